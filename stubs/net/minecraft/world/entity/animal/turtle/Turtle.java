// Stand-in for Minecraft's Turtle; its lay-egg goal lays at once, without walking and digging.
package net.minecraft.world.entity.animal.turtle;

import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.*;

public class Turtle extends Animal {
	private boolean hasEgg;

	public Turtle(Level level) { super(level); }

	public boolean hasEgg() { return hasEgg; }

	public void setHasEgg(boolean hasEgg) { this.hasEgg = hasEgg; }

	/**
	 * Saves only HasEgg; the game also saves home and travel positions.
	 */
	public void addAdditionalSaveData(ValueOutput output) { output.putBoolean("HasEgg", hasEgg); }

	public void readAdditionalSaveData(ValueInput input) { hasEgg = input.getBooleanOr("HasEgg", false); }

	public static class TurtleBreedGoal extends BreedGoal {
		private final Turtle turtle;

		public TurtleBreedGoal(Turtle turtle, double speed) {
			super(turtle, speed);
			this.turtle = turtle;
		}

		/**
		 * Only sets hasEgg; the game also resets love and drops experience.
		 */
		@Override
		protected void breed() { turtle.setHasEgg(true); }
	}

	public static class TurtleLayEggGoal {
		private final Turtle turtle;

		public TurtleLayEggGoal(Turtle turtle, double speed) { this.turtle = turtle; }

		public void tick() {
			turtle.level().setBlock(turtle.blockPosition(), Blocks.TURTLE_EGG.defaultBlockState().setValue(TurtleEggBlock.EGGS, turtle.getRandom().nextInt(4) + 1), 3);
			turtle.setHasEgg(false);
		}
	}
}
