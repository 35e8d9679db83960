// Stand-in for Minecraft's BreedGoal: a tick breeds with another animal of the same class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal {
	protected final Animal animal;
	protected Animal partner;

	public BreedGoal(Animal animal, double speed) { this.animal = animal; }

	public void tick() {
		partner = animal.level().getEntitiesOfClass(animal.getClass()).stream().filter(other -> other != animal).findFirst().orElse(null);
		if (partner != null) {
			breed();
		}
	}

	protected void breed() {
	}
}
