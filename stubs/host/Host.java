// Stand-in for the game and its loader: calls the mod's entrypoints, plays one client, server and player.
package host;

import com.example.blockduplicator.DuplicationKeyManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class Host {
    static {
        try {
            String mod = new String(Host.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
            ((ModInitializer) entrypoint(mod, "main")).onInitialize();
            ((ClientModInitializer) entrypoint(mod, "client")).onInitializeClient();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final class_310 client = class_310.INSTANCE;
    private final MinecraftServer server = new MinecraftServer();
    private final class_3222 player = new class_3222();

    private static Object entrypoint(String mod, String kind) throws ReflectiveOperationException {
        // This takes only the first class listed for each entrypoint kind, found by a regex over
        // the raw file text. Fabric Loader instead parses the JSON and runs every listed
        // entrypoint.
        return Class.forName(mod.replaceFirst("(?s).*\"" + kind + "\": \\[\"([^\"]+)\".*", "$1")).getConstructor().newInstance();
    }

    public boolean play(String action) {
        switch (action) {
            case "join" -> {
                client.connection = new class_3244(server, player);
                client.field_1724 = player;
            }
            case "leave" -> {
                ServerPlayConnectionEvents.DISCONNECT.listeners.forEach(l -> l.onPlayDisconnect(client.connection, server));
                client.connection = null;
                client.field_1724 = null;
            }
            case "press" -> class_304.KEYS_DOWN.add(46);
            case "release" -> class_304.KEYS_DOWN.remove(46);
            default -> throw new IllegalArgumentException(action);
        }
        // Listeners run once per action here, where the game fires this at the end of every tick.
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
        return DuplicationKeyManager.isKeyHeld(player.method_5667());
    }

    public static void main(String[] actions) {
        Host host = new Host();
        for (String action : actions) {
            System.out.println(action + ": server holds the key: " + host.play(action));
        }
    }
}
