// Stand-in for Bukkit's JavaPlugin: what a server hands the plug-in that it loads.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private String name;
    private Server server;

    /**
     * Stand-in only: what the server's loader hands over before it calls onEnable().
     */
    public final void init(String name, Server server) {
        this.name = name;
        this.server = server;
    }

    public void onEnable() {
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    /**
     * The command that this plug-in's plugin.yml declares, else null.
     */
    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    public Server getServer() {
        return server;
    }
}
