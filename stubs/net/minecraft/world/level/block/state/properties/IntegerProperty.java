// Stand-in for Minecraft's IntegerProperty: the name of an int value that a block state holds.
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name) {
}
