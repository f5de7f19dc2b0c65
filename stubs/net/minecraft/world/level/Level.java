// Stand-in for Minecraft's Level: the mod only passes it on.
package net.minecraft.world.level;

public class Level {
}
