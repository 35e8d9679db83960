// Stand-in for Minecraft's BlockPos, packed into a long as the game packs it.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public long asLong() {
		return ((long) this.x & 0x3FFFFFF) << 38 | ((long) this.z & 0x3FFFFFF) << 12 | (long) this.y & 0xFFF;
	}
}
