// Stand-in for Minecraft's BlockState, compared by value.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block, Map<String, Integer> values) {
	public boolean is(Block other) { return block == other; }

	/**
	 * A missing property throws NullPointerException here, not the game's
	 * IllegalArgumentException.
	 */
	public int getValue(String property) { return values.get(property); }

	public BlockState setValue(String property, int value) {
		Map<String, Integer> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}
}
