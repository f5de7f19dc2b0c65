package com.selnenia.camtc.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.selnenia.camtc.ShipFrames;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Re-frames the laser turret's aiming and visibility math so turrets
 * mounted on ships work: aim points are moved into the turret's own ship
 * frame, and visibility checks run in the world frame.
 */
@Mixin(targets = "com.github.x3r.mekanism_turrets.common.block_entity.LaserTurretBlockEntity")
public abstract class LaserTurretBlockEntityMixin {
    /**
     * Moves the result of {@code getShootLocation(target)} into the frame of
     * the ship the turret stands on (or the world frame when not on a ship).
     */
    @ModifyExpressionValue(method = {"onUpdateServer", "shootLaser"}, at = @At(value = "INVOKE",
            target = "Lcom/github/x3r/mekanism_turrets/common/block_entity/LaserTurretBlockEntity;getShootLocation(Lnet/minecraft/world/entity/LivingEntity;)Lnet/minecraft/world/phys/Vec3;"))
    private Vec3 camtc$aimInTurretFrame(Vec3 aim) {
        // The double cast is needed because the mixin class is not a BlockEntity at compile time;
        // at runtime this is the turret.
        BlockEntity self = (BlockEntity) (Object) this;
        // Puts the aim point in the same frame as the turret's block coordinates; off a ship it
        // stays in the world frame.
        return ShipFrames.intoFrameOf(self.getLevel(), self.getBlockPos(), aim);
    }

    /* Projects the turret's center used by canSeeTarget into the world frame. */
    @ModifyExpressionValue(method = "canSeeTarget", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/core/BlockPos;getCenter()Lnet/minecraft/world/phys/Vec3;"))
    private Vec3 camtc$turretCenterInWorld(Vec3 center) {
        BlockEntity self = (BlockEntity) (Object) this;
        // BlockPos.getCenter is in the turret's own frame (ship coordinates when mounted), so it
        // must be projected before the world-frame sight check.
        return ShipFrames.toWorld(self.getLevel(), center);
    }

    /* Projects the target point used by canSeeTarget into the world frame. */
    @ModifyExpressionValue(method = "canSeeTarget", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/phys/Vec3;add(DDD)Lnet/minecraft/world/phys/Vec3;"))
    private Vec3 camtc$targetInWorld(Vec3 target) {
        BlockEntity self = (BlockEntity) (Object) this;
        // With no ordinal, this rewrites every Vec3.add(double,double,double) result in
        // canSeeTarget, not only the target point.
        return ShipFrames.toWorld(self.getLevel(), target);
    }

}
