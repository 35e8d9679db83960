/*
 * Keeps, per server level, the inherited variant ordinals of each turtle egg clutch, keyed by the
 * packed block position, and saves them as a list of position and variant records. get fetches or
 * creates the instance for a level. put checks a list and then stores or removes it. resize trims
 * or pads a stored list when the egg count changes. snapshot reads a list, giving an empty list
 * for positions with no clutch.
 */
package dev.drasafen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public final class EggInheritance extends SavedData {

	public record Clutch(long position, List<Integer> variants) {
		/**
		 * Variants may be -1 through 6, where -1 marks an egg that has no inherited variant and so
		 * keeps a random one when it hatches.
		 */
		public static final Codec<Clutch> CODEC = RecordCodecBuilder.create(i -> i.group(
			Codec.LONG.fieldOf("position").forGetter(Clutch::position),
			Codec.intRange(-1, 6).listOf().fieldOf("variants").forGetter(Clutch::variants)
		).apply(i, Clutch::new));
	}

	public static final Codec<EggInheritance> CODEC = Clutch.CODEC.listOf().xmap(
		EggInheritance::new,
		data -> data.clutches.entrySet().stream().map(e -> new Clutch(e.getKey(), e.getValue())).toList()
	);

	public static final SavedDataType<EggInheritance> TYPE = new SavedDataType<>(
		Identifier.fromNamespaceAndPath("drasafen", "egg_inheritance"),
		EggInheritance::new,
		CODEC,
		null
	);

	/**
	 * Keys come from BlockPos.asLong, and every stored list is an unmodifiable copy holding one to
	 * four entries.
	 */
	private final Map<Long, List<Integer>> clutches = new HashMap<>();

	public EggInheritance() {}

	private EggInheritance(List<Clutch> saved) {
		for (Clutch clutch : saved) {
			// On load, empty lists and lists longer than four are dropped, which matches the limit
			// that put enforces.
			if (!clutch.variants().isEmpty() && clutch.variants().size() <= 4) {
				this.clutches.put(clutch.position(), List.copyOf(clutch.variants()));
			}
		}
	}

	public static EggInheritance get(ServerLevel level) {
		return level.getDataStorage().computeIfAbsent(TYPE);
	}

	public List<Integer> snapshot(BlockPos pos) {
		return this.clutches.getOrDefault(pos.asLong(), List.of());
	}

	public void put(BlockPos pos, List<Integer> variants) {
		if (variants.size() > 4 || variants.stream().anyMatch(v -> v != -1 && !TurtleVariant.valid(v))) {
			throw new IllegalArgumentException("Invalid clutch");
		}
		// A list that holds nothing inherited is removed rather than stored, so an empty result
		// always means no clutch.
		if (variants.isEmpty() || variants.stream().allMatch(v -> v == -1)) {
			this.clutches.remove(pos.asLong());
		} else {
			this.clutches.put(pos.asLong(), List.copyOf(variants));
		}
		this.setDirty();
	}

	public void resize(BlockPos pos, int count) {
		List<Integer> existing = this.snapshot(pos);
		// For example, [2,5,1] with count 1 becomes [2], and with count 0 it becomes empty and put
		// removes it. [2] with count 4 becomes [2,-1,-1,-1].
		if (existing.isEmpty() || existing.size() == count) {
			return;
		}

		ArrayList<Integer> resized = new ArrayList<>(existing.subList(0, Math.min(count, existing.size())));
		while (resized.size() < count) {
			resized.add(-1);
		}
		this.put(pos, resized);
	}
}
