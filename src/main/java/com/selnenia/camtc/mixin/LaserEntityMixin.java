package com.selnenia.camtc.mixin;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Makes laser entities immune to fire.
 */
@Mixin(targets = "com.github.x3r.mekanism_turrets.common.entity.LaserEntity")
public abstract class LaserEntityMixin {
    /**
     * Merged into LaserEntity, this overrides the inherited fireImmune, so every laser reports
     * true.
     */
    public boolean fireImmune() {
        return true;
    }
}
