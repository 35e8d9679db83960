/*
 * Accessor for a turtle's pending parent variant ordinals, which TurtleParentsMixin implements.
 */
package dev.drasafen;

public interface TurtleParents {
	int[] drasafen$getParents();

	void drasafen$setParents(int[] parents);
}
