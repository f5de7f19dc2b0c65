// Stand-in for Sable's companion API: one ship at most, its plot every x >= 1000.
package dev.ryanhcode.sable.companion;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SableCompanion {
    public static final SableCompanion INSTANCE = new SableCompanion();
    public SubLevelAccess ship;

    public Vec3 projectOutOfSubLevel(Level level, Vec3 pos) {
        return ship != null && pos.x() >= 1000 ? ship.transformPosition(pos) : pos;
    }

    public SubLevelAccess getContaining(Level level, BlockPos pos) {
        return pos.x() >= 1000 ? ship : null;
    }
}
