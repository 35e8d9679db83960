package dev.drasafen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.renderer.entity.TurtleRenderer;
import net.minecraft.client.renderer.entity.state.TurtleRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.turtle.Turtle;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.storage.*;

import org.junit.jupiter.api.Test;

class JobsTest {
	static final BlockPos POS = new BlockPos(0, 0, 0);
	Map<Identifier, Object> folder = new HashMap<>();
	ServerLevel level = new ServerLevel(folder);
	Turtle mother = new Turtle(level);
	Turtle father = new Turtle(level);

	/**
	 * Variants are compared by ordinal; a turtle's variant follows from its UUID alone.
	 */
	static int variant(Turtle turtle) { return TurtleVariant.forUuid(turtle.getUUID()).ordinal(); }

	static int[] parents(Turtle turtle) { return ((TurtleParents) turtle).drasafen$getParents(); }

	List<Integer> clutch() { return EggInheritance.get(level).snapshot(POS); }

	void put(Integer... clutch) { EggInheritance.get(level).put(POS, List.of(clutch)); }

	/**
	 * Both turtles must be in the level for the goal to find a partner; ticking the mother's goal
	 * stores the parents on her, mother first.
	 */
	void breed() {
		level.addFreshEntity(mother);
		level.addFreshEntity(father);
		new Turtle.TurtleBreedGoal(mother, 1).tick();
	}

	void eggs(int count) { level.setBlock(POS, Blocks.TURTLE_EGG.defaultBlockState().setValue(TurtleEggBlock.EGGS, count), 3); }

	@Test
	void everyMixinApplies() {
		// Each mixin adds a drasafen$ method to its target.
		for (Class<?> target : List.of(Turtle.class, Turtle.TurtleBreedGoal.class, Turtle.TurtleLayEggGoal.class, LevelChunk.class, TurtleEggBlock.class, TurtleRenderer.class, TurtleRenderState.class)) {
			assertTrue(List.of(target.getDeclaredMethods()).toString().contains("drasafen$"), target.getName());
		}
	}

	@Test
	void turtlesAreDrawnWithTheirVariantsTexture() {
		TurtleRenderer renderer = new TurtleRenderer();
		for (TurtleVariant variant : TurtleVariant.values()) {
			// newbornUuid gives a UUID that maps back to this variant, and flipping the baby flag
			// each round checks adult and baby textures in turn.
			mother.setUUID(TurtleVariant.newbornUuid(variant.ordinal()));
			mother.setBaby(!mother.isBaby());
			var state = renderer.createRenderState();
			renderer.extractRenderState(mother, state, 0);
			assertEquals(variant.texture(mother.isBaby()), renderer.getTextureLocation(state));
			assertNotNull(getClass().getResource("/assets/drasafen/" + variant.texture(false).path()));
			assertNotNull(getClass().getResource("/assets/drasafen/" + variant.texture(true).path()));
		}
	}

	@Test
	void breedingRemembersBothParents() {
		breed();
		assertArrayEquals(new int[] {variant(mother), variant(father)}, parents(mother));
	}

	@Test
	void parentsAreSavedWhileCarryingEggs() {
		breed();
		ValueOutput output = new ValueOutput(new HashMap<>());
		mother.addAdditionalSaveData(output);
		father.readAdditionalSaveData(new ValueInput(output.tag()));
		assertArrayEquals(parents(mother), parents(father));
		// Once she no longer carries eggs, the parents are not saved, and reading that tag leaves
		// the father with none.
		mother.setHasEgg(false);
		mother.addAdditionalSaveData(output = new ValueOutput(new HashMap<>()));
		father.readAdditionalSaveData(new ValueInput(output.tag()));
		assertArrayEquals(new int[0], parents(father));
		// A single entry, a variant of 7 and a -1 are each rejected and read as no parents.
		for (int[] bad : new int[][] {{4}, {7, 0}, {4, -1}}) {
			father.readAdditionalSaveData(new ValueInput(Map.of("drasafen:parents", bad)));
			assertArrayEquals(new int[0], parents(father));
		}
	}

	@Test
	void layingStoresOneParentsVariantPerEggOnce() {
		breed();
		int[] parents = parents(mother);
		new Turtle.TurtleLayEggGoal(mother, 1).tick();
		// The stub lays 1 to 4 eggs at random; the clutch has one entry per egg, each taken from
		// one of the two parents.
		assertEquals(level.getBlockState(POS).getValue(TurtleEggBlock.EGGS), clutch().size());
		assertTrue(clutch().stream().allMatch(v -> v == parents[0] || v == parents[1]));
		level.removeBlock(POS, false);
		// A second lay without breeding again, on the now empty spot, stores no clutch.
		new Turtle.TurtleLayEggGoal(mother, 1).tick();
		assertEquals(List.of(), clutch());
	}

	@Test
	void clutchesSurviveAReloadAndBadOnesAreDropped() {
		put(6, -1, 0);
		level.getDataStorage().saveAndJoin();
		assertEquals(List.of(6, -1, 0), EggInheritance.get(new ServerLevel(folder)).snapshot(POS));
		// Position 0 is POS.asLong() for the origin; five variants are more than a clutch allows
		// and load as nothing, while the variant 7 below makes loading throw.
		folder.put(EggInheritance.TYPE.id(), List.of(Map.of("position", 0L, "variants", List.of(1, 1, 1, 1, 1))));
		assertEquals(List.of(), EggInheritance.get(new ServerLevel(folder)).snapshot(POS));
		folder.put(EggInheritance.TYPE.id(), List.of(Map.of("position", 0L, "variants", List.of(7))));
		assertThrows(IllegalArgumentException.class, () -> EggInheritance.get(new ServerLevel(folder)));
	}

	@Test
	void eggBlockChangesKeepTheClutchAligned() {
		eggs(3);
		put(2, 5, 1);
		// Shrinking to 2 eggs keeps the first two entries; growing to 4 pads with -1.
		eggs(2);
		assertEquals(List.of(2, 5), clutch());
		eggs(4);
		assertEquals(List.of(2, 5, -1, -1), clutch());
		level.removeBlock(POS, false);
		assertEquals(List.of(), clutch());
		// A clutch of only -1 entries is not kept; more than four entries or a value below -1
		// throws.
		put(-1, -1);
		assertEquals(List.of(), clutch());
		assertThrows(IllegalArgumentException.class, () -> put(1, 1, 1, 1, 1));
		assertThrows(IllegalArgumentException.class, () -> put(-2));
	}

	@Test
	void hatchlingsTakeTheirEggsVariants() {
		eggs(4);
		put(6, -1, 0);
		// Hatch goes 0 to 1 to 2, and the third tick removes the block and spawns one baby per
		// egg.
		while (level.getBlockState(POS).is(Blocks.TURTLE_EGG)) {
			Blocks.TURTLE_EGG.randomTick(level.getBlockState(POS), level, POS, null);
		}
		List<Turtle> hatchlings = level.getEntitiesOfClass(Turtle.class);
		// Only these hatchlings are in the level, listed in egg order, so index i is the baby from
		// egg i.
		assertEquals(4, hatchlings.size());
		assertEquals(6, variant(hatchlings.get(0)));
		assertEquals(0, variant(hatchlings.get(2)));
	}
}
