// Stand-in for a game session, played once.
package net.minecraft.client.main;

import dev.drasafen.*;

import java.util.*;

import net.minecraft.client.renderer.entity.TurtleRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.turtle.Turtle;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.*;

public class Main {
	/**
	 * Unlike the game's Main, which starts the client, this ignores its arguments and plays one
	 * scripted breed, lay, reload and hatch sequence, printing each numbered step.
	 */
	public static void main(String[] args) {
		Map<Identifier, Object> folder = new HashMap<>();
		ServerLevel level = new ServerLevel(folder);
		Turtle mother = new Turtle(level);
		level.addFreshEntity(mother);
		level.addFreshEntity(new Turtle(level));
		draw("1. adult", level.getEntitiesOfClass(Turtle.class));
		new Turtle.TurtleBreedGoal(mother, 1).tick();
		System.out.println("2. parents " + Arrays.toString(((TurtleParents) mother).drasafen$getParents()));
		ValueOutput saved = new ValueOutput(new HashMap<>());
		mother.addAdditionalSaveData(saved);
		Turtle loaded = new Turtle(level);
		loaded.readAdditionalSaveData(new ValueInput(saved.tag()));
		new Turtle.TurtleLayEggGoal(loaded, 1).tick();
		EggInheritance clutches = EggInheritance.get(level);
		var nest = loaded.blockPosition();
		var eggs = level.getBlockState(nest);
		int count = eggs.getValue(TurtleEggBlock.EGGS);
		System.out.println("3. " + count + " eggs, clutch " + clutches.snapshot(nest));
		level.getDataStorage().saveAndJoin();
		System.out.println("4. reloaded " + EggInheritance.get(new ServerLevel(folder)).snapshot(nest));
		if (count > 1) {
			level.setBlock(nest, eggs.setValue(TurtleEggBlock.EGGS, count - 1), 3);
			System.out.println("5. one taken " + clutches.snapshot(nest));
		}
		while (level.getBlockState(nest).is(Blocks.TURTLE_EGG)) {
			Blocks.TURTLE_EGG.randomTick(level.getBlockState(nest), level, nest, loaded.getRandom());
		}
		draw("6. hatchling", level.getEntitiesOfClass(Turtle.class).stream().filter(Turtle::isBaby).toList());
	}

	static void draw(String label, List<Turtle> turtles) {
		TurtleRenderer renderer = new TurtleRenderer();
		for (Turtle turtle : turtles) {
			var state = renderer.createRenderState();
			renderer.extractRenderState(turtle, state, 0);
			System.out.println(label + " " + TurtleVariant.forUuid(turtle.getUUID()).ordinal() + " " + renderer.getTextureLocation(state).path());
		}
	}
}
