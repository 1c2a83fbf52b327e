// Stand-in for Bukkit's Plugin: a plug-in that a server has loaded.
package org.bukkit.plugin;

public interface Plugin {
}
