// Stand-in for Minecraft's Blocks: the two blocks that the turtle flows use.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
	public static final TurtleEggBlock TURTLE_EGG = new TurtleEggBlock();
}
