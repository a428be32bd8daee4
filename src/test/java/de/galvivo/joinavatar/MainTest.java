/*
 * Enables the plugin against the Bukkit stubs, points the avatar URL at a local folder, fires a
 * join and checks the chat, then clears the config and runs the command to check the reply.
 */
package de.galvivo.joinavatar;

import static org.junit.Assert.*;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class MainTest {

    @Test
    public void enableJoinAndReload() {
        Main main = new Main();
        main.onEnable();
        main.getConfig().put("avatarurl", "file:stubs/avatar/");
        Player player = new Player("Steve");
        ((Main) main.getServer().listener).onJoin(new PlayerJoinEvent(player));
        // The fourth chat line must start with a hex-colored block and end with the welcome text.
        assertTrue(player.chat.get(3).matches("§x§a§0§6§a§3§c█.* §7Welcome, §eSteve"));
        main.getConfig().clear();
        main.onCommand(player, () -> "joinavatar", "", new String[0]);
        assertEquals("§aReloaded, Steve", player.chat.get(9));
    }
}
