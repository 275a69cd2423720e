/*
 * Intercepts dropSelectedItem at its start on the server player. If the key is held and the
 * selected stack is not empty, it throws a copy and cancels the original method by returning true,
 * so the inventory keeps its stack. Otherwise the original drop runs.
 */
package com.example.blockduplicator.mixin;

import com.example.blockduplicator.DuplicationKeyManager;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin: 按住复制键丢弃物品（Q键）时，丢出副本而不减少库存
 * 注入 dropSelectedItem()
 */
@Mixin(class_3222.class)
public abstract class DropSelectedItemMixin {

    @Inject(method = "dropSelectedItem", at = @At("HEAD"), cancellable = true)
    private void blockduplicator$onDropSelectedItem(boolean entireStack, CallbackInfoReturnable<Boolean> cir) {
        class_3222 self = (class_3222) (Object) this;
        if (!DuplicationKeyManager.isKeyHeld(self.method_5667())) return;

        class_1799 selected = self.method_31548().method_7391();
        if (selected.method_7960()) return;

        // 丢弃副本，保留原始堆叠；非整组时只丢一个
        class_1799 toDrop = selected.method_7972();
        // With a stack of 16 and entireStack false, the copy is set to 1 and the held stack stays
        // 16. With entireStack true, all 16 are copied.
        if (!entireStack) {
            toDrop.method_7939(1);
        }
        // 手动丢弃这部分物品
        class_1542 itemEntity = self.method_7329(toDrop, false, true);
        // If method_7329 returns null, no return value is set, so the original drop runs and
        // removes the items.
        if (itemEntity != null) {
            // 标记库存已更改并同步客户端，取消原始丢弃逻辑
            self.method_31548().method_5431();
            self.field_7512.method_34252();
            cir.setReturnValue(true);
        }
    }
}
