/*
 * Shows each joining player an avatar message in chat and reloads the config on command. On join,
 * the plugin hides the default join broadcast and pushes old chat out of view. A few ticks later,
 * off the main thread, it fetches the player's 8×8 head image from a configured URL base and sends
 * it as rows of block characters with eight configured text lines beside them. In each line,
 * `<Player>` becomes the player's name and `&` colour codes are translated. The join task reads
 * the config each time it runs, so a reload through the command affects later joins.
 */
package de.galvivo.joinavatar;

import de.galvivo.joinavatar.lib.ImageChar;
import de.galvivo.joinavatar.lib.ImageMessage;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {
        // Writes the bundled config only when none exists yet, so the config keys read later are
        // present on first start.
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(this, this);

    }


    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (command.getName().equalsIgnoreCase("joinavatar")) {
            if (sender instanceof Player) {
               // A reload needs both the permission and no arguments; otherwise a player gets no
               // reply at all.
               if (sender.hasPermission("joinavatar.reload") && args.length == 0) {
                   reloadConfig();
                   sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("reloadmessage.onreload").replaceAll("<Player>", sender.getName())));
               }
            } else {
                sender.sendMessage("§cYou have to be a player to execute this command!");
            }
        }
        // Every path returns false, which Bukkit treats as a failed command.
        return false;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onJoin(PlayerJoinEvent e) {
        final Player player = e.getPlayer();
        // Push older chat lines out of view before the avatar is shown
        e.getPlayer().sendMessage("\n \n \n \n \n \n \n \n \n \n \n \n \n \n \n \n \n");
        // A null join message suppresses the server-wide join broadcast for everyone.
        e.setJoinMessage(null);
        // Runs three ticks later and asynchronously, so the network image read does not block the
        // main server thread.
        new BukkitRunnable () {
            public void run() {
               try {
                    // 8x8 head image, one configured text line beside each pixel row
                    URL url = new URL(getConfig().getString("avatarurl") + player.getName() + "/8.png");
                    BufferedImage image  = ImageIO.read(url);
                    ImageMessage message = new ImageMessage(image, 8, ImageChar.BLOCK.getChar());
                   message.appendText(ChatColor.translateAlternateColorCodes('&', getConfig().getString("joinmessage.line1").replaceAll("<Player>", player.getName())), ChatColor.translateAlternateColorCodes('&', getConfig().getString("joinmessage.line2").replaceAll("<Player>", player.getName())), ChatColor.translateAlternateColorCodes('&', getConfig().getString("joinmessage.line3").replaceAll("<Player>", player.getName())), ChatColor.translateAlternateColorCodes('&', getConfig().getString("joinmessage.line4").replaceAll("<Player>", player.getName())), ChatColor.translateAlternateColorCodes('&', getConfig().getString("joinmessage.line5").replaceAll("<Player>", player.getName())), ChatColor.translateAlternateColorCodes('&', getConfig().getString("joinmessage.line6").replaceAll("<Player>", player.getName())), ChatColor.translateAlternateColorCodes('&', getConfig().getString("joinmessage.line7").replaceAll("<Player>", player.getName())), ChatColor.translateAlternateColorCodes('&', getConfig().getString("joinmessage.line8")).replaceAll("<Player>", player.getName()));
                    message.sendToPlayer(player);
                    } catch (Exception ex) {
                    // Any failure (network, bad image, missing config key) is only logged, and the
                    // player sees no avatar.
                    ex.printStackTrace();
               }

            }
        }.runTaskLaterAsynchronously(this, 3L);
    }
}
