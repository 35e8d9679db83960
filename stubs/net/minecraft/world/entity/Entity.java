// Stand-in for Minecraft's Entity; every entity stands at the origin.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Entity {
	private final RandomSource random = new RandomSource();
	private final Level level;
	/**
	 * The UUID bits are fully random, with no version bits set as Minecraft's helper does.
	 */
	private UUID uuid = new UUID(random.nextLong(), random.nextLong());
	private boolean baby;

	public Entity(Level level) { this.level = level; }

	public Level level() { return level; }

	public BlockPos blockPosition() { return new BlockPos(0, 0, 0); }

	public RandomSource getRandom() { return random; }

	public UUID getUUID() { return uuid; }

	public void setUUID(UUID uuid) { this.uuid = uuid; }

	public boolean isBaby() { return baby; }

	public void setBaby(boolean baby) { this.baby = baby; }
}
