// Stand-in for Minecraft's Entity: a level, a position, a random source and a UUID drawn from it.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Entity {
	protected final RandomSource random = new RandomSource();
	private final Level level;
	private BlockPos position = new BlockPos(0, 0, 0);
	private UUID uuid = new UUID(this.random.nextLong(), this.random.nextLong());

	public Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return this.level;
	}

	public BlockPos blockPosition() {
		return this.position;
	}

	public void setPos(BlockPos position) {
		this.position = position;
	}

	public RandomSource getRandom() {
		return this.random;
	}

	public UUID getUUID() {
		return this.uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}
}
