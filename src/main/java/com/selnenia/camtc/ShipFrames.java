package com.selnenia.camtc;

import dev.ryanhcode.sable.companion.SableCompanion;
import dev.ryanhcode.sable.companion.SubLevelAccess;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Small helpers for converting positions between Sable ship sub-level
 * frames and the world frame.
 */
public final class ShipFrames {
    private ShipFrames() {}

    /**
     * Projects a position out of any Sable sub-level frame into the world
     * frame.
     */
    public static Vec3 toWorld(Level level, Vec3 pos) {
        return SableCompanion.INSTANCE.projectOutOfSubLevel(level, pos);
    }

    /**
     * Projects a position into the logical frame of the ship containing
     * {@code anchor}; if {@code anchor} is not on a ship, the world-frame
     * position is returned.
     */
    public static Vec3 intoFrameOf(Level level, BlockPos anchor, Vec3 pos) {
        // Normalize to world first so a point already inside some sub-level frame isn't
        // transformed twice.
        Vec3 world = toWorld(level, pos);
        // The ship is looked up from the anchor, not from pos, so the result is in the anchor's
        // frame.
        SubLevelAccess ship = SableCompanion.INSTANCE.getContaining(level, anchor);
        if (ship == null) {
            return world;
        }
        // The inverse of the logical pose maps world coordinates into ship-local ones.
        return ship.logicalPose().transformPositionInverse(world);
    }
}
