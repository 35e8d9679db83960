// Stand-in for Minecraft's ValueOutput.
package net.minecraft.world.level.storage;

import java.util.Map;

public record ValueOutput(Map<String, Object> tag) {
	public void putBoolean(String key, boolean value) { tag.put(key, value); }

	public void putIntArray(String key, int[] value) { tag.put(key, value.clone()); }
}
