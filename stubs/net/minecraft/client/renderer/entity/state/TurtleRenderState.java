// Stand-in for Minecraft's TurtleRenderState: what one frame draws of a turtle.
package net.minecraft.client.renderer.entity.state;

public class TurtleRenderState {
	public boolean isBaby;
}
