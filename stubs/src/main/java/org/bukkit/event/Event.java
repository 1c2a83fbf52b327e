// Stand-in for Bukkit's Event: something that happens on the server.
package org.bukkit.event;

public abstract class Event {
}
