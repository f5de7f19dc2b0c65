// Stand-in for Mekanism Turrets' laser entity, the fire-immunity mixin's target.
package com.github.x3r.mekanism_turrets.common.entity;

public class LaserEntity extends net.minecraft.world.entity.Entity {
}
