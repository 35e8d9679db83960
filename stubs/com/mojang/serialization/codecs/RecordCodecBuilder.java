// Stand-in for DataFixerUpper's RecordCodecBuilder, for records of two fields: encodes to a map of
// field name to value.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	private Object encode(O value) {
		return this.field.codec().encoder().apply(this.getter.apply(value));
	}

	private F decode(Object value) {
		return this.field.codec().decoder().apply(((Map<?, ?>) value).get(this.field.name()));
	}

	public static final class Instance<O> {
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
			return new P2<>(first, second);
		}
	}

	public record P2<O, A, B>(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
		public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
			return new Codec<>(
				value -> Map.of(this.first.field.name(), this.first.encode(value), this.second.field.name(), this.second.encode(value)),
				value -> constructor.apply(this.first.decode(value), this.second.decode(value))
			);
		}
	}
}
