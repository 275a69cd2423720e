// Stand-in for Minecraft's PlayerInventory: its hand is empty.
package net.minecraft;

public class class_1661 {
    public class_1799 method_7391() {
        return new class_1799();
    }

    public void method_5431() {
    }
}
