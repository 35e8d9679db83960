// Stand-in for Minecraft's ValueOutput: writes an entity's values into a tag map.
package net.minecraft.world.level.storage;

import java.util.Map;

public record ValueOutput(Map<String, Object> tag) {
	public void putBoolean(String key, boolean value) {
		this.tag.put(key, value);
	}

	public void putIntArray(String key, int[] value) {
		this.tag.put(key, value.clone());
	}
}
