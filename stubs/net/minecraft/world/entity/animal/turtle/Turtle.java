// Stand-in for Minecraft's Turtle: its egg flag, its save and load, and the breed and lay-egg goals.
package net.minecraft.world.entity.animal.turtle;

import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class Turtle extends Animal {
	private boolean hasEgg;

	public Turtle(Level level) {
		super(level);
	}

	public boolean hasEgg() {
		return this.hasEgg;
	}

	public void setHasEgg(boolean hasEgg) {
		this.hasEgg = hasEgg;
	}

	public void addAdditionalSaveData(ValueOutput output) {
		output.putBoolean("HasEgg", this.hasEgg);
	}

	public void readAdditionalSaveData(ValueInput input) {
		this.hasEgg = input.getBooleanOr("HasEgg", false);
	}

	public static class TurtleBreedGoal extends BreedGoal {
		private final Turtle turtle;

		public TurtleBreedGoal(Turtle turtle, double speed) {
			super(turtle, speed);
			this.turtle = turtle;
		}

		@Override
		protected void breed() {
			this.turtle.setHasEgg(true);
		}
	}

	/**
	 * Lays at the turtle's position on the first tick; the game first walks to sand and digs.
	 */
	public static class TurtleLayEggGoal {
		private final Turtle turtle;

		public TurtleLayEggGoal(Turtle turtle, double speed) {
			this.turtle = turtle;
		}

		public void tick() {
			Level level = this.turtle.level();
			level.setBlock(this.turtle.blockPosition(), Blocks.TURTLE_EGG.defaultBlockState().setValue(TurtleEggBlock.EGGS, this.turtle.getRandom().nextInt(4) + 1), 3);
			this.turtle.setHasEgg(false);
		}
	}
}
