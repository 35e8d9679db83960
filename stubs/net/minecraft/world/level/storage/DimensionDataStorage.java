// Stand-in for Minecraft's DimensionDataStorage. The data folder is a map from id to the encoded
// plain values, so a new storage on the same folder is a reload.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DimensionDataStorage {
	private final Map<Identifier, Object> dataFolder;
	private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Map<Identifier, Object> dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) this.cache.computeIfAbsent(type, t -> {
			Object saved = this.dataFolder.get(type.id());
			return saved == null ? type.constructor().get() : type.codec().decoder().apply(saved);
		});
	}

	@SuppressWarnings("unchecked")
	public void saveAndJoin() {
		this.cache.forEach((type, data) -> {
			if (data.isDirty()) {
				this.dataFolder.put(type.id(), ((Codec<SavedData>) type.codec()).encoder().apply(data));
				data.setDirty(false);
			}
		});
	}
}
