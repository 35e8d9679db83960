/*
 * After the turtle breed goal's breed step, records on the turtle the variant ordinals of itself
 * and its partner, both derived from their UUIDs, but only if the turtle now carries an egg. The
 * lay-egg mixin later reads this pair to fill the clutch, and TurtleParentsMixin saves it while
 * the egg is carried.
 */
package dev.drasafen.mixin;

import dev.drasafen.TurtleParents;
import dev.drasafen.TurtleVariant;

import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.turtle.Turtle;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.world.entity.animal.turtle.Turtle$TurtleBreedGoal")
public abstract class TurtleBreedGoalMixin extends BreedGoal {
	@Shadow
	@Final
	private Turtle turtle;

	protected TurtleBreedGoalMixin(Animal animal, double speed) {
		super(animal, speed);
	}

	@Inject(method = "breed", at = @At("TAIL"))
	private void drasafen$rememberParents(CallbackInfo ci) {
		// Without an egg or a partner, any pair stored earlier is left as it was.
		if (this.turtle.hasEgg() && this.partner != null) {
			((TurtleParents) this.turtle).drasafen$setParents(new int[] {
				TurtleVariant.forUuid(this.turtle.getUUID()).ordinal(),
				TurtleVariant.forUuid(this.partner.getUUID()).ordinal()
			});
		}
	}
}
