package com.selnenia.camtc;

import net.neoforged.fml.common.Mod;

/**
 * Mod entry point for Create: Aeronautics Mekanism Turrets Compat.
 *
 * <p>All real behavior changes live in the mixin package: see
 * {@link com.selnenia.camtc.mixin.LaserTurretBlockEntityMixin} for the
 * aiming/visibility re-framing, and
 * {@link com.selnenia.camtc.mixin.LaserEntityMixin} for making laser
 * entities fire immune.
 */
@Mod(CreateAeronauticsMekanismTurretsCompat.MOD_ID)
public class CreateAeronauticsMekanismTurretsCompat {

    public static final String MOD_ID = "camtc";


}
