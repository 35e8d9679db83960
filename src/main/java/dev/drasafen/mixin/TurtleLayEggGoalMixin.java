/*
 * Wraps the block placement in the turtle lay-egg goal. After a successful placement on the
 * server, it builds one variant for each egg in the placed state by choosing either parent at
 * random. It stores that list at the position and then clears the turtle's parents, so each
 * recorded pairing feeds at most one clutch.
 */
package dev.drasafen.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dev.drasafen.EggInheritance;
import dev.drasafen.TurtleParents;
import dev.drasafen.TurtleVariant;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.turtle.Turtle;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "net.minecraft.world.entity.animal.turtle.Turtle$TurtleLayEggGoal")
public abstract class TurtleLayEggGoalMixin {
	@Shadow
	@Final
	private Turtle turtle;

	@WrapOperation(
		method = "tick",
		at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)Z")
	)
	private boolean drasafen$lay(Level level, BlockPos pos, BlockState state, int flags, Operation<Boolean> original) {
		boolean placed = original.call(level, pos, state, flags);
		if (placed && level instanceof ServerLevel server) {
			int[] parents = ((TurtleParents) this.turtle).drasafen$getParents();
			// An empty array means no breeding was recorded or the saved pair was invalid. In that
			// case no clutch is stored, and the eggs hatch with random variants.
			if (parents.length == 2) {
				ArrayList<Integer> variants = new ArrayList<>();
				// For example, an EGGS value of 3 with parents {2,5} could give [5,2,2].
				for (int i = 0; i < state.getValue(TurtleEggBlock.EGGS); i++) {
					variants.add(TurtleVariant.inherit(parents[0], parents[1], this.turtle.getRandom().nextBoolean()));
				}
				EggInheritance.get(server).put(pos, variants);
			}
			((TurtleParents) this.turtle).drasafen$setParents(new int[0]);
		}
		// The placement result is returned unchanged. A failed placement keeps the parents for a
		// later attempt.
		return placed;
	}
}
