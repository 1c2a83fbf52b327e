// Stand-in for Bukkit's CommandSender: who can run a command and be answered.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
