// Stand-in for Bukkit's Command: a command that a sender can run.
package org.bukkit.command;

public abstract class Command {

    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
