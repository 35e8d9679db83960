// Stand-in for Minecraft's TurtleEggBlock, without the game's time and chance checks.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.animal.turtle.Turtle;
import net.minecraft.world.level.block.state.BlockState;

public class TurtleEggBlock extends Block {
	public static final String HATCH = "hatch";
	public static final String EGGS = "eggs";

	@Override
	public BlockState defaultBlockState() { return new BlockState(this, Map.of(HATCH, 0, EGGS, 1)); }

	/**
	 * The random argument is ignored, so null works; each call either advances hatch or hatches.
	 */
	public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		int hatch = state.getValue(HATCH);
		if (hatch < 2) {
			level.setBlock(pos, state.setValue(HATCH, hatch + 1), 2);
		} else {
			level.removeBlock(pos, false);
			for (int i = 0; i < state.getValue(EGGS); i++) {
				Turtle turtle = new Turtle(level);
				turtle.setBaby(true);
				level.addFreshEntity(turtle);
			}
		}
	}
}
