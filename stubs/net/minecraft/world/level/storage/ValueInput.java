// Stand-in for Minecraft's ValueInput; a value of another type reads as absent.
package net.minecraft.world.level.storage;

import java.util.Map;
import java.util.Optional;

public record ValueInput(Map<String, Object> tag) {
	public boolean getBooleanOr(String key, boolean fallback) { return tag.get(key) instanceof Boolean value ? value : fallback; }

	public Optional<int[]> getIntArray(String key) { return tag.get(key) instanceof int[] value ? Optional.of(value.clone()) : Optional.empty(); }
}
