// Stand-in for Minecraft's TurtleRenderer: fills a render state and picks the texture to draw.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.TurtleRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.turtle.Turtle;

public class TurtleRenderer {
	private static final Identifier TURTLE_LOCATION = Identifier.fromNamespaceAndPath("minecraft", "textures/entity/turtle/big_sea_turtle.png");

	public TurtleRenderState createRenderState() {
		return new TurtleRenderState();
	}

	public void extractRenderState(Turtle turtle, TurtleRenderState state, float partialTick) {
		state.isBaby = turtle.isBaby();
	}

	public Identifier getTextureLocation(TurtleRenderState state) {
		return TURTLE_LOCATION;
	}
}
