// Stand-in for Bukkit's Player: one connected player, whose client reads what it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements HumanEntity, CommandSender {

    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private final List<String> messages = new ArrayList<>();
    // Until a plug-in opens one, a player has the crafting view of their own inventory open.
    private InventoryView openInventory = new InventoryView(this, new Inventory(5, "Crafting"));

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    /**
     * Stand-in only: every message this player was sent, oldest first, as the client shows them.
     */
    public List<String> getMessages() {
        return messages;
    }

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(this, inventory);
        return openInventory;
    }

    public InventoryView getOpenInventory() {
        return openInventory;
    }
}
