// Stand-in for DataFixerUpper's Codec: encodes to and decodes from plain Java values (maps, lists,
// numbers). A value that does not decode throws instead of giving an error result.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
	public static final Codec<Long> LONG = new Codec<>(value -> value, value -> ((Number) value).longValue());

	public static Codec<Integer> intRange(int min, int max) {
		Function<Integer, Integer> check = value -> {
			if (value < min || value > max) {
				throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
			}
			return value;
		};
		return new Codec<>(check::apply, value -> check.apply(((Number) value).intValue()));
	}

	public Codec<List<A>> listOf() {
		return new Codec<>(list -> list.stream().map(this.encoder).toList(), value -> ((List<?>) value).stream().map(this.decoder).toList());
	}

	public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return new Codec<>(value -> this.encoder.apply(from.apply(value)), value -> to.apply(this.decoder.apply(value)));
	}

	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this);
	}
}
