// Stand-in for Minecraft's LevelChunk.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
	private final Level level;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public LevelChunk(Level level) { this.level = level; }

	public Level getLevel() { return level; }

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

	// Returns the replaced state, or null when nothing changed.
	public BlockState setBlockState(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		// No onRemove or onPlace callbacks run here, unlike Minecraft's chunk.
		blocks.put(pos, state);
		return old.equals(state) ? null : old;
	}
}
