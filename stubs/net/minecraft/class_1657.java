// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_1657 {
    private final UUID uuid = UUID.randomUUID();
    public class_1703 field_7512 = new class_1703();

    public UUID method_5667() {
        return uuid;
    }

    /**
     * Gives a new inventory each call, unlike Minecraft's one per player.
     */
    public class_1661 method_31548() {
        return new class_1661();
    }

    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        return stack.method_7960() ? null : new class_1542();
    }
}
