/*
 * Keeps the server-side set of player UUIDs whose duplicate key is held. A synchronized set guards
 * the calls from the packet receiver, the disconnect handler and the mixins.
 */
package com.example.blockduplicator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * 服务端：管理每个玩家是否按住复制键
 */
public class DuplicationKeyManager {
    private static final Set<UUID> playersHoldingKey = Collections.synchronizedSet(new HashSet<>());

    public static void setKeyHeld(UUID playerUuid, boolean held) {
        if (held) {
            playersHoldingKey.add(playerUuid);
        } else {
            // Removing a UUID that is absent does nothing, so repeated false packets are harmless.
            playersHoldingKey.remove(playerUuid);
        }
    }

    public static boolean isKeyHeld(UUID playerUuid) {
        return playersHoldingKey.contains(playerUuid);
    }

    public static void removePlayer(UUID playerUuid) {
        playersHoldingKey.remove(playerUuid);
    }
}
