// Stand-in for DataFixerUpper's RecordCodecBuilder, two fields to a map by field name.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.Codec.MapCodec;

import java.util.Map;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

	private Object encode(O value) { return field.codec().encoder().apply(getter.apply(value)); }

	/**
	 * A missing field hands null to the field codec here; DataFixerUpper reports a missing key as
	 * an error result.
	 */
	private F decode(Object map) { return field.codec().decoder().apply(((Map<?, ?>) map).get(field.name())); }

	public record Instance<O>() {
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
	}

	public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
		public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
			return new Codec<>(value -> Map.of(a.field.name(), a.encode(value), b.field.name(), b.encode(value)), map -> constructor.apply(a.decode(map), b.decode(map)));
		}
	}
}
