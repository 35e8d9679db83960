// Stand-in for Minecraft's TurtleEggBlock: its random tick advances the hatch stage, then hatches
// one baby turtle per egg. The game's time-of-day and chance checks are left out.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.animal.turtle.Turtle;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TurtleEggBlock extends Block {
	public static final IntegerProperty HATCH = new IntegerProperty("hatch");
	public static final IntegerProperty EGGS = new IntegerProperty("eggs");

	@Override
	public BlockState defaultBlockState() {
		return new BlockState(this, Map.of(HATCH, 0, EGGS, 1));
	}

	public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		int hatch = state.getValue(HATCH);
		if (hatch < 2) {
			level.setBlock(pos, state.setValue(HATCH, hatch + 1), 2);
		} else {
			level.removeBlock(pos, false);
			for (int i = 0; i < state.getValue(EGGS); i++) {
				Turtle turtle = new Turtle(level);
				turtle.setBaby(true);
				turtle.setPos(pos);
				level.addFreshEntity(turtle);
			}
		}
	}
}
