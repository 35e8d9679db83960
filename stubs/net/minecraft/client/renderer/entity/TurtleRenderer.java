// Stand-in for Minecraft's TurtleRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.TurtleRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.turtle.Turtle;

public class TurtleRenderer {
	public TurtleRenderState createRenderState() { return new TurtleRenderState(); }

	/**
	 * Copies only isBaby; the game also fills the state's other fields.
	 */
	public void extractRenderState(Turtle turtle, TurtleRenderState state, float partialTick) { state.isBaby = turtle.isBaby(); }

	public Identifier getTextureLocation(TurtleRenderState state) {
		return Identifier.fromNamespaceAndPath("minecraft", "textures/entity/turtle/big_sea_turtle.png");
	}
}
