/*
 * Gives hatchlings their inherited variant. At the start of each egg random tick, the clutch for
 * that position is captured into a shared local. Each turtle spawn in the same tick then gets a
 * new UUID that hashes to the variant stored for its egg index, before the original spawn call
 * runs.
 */
package dev.drasafen.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import dev.drasafen.EggInheritance;
import dev.drasafen.TurtleVariant;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.turtle.Turtle;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TurtleEggBlock.class)
public abstract class TurtleEggBlockMixin {
	@Inject(method = "randomTick", at = @At("HEAD"))
	private void drasafen$capture(BlockState state, ServerLevel level, BlockPos pos, RandomSource random, CallbackInfo ci, @Share("clutch") LocalRef<List<Integer>> clutch) {
		// The snapshot is taken at HEAD because hatching can remove the egg block, and that
		// removal, through EggBlockChangeMixin, can delete the stored clutch before the spawns
		// happen.
		clutch.set(EggInheritance.get(level).snapshot(pos));
	}

	@WrapOperation(
		method = "randomTick",
		at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z")
	)
	private boolean drasafen$hatch(
		ServerLevel level,
		Entity entity,
		Operation<Boolean> original,
		@Share("clutch") LocalRef<List<Integer>> clutch,
		@Local(ordinal = 1) int eggIndex
	) {
		// eggIndex is the second int local, taken as the per-egg loop counter. For example, with
		// clutch [3,-1], egg 0 hatches as variant 3, and egg 1 keeps its random UUID because -1 is
		// not valid.
		List<Integer> variants = clutch.get();
		if (entity instanceof Turtle && eggIndex < variants.size() && TurtleVariant.valid(variants.get(eggIndex))) {
			entity.setUUID(TurtleVariant.newbornUuid(variants.get(eggIndex)));
		}
		// The original spawn call always runs, whether or not the UUID was replaced.
		return original.call(level, entity);
	}
}
