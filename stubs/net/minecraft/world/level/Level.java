// Stand-in for Minecraft's Level; its blocks lie in one chunk.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

public class Level {
	private final LevelChunk chunk = new LevelChunk(this);
	private final List<Entity> entities = new ArrayList<>();

	public BlockState getBlockState(BlockPos pos) { return chunk.getBlockState(pos); }

	public boolean setBlock(BlockPos pos, BlockState state, int flags) { return chunk.setBlockState(pos, state, flags) != null; }

	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	/**
	 * Filters by type only; the game's version also takes a search box.
	 */
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type) { return entities.stream().filter(type::isInstance).map(type::cast).toList(); }
}
