// Stand-in for Minecraft's BlockEntity: only what the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class BlockEntity {
    public abstract Level getLevel();

    public abstract BlockPos getBlockPos();
}
