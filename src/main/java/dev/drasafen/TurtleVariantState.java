/*
 * Accessor pair for reading and setting a turtle's variant as an enum value.
 */
package dev.drasafen;

public interface TurtleVariantState {
	TurtleVariant drasafen$getVariant();

	void drasafen$setVariant(TurtleVariant variant);
}
