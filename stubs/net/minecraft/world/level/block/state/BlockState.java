// Stand-in for Minecraft's BlockState: a block and its property values, compared by value.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record BlockState(Block block, Map<IntegerProperty, Integer> values) {
	public boolean is(Block block) {
		return this.block == block;
	}

	public int getValue(IntegerProperty property) {
		return this.values.get(property);
	}

	public BlockState setValue(IntegerProperty property, int value) {
		Map<IntegerProperty, Integer> values = new HashMap<>(this.values);
		values.put(property, value);
		return new BlockState(this.block, Map.copyOf(values));
	}
}
