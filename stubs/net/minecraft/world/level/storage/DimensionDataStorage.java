// Stand-in for Minecraft's DimensionDataStorage; a new one on the same folder reloads it.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	private final Map<Identifier, Object> folder;
	private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Map<Identifier, Object> folder) { this.folder = folder; }

	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) cache.computeIfAbsent(type, t -> folder.containsKey(type.id()) ? type.codec().decoder().apply(folder.get(type.id())) : type.constructor().get());
	}

	public void saveAndJoin() {
		cache.forEach((type, data) -> {
			if (data.dirty) {
				// Stores into the shared map instead of writing files to disk.
				folder.put(type.id(), ((Codec<SavedData>) type.codec()).encoder().apply(data));
				data.dirty = false;
			}
		});
	}
}
