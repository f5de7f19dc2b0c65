/*
 * Checks that mixins applied at startup make lasers fire immune, and that ShipFrames converts
 * positions between a ship's plot and the world.
 */
package com.selnenia.camtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.x3r.mekanism_turrets.common.entity.LaserEntity;

import dev.ryanhcode.sable.companion.SableCompanion;
import dev.ryanhcode.sable.companion.SubLevelAccess;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

import org.junit.BeforeClass;
import org.junit.Test;

import host.NeoForge;

public class ShipFramesTest {
    @BeforeClass
    public static void startHost() throws Exception {
        // Must run before LaserEntity loads so its bytes pass through the mixin transformer;
        // otherwise the stub Entity answers false.
        NeoForge.start();
    }

    @Test
    public void lasersAreFireImmune() {
        assertTrue(new LaserEntity().fireImmune());
    }

    @Test
    public void aimsInTheAnchorFrameAndProjectsToWorld() {
        SableCompanion.INSTANCE.ship = new SubLevelAccess(new Vec3(-990, 60, -1000));
        Vec3 aim = new Vec3(30, 65, 20);
        // The anchor's x is at least 1000, so it lies in the plot, and the aim minus the offset
        // (-990, 60, -1000) gives (1020, 5, 1020).
        assertEquals(new Vec3(1020, 5, 1020), ShipFrames.intoFrameOf(null, new BlockPos(1005, 5, 1005), aim));
        // An anchor outside the plot leaves the aim unchanged.
        assertEquals(aim, ShipFrames.intoFrameOf(null, new BlockPos(5, 60, 5), aim));
        // Centre (1005.5, 5.5, 1005.5) plus the offset gives (15.5, 65.5, 5.5).
        assertEquals(new Vec3(15.5, 65.5, 5.5), ShipFrames.toWorld(null, new BlockPos(1005, 5, 1005).getCenter()));
    }
}
