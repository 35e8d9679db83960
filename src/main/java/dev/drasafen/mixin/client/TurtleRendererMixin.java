/*
 * Swaps the turtle's texture for one picked by its TurtleVariant, which depends on the UUID alone.
 * The first injection copies the variant into the render state through the TurtleVariantState
 * interface mixed into it. The second reads the variant back together with the baby flag and
 * replaces getTextureLocation's result, so a state must be extracted before its texture is asked
 * for.
 */
package dev.drasafen.mixin.client;

import dev.drasafen.TurtleVariant;
import dev.drasafen.TurtleVariantState;

import net.minecraft.client.renderer.entity.TurtleRenderer;
import net.minecraft.client.renderer.entity.state.TurtleRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.turtle.Turtle;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Full descriptors: the game's renderer also has bridge methods of these names.
@Mixin(TurtleRenderer.class)
public abstract class TurtleRendererMixin {
	@Inject(
		method = "extractRenderState(Lnet/minecraft/world/entity/animal/turtle/Turtle;Lnet/minecraft/client/renderer/entity/state/TurtleRenderState;F)V",
		at = @At("TAIL")
	)
	private void drasafen$setVariant(Turtle turtle, TurtleRenderState state, float partialTick, CallbackInfo ci) {
		// The render state holds no entity, so the variant is copied while the turtle is at hand.
		((TurtleVariantState) state).drasafen$setVariant(TurtleVariant.forUuid(turtle.getUUID()));
	}

	@Inject(
		method = "getTextureLocation(Lnet/minecraft/client/renderer/entity/state/TurtleRenderState;)Lnet/minecraft/resources/Identifier;",
		at = @At("HEAD"),
		cancellable = true
	)
	private void drasafen$texture(TurtleRenderState state, CallbackInfoReturnable<Identifier> cir) {
		// Setting the return value on this cancellable callback cancels the original method, so
		// the game's own texture is never returned.
		cir.setReturnValue(((TurtleVariantState) state).drasafen$getVariant().texture(state.isBaby));
	}
}
