/*
 * Turns an image into chat lines of colored block characters, one line per sampled pixel row, lets
 * text be added after each row, then sends every line to a player as its own message.
 */
package de.galvivo.joinavatar.lib;

import java.awt.Color;
import java.awt.image.BufferedImage;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class ImageMessage {

    private final String[] lines;

    public ImageMessage(BufferedImage image, int height, char imgChar) {
        lines = new String[height];
        for (int y = 0; y < height; y++) {
            lines[y] = "";
            // The image is always sampled as a height-by-height square, whatever its shape; height
            // 8 on a 64-pixel-wide image reads columns 0, 8, up to 56.
            for (int x = 0; x < height; x++) {
                int rgb = image.getRGB(x * image.getWidth() / height, y * image.getHeight() / height);
                lines[y] += ChatColor.of(new Color(rgb)) + "" + imgChar;
            }
        }
    }

    public void appendText(String... text) {
        // Text goes to lines in order; fewer strings leave later lines bare, while more strings
        // than lines throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < text.length; i++) {
            lines[i] += " " + text[i];
        }
    }

    public void sendToPlayer(Player player) {
        for (String line : lines) {
            player.sendMessage(line);
        }
    }
}
