/*
 * Relays whether the duplicate key is held from the client to the server. On the client, every
 * end-of-tick compares the keybinding's pressed state with the last value sent, and it sends a
 * one-boolean packet only when that state changes. On the server, a global receiver reads the
 * boolean and records it in DuplicationKeyManager under the sender's UUID. Disconnect events clear
 * that entry. Both initializers share the packet identifier, and the mixins read the recorded
 * state.
 */
package com.example.blockduplicator;

import io.netty.buffer.Unpooled;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 方块复制模组主类
 * 运行在服务端和客户端
 */
public class BlockDuplicatorMod implements ModInitializer, ClientModInitializer {

    public static final String MOD_ID = "blockduplicator";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 按键状态同步包（客户端→服务端）
    public static final class_2960 KEY_STATE_PACKET_ID = new class_2960("blockduplicator", "key_state");
    private static class_304 duplicateKeyBinding;
    /**
     * Holds the last state sent to the server. It starts false to match the server's default of
     * not held, so nothing is sent until the first press.
     */
    private static boolean wasKeyPressed = false;

    @Override
    public void onInitialize() {
        LOGGER.info("Block Duplicator mod initialized (server + client compatible)!");

        // 服务端接收客户端按键状态
        ServerPlayNetworking.registerGlobalReceiver(KEY_STATE_PACKET_ID, (server, player, handler, buf, responseSender) -> {
            // The boolean is read inside the receiver itself, and only the DuplicationKeyManager
            // update is handed to server.execute.
            boolean held = buf.readBoolean();
            server.execute(() -> {
                DuplicationKeyManager.setKeyHeld(player.method_5667(), held);
            });
        });

        // 玩家断开连接时清理
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // Without this, a player who disconnects while holding the key would still count as
            // held when they rejoin with the same UUID.
            DuplicationKeyManager.removePlayer(handler.method_32311().method_5667());
        });
    }

    @Override
    public void onInitializeClient() {
        // 注册复制按键绑定（默认键码 46）
        duplicateKeyBinding = KeyBindingHelper.registerKeyBinding(
            new class_304(
                "key.blockduplicator.duplicate",
                class_3675.class_307.field_1668,
                46,
                "category.blockduplicator"
            )
        );

        // 监听按键状态并同步给服务端
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // No packet is sent while field_1724 is null. wasKeyPressed is left unchanged, so a
            // pending change is still sent once it is set.
            if (client.field_1724 == null) return;
            boolean currentlyPressed = duplicateKeyBinding.method_1434();
            // Sending is edge-triggered. Holding the key for 40 ticks sends only two packets: true
            // on the first tick and false on release.
            if (currentlyPressed != wasKeyPressed) {
                wasKeyPressed = currentlyPressed;
                // 发送按键状态到服务端
                class_2540 buf = new class_2540(Unpooled.buffer());
                buf.writeBoolean(currentlyPressed);
                ClientPlayNetworking.send(KEY_STATE_PACKET_ID, buf);
            }
        });

        LOGGER.info("Block Duplicator client keybinding registered!");
    }
}
