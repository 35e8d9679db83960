// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final DimensionDataStorage dataStorage;

	public ServerLevel(Map<Identifier, Object> folder) { dataStorage = new DimensionDataStorage(folder); }

	public DimensionDataStorage getDataStorage() { return dataStorage; }
}
