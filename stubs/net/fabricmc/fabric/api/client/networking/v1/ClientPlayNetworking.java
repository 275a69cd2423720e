// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;

public class ClientPlayNetworking {
    public static void send(class_2960 channel, class_2540 buf) {
        class_3244 connection = class_310.INSTANCE.connection;
        // The server receiver is called directly and at once, with null as the response sender.
        // Fabric instead sends a packet over the connection.
        ServerPlayNetworking.RECEIVERS.get(channel).receive(connection.server(), connection.method_32311(), connection, buf, null);
    }
}
