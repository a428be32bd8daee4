// Bukkit stand-in
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    public void runTaskLaterAsynchronously(JavaPlugin plugin, long delay) {
        // Runs at once, ignoring the delay.
        run();
    }
}
