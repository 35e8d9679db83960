// Stand-in for DataFixerUpper's Codec, to and from plain Java values; a bad value throws.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
	public static final Codec<Long> LONG = new Codec<>(value -> value, value -> ((Number) value).longValue());

	public static Codec<Integer> intRange(int min, int max) {
		return new Codec<>(value -> value, value -> {
			int i = ((Number) value).intValue();
			if (i < min || i > max) {
				// Throws at once; DataFixerUpper's intRange instead yields an error DataResult.
				throw new IllegalArgumentException("Out of range: " + i);
			}
			return i;
		});
	}

	public Codec<List<A>> listOf() {
		return new Codec<>(list -> list.stream().map(encoder).toList(), value -> ((List<?>) value).stream().map(decoder).toList());
	}

	public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return new Codec<>(value -> encoder.apply(from.apply(value)), value -> to.apply(decoder.apply(value)));
	}

	public MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }

	// DataFixerUpper's MapCodec: a named field.
	public record MapCodec<A>(String name, Codec<A> codec) {
		public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
	}
}
