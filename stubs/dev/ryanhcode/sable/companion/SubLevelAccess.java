// Stand-in for a Sable ship: its blocks lie in the plot (x >= 1000), and it stands moved by offset.
package dev.ryanhcode.sable.companion;

import net.minecraft.world.phys.Vec3;

public record SubLevelAccess(Vec3 offset) {
    public SubLevelAccess logicalPose() {
        return this;
    }

    public Vec3 transformPosition(Vec3 pos) {
        return pos.add(offset.x(), offset.y(), offset.z());
    }

    public Vec3 transformPositionInverse(Vec3 pos) {
        return pos.add(-offset.x(), -offset.y(), -offset.z());
    }
}
