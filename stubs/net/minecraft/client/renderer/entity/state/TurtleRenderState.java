// Stand-in for Minecraft's TurtleRenderState.
package net.minecraft.client.renderer.entity.state;

public class TurtleRenderState {
	public boolean isBaby;
}
