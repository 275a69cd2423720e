// Stand-in for Minecraft's KeyBinding: pressed while its key is down.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public record class_304(String translationKey, class_3675.class_307 type, int code, String category) {
    public static final Set<Integer> KEYS_DOWN = new HashSet<>();

    public boolean method_1434() {
        return KEYS_DOWN.contains(code);
    }
}
