// Stand-in for Minecraft's Block; it drops nothing.
package net.minecraft;

public class class_2248 {
    public void afterBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 stack) {
    }

    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1657 entity, class_1799 tool) {
    }
}
