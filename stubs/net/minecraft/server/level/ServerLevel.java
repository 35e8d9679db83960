// Stand-in for Minecraft's ServerLevel: a level with saved-data storage in a data folder.
package net.minecraft.server.level;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final DimensionDataStorage dataStorage;

	public ServerLevel(Map<Identifier, Object> dataFolder) {
		this.dataStorage = new DimensionDataStorage(dataFolder);
	}

	public DimensionDataStorage getDataStorage() {
		return this.dataStorage;
	}
}
