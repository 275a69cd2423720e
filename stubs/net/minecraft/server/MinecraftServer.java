// Stand-in for Minecraft's MinecraftServer: one thread here, so tasks run at once.
package net.minecraft.server;

public class MinecraftServer {
    public void execute(Runnable task) {
        task.run();
    }
}
