// Bukkit stand-in
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    public final List<String> chat = new ArrayList<>();
    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        // Grants every permission, unlike Bukkit, which checks them.
        return true;
    }

    public void sendMessage(String message) {
        chat.add(message);
        System.out.println(name + "> " + message);
    }
}
