// Stand-in for Minecraft's Animal, with the baby flag of its AgeableMob parent.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Animal extends Entity {
	private boolean baby;

	public Animal(Level level) {
		super(level);
	}

	public boolean isBaby() {
		return this.baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}
}
