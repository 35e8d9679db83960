// Stand-in for Minecraft's SavedData.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	public boolean dirty;

	public void setDirty() { dirty = true; }
}
