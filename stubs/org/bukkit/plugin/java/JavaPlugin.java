// Bukkit stand-in
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private final Server server = new Server();
    private final FileConfiguration config = new FileConfiguration();

    public Server getServer() {
        return server;
    }

    public void saveDefaultConfig() {
        reloadConfig();
    }

    public void reloadConfig() {
        // Adds to the old keys from the bundled file; Bukkit rereads the data-folder file.
        config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    }

    public FileConfiguration getConfig() {
        return config;
    }
}
