// Stand-in for Minecraft's BreedGoal. The partner is any other animal of the same kind in the
// level, and breeding happens on the next tick.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal {
	protected final Animal animal;
	protected Animal partner;

	public BreedGoal(Animal animal, double speed) {
		this.animal = animal;
	}

	public boolean canUse() {
		this.partner = this.animal.level().getEntitiesOfClass(this.animal.getClass()).stream()
			.filter(other -> other != this.animal)
			.findFirst()
			.orElse(null);
		return this.partner != null;
	}

	public void tick() {
		if (this.partner != null) {
			this.breed();
		}
	}

	protected void breed() {
	}
}
