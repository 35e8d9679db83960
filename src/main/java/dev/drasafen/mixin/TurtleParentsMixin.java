/*
 * Adds a parent pair field to Turtle. The setter stores a copy of a length-two array of valid
 * ordinals and stores an empty array for anything else. The getter hands out a copy. The pair is
 * written under "drasafen:parents" only while the turtle has an egg, and on load it passes back
 * through the same setter.
 */
package dev.drasafen.mixin;

import dev.drasafen.TurtleParents;
import dev.drasafen.TurtleVariant;

import net.minecraft.world.entity.animal.turtle.Turtle;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Turtle.class)
public abstract class TurtleParentsMixin implements TurtleParents {
	@Unique
	private int[] drasafen$parents = new int[0];

	@Override
	public int[] drasafen$getParents() {
		// Returning a clone stops callers from changing the stored pair without going through the
		// setter's checks.
		return this.drasafen$parents.clone();
	}

	@Override
	public void drasafen$setParents(int[] parents) {
		// For example, {1,9} or {1,2,3} are stored as an empty array.
		this.drasafen$parents = parents.length == 2 && TurtleVariant.valid(parents[0]) && TurtleVariant.valid(parents[1])
			? parents.clone()
			: new int[0];
	}

	@Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
	private void drasafen$save(ValueOutput output, CallbackInfo ci) {
		// Once the egg is laid, or if it was never set, the key is not written, so a reload comes
		// back with an empty pair.
		if (((Turtle) (Object) this).hasEgg() && this.drasafen$parents.length == 2) {
			output.putIntArray("drasafen:parents", this.drasafen$parents);
		}
	}

	@Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
	private void drasafen$load(ValueInput input, CallbackInfo ci) {
		// A missing key gives an empty array, which clears any pair.
		this.drasafen$setParents(input.getIntArray("drasafen:parents").orElseGet(() -> new int[0]));
	}
}
