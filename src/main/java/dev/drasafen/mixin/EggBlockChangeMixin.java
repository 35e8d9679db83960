/*
 * Keeps stored clutches in step with egg blocks. After any chunk block change on a server that
 * replaces a turtle egg state, the stored clutch at that position is resized to the new egg count,
 * or to zero when the egg is gone.
 */
package dev.drasafen.mixin;

import dev.drasafen.EggInheritance;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LevelChunk.class)
public abstract class EggBlockChangeMixin {
	@Inject(method = "setBlockState", at = @At("RETURN"))
	private void drasafen$updateClutch(BlockPos pos, BlockState state, int flags, CallbackInfoReturnable<BlockState> cir) {
		// The returned value is the previous state. A null result, or any block other than an egg,
		// leaves clutches alone.
		BlockState old = cir.getReturnValue();
		if (old == null || !old.is(Blocks.TURTLE_EGG) || !(((LevelChunk) (Object) this).getLevel() instanceof ServerLevel level)) {
			return;
		}

		// A count of zero empties the clutch and removes its entry. resize ignores positions that
		// have no clutch.
		EggInheritance.get(level).resize(pos, state.is(Blocks.TURTLE_EGG) ? state.getValue(TurtleEggBlock.EGGS) : 0);
	}
}
