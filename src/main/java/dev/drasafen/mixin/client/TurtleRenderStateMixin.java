/*
 * Mixes a variant field into the turtle render state and exposes it through the TurtleVariantState
 * getter and setter, so other code can cast the state to that interface.
 */
package dev.drasafen.mixin.client;

import dev.drasafen.TurtleVariant;
import dev.drasafen.TurtleVariantState;

import net.minecraft.client.renderer.entity.state.TurtleRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Attaches a variant reference onto the per-frame render state.
 */
@Mixin(TurtleRenderState.class)
public abstract class TurtleRenderStateMixin implements TurtleVariantState {
    /**
     * Starts as GREEN, so a state whose variant is never set reads as GREEN.
     */
    @Unique
    private TurtleVariant drasafen$variant = TurtleVariant.GREEN;

    @Override
    public TurtleVariant drasafen$getVariant() {
        return this.drasafen$variant;
    }

    @Override
    public void drasafen$setVariant(TurtleVariant variant) {
        // Stores the argument unchecked; a null here is returned by the getter.
        this.drasafen$variant = variant;
    }
}
