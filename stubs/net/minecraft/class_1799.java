// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    private int count;

    public boolean method_7960() {
        return count <= 0;
    }

    /**
     * Copies only the count, unlike Minecraft's full copy.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799();
        copy.count = count;
        return copy;
    }

    public void method_7939(int count) {
        this.count = count;
    }
}
