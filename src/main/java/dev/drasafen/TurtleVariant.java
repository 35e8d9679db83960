/*
 * Defines seven turtle variants, each with an adult texture and a baby texture. A turtle's variant
 * is not stored. It is derived from the turtle's UUID by hashing, so forUuid reads a variant and
 * newbornUuid draws random UUIDs until one hashes to the variant it was asked for. inherit picks
 * one parent's variant unchanged.
 */
package dev.drasafen;

import java.util.UUID;

import net.minecraft.resources.Identifier;

public enum TurtleVariant {
	LEATHERBACK("leatherback"),
	GREEN("green"),
	LOGGERHEAD("loggerhead"),
	HAWKSBILL("hawksbill"),
	OLIVE_RIDLEY("olive_ridley"),
	KEMPS_RIDLEY("kemps_ridley"),
	FLATBACK("flatback");

	private static final TurtleVariant[] VARIANTS = TurtleVariant.values();

	private final Identifier adultTexture;
	private final Identifier babyTexture;

	TurtleVariant(String id) {
		this.adultTexture = Identifier.fromNamespaceAndPath("drasafen", "textures/entity/turtle/" + id + ".png");
		this.babyTexture = Identifier.fromNamespaceAndPath("drasafen", "textures/entity/turtle/" + id + "_baby.png");
	}

	public Identifier texture(boolean baby) {
		return baby ? this.babyTexture : this.adultTexture;
	}

	public static boolean valid(int variant) {
		return variant >= 0 && variant < VARIANTS.length;
	}

	public static int inherit(int first, int second, boolean chooseFirst) {
		if (!valid(first) || !valid(second)) {
			throw new IllegalArgumentException("Invalid parent variant");
		}
		return chooseFirst ? first : second;
	}

	public static UUID newbornUuid(int variant) {
		if (!valid(variant)) {
			throw new IllegalArgumentException("Invalid variant");
		}

		UUID id;
		do {
			// The loop ends only when a drawn UUID maps to the requested ordinal. The valid check
			// above ensures such a UUID can exist.
			id = UUID.randomUUID();
		} while (forUuid(id).ordinal() != variant);

		return id;
	}

	public static TurtleVariant forUuid(UUID uuid) {
		// Both halves of the UUID are mixed, and the result is reduced as an unsigned value modulo
		// the variant count, so the index always falls in 0 to 6.
		long hash = uuid.getMostSignificantBits() ^ Long.rotateLeft(uuid.getLeastSignificantBits(), 23);
		hash = (hash ^ hash >>> 30) * 0xBF58476D1CE4E5B9L;
		hash = (hash ^ hash >>> 27) * 0x94D049BB133111EBL;
		hash ^= hash >>> 31;
		return VARIANTS[(int) Long.remainderUnsigned(hash, VARIANTS.length)];
	}
}
