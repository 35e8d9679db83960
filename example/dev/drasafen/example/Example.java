// The game's part, played once through: two turtles meet, breed, are saved and loaded, lay, and
// their eggs hatch. Every value printed is computed by the mod through its mixins.
package dev.drasafen.example;

import dev.drasafen.EggInheritance;
import dev.drasafen.TurtleParents;
import dev.drasafen.TurtleVariant;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.TurtleRenderer;
import net.minecraft.client.renderer.entity.state.TurtleRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.animal.turtle.Turtle;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class Example {
	private static final TurtleRenderer RENDERER = new TurtleRenderer();

	public static void main(String[] args) {
		Map<Identifier, Object> dataFolder = new HashMap<>();
		ServerLevel level = new ServerLevel(dataFolder);
		Turtle mother = new Turtle(level);
		Turtle father = new Turtle(level);
		level.addFreshEntity(mother);
		level.addFreshEntity(father);
		System.out.println("1. mother: " + describe(mother));
		System.out.println("   father: " + describe(father));

		Turtle.TurtleBreedGoal breed = new Turtle.TurtleBreedGoal(mother, 1.0);
		if (breed.canUse()) {
			breed.tick();
		}
		System.out.println("2. mother has eggs: " + mother.hasEgg() + ", parents " + Arrays.toString(((TurtleParents) mother).drasafen$getParents()));

		ValueOutput saved = new ValueOutput(new HashMap<>());
		mother.addAdditionalSaveData(saved);
		Turtle loaded = new Turtle(level);
		loaded.readAdditionalSaveData(new ValueInput(saved.tag()));
		BlockPos nest = new BlockPos(10, 64, -3);
		loaded.setPos(nest);
		new Turtle.TurtleLayEggGoal(loaded, 1.0).tick();
		System.out.println("3. loaded turtle laid " + level.getBlockState(nest).getValue(TurtleEggBlock.EGGS) + " eggs, clutch " + EggInheritance.get(level).snapshot(nest));

		level.getDataStorage().saveAndJoin();
		System.out.println("4. clutch after a reload: " + EggInheritance.get(new ServerLevel(dataFolder)).snapshot(nest));

		BlockState eggs = level.getBlockState(nest);
		if (eggs.getValue(TurtleEggBlock.EGGS) > 1) {
			level.setBlock(nest, eggs.setValue(TurtleEggBlock.EGGS, eggs.getValue(TurtleEggBlock.EGGS) - 1), 2);
		}
		System.out.println("5. " + level.getBlockState(nest).getValue(TurtleEggBlock.EGGS) + " eggs left, clutch " + EggInheritance.get(level).snapshot(nest));

		while (level.getBlockState(nest).is(Blocks.TURTLE_EGG)) {
			Blocks.TURTLE_EGG.randomTick(level.getBlockState(nest), level, nest, new RandomSource());
		}
		System.out.println("6. hatched:");
		level.getEntitiesOfClass(Turtle.class).stream().filter(Turtle::isBaby).forEach(baby -> System.out.println("   " + describe(baby)));
	}

	private static String describe(Turtle turtle) {
		TurtleRenderState state = RENDERER.createRenderState();
		RENDERER.extractRenderState(turtle, state, 0.0F);
		TurtleVariant variant = TurtleVariant.forUuid(turtle.getUUID());
		return variant + " (" + variant.ordinal() + "), drawn with " + RENDERER.getTextureLocation(state);
	}
}
