/*
 * Runs at the end of the block's afterBreak, after the normal drops have spawned. If the breaking
 * player is recorded as holding the key, it spawns the drops a second time from the same state,
 * position, block entity and stack.
 */
package com.example.blockduplicator.mixin;

import com.example.blockduplicator.DuplicationKeyManager;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin: 按住复制键破坏方块时，掉落物再生成一次
 * 在 afterBreak() 末尾，如果按住复制键，额外掉落一份
 */
@Mixin(class_2248.class)
public abstract class BlockAfterBreakMixin {

    @Inject(method = "afterBreak", at = @At("TAIL"))
    private void blockduplicator$onAfterBreak(class_1937 world, class_1657 player, class_2338 pos,
            class_2680 state, class_2586 blockEntity, class_1799 stack, CallbackInfo ci) {
        // When the key is not held, afterBreak behaves exactly as it would without this injection.
        if (DuplicationKeyManager.isKeyHeld(player.method_5667())) {
            // 再次生成方块掉落物
            class_2248.method_9511(state, world, pos, blockEntity, player, stack);
        }
    }
}
