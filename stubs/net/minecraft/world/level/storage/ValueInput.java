// Stand-in for Minecraft's ValueInput: reads an entity's values from a tag map; a missing or
// mistyped value reads as absent.
package net.minecraft.world.level.storage;

import java.util.Map;
import java.util.Optional;

public record ValueInput(Map<String, Object> tag) {
	public boolean getBooleanOr(String key, boolean fallback) {
		return this.tag.get(key) instanceof Boolean value ? value : fallback;
	}

	public Optional<int[]> getIntArray(String key) {
		return this.tag.get(key) instanceof int[] value ? Optional.of(value.clone()) : Optional.empty();
	}
}
