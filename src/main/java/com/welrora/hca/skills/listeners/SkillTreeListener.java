/*
 * Handles clicks in skill tree views by cancelling item movement, mapping the clicked item back to
 * a node, and trying to unlock that node for the clicking player. The tree comes from the view
 * title with " Skill Tree" removed and the node from the display name with its yellow color code
 * removed, so both depend on the exact text SkillTreeGUI writes.
 */
package com.welrora.hca.skills.listeners;

import com.welrora.hca.HardcoreAbilities;
import com.welrora.hca.skills.AbilitySkillTree;
import com.welrora.hca.skills.PlayerSkillData;
import com.welrora.hca.skills.SkillNode;
import com.welrora.hca.skills.SkillTreeGUI;
import com.welrora.hca.skills.SkillTreeManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class SkillTreeListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent event) {

        if (!(event.getWhoClicked() instanceof Player player)) return;
        if (!event.getView().getTitle().contains("Skill Tree")) return;

        // Cancelling before any other check keeps items from being moved in or out of the view,
        // including on clicks in empty slots.
        event.setCancelled(true);

        if (event.getCurrentItem() == null) return;
        if (!event.getCurrentItem().hasItemMeta()) return;

        String name = event.getCurrentItem().getItemMeta().getDisplayName();
        if (name == null) return;

        String nodeName = name.replace("§e", "");

        SkillTreeManager manager = HardcoreAbilities.getInstance().getSkillTreeManager();
        PlayerSkillData data = manager.get(player);

        String abilityName = event.getView().getTitle().replace(" Skill Tree", "");
        AbilitySkillTree tree = manager.getTree(abilityName);
        if (tree == null) return;

        // Find node by matching display name
        SkillNode node = tree.getAllNodes().stream()
                .filter(n -> n.getName().equalsIgnoreCase(nodeName))
                .findFirst()
                .orElse(null);

        // The click is ignored when no node name matches, ignoring case; if two nodes share a
        // name, the first one in map order is used.
        if (node == null) return;

        // These checks repeat the ones inside unlock so the player is told the specific reason;
        // unlock still rechecks cost and prerequisites before it spends points.
        if (data.hasNode(node.getId())) {
            player.sendMessage("§cAlready unlocked!");
            return;
        }

        if (!node.canUnlock(data.getUnlockedNodes())) {
            player.sendMessage("§cRequirements not met!");
            return;
        }

        if (data.getSkillPoints() < node.getCost()) {
            player.sendMessage("§cNot enough skill points!");
            return;
        }

        if (data.unlock(node)) {
            node.apply(player);
            player.sendMessage("§aUnlocked: " + node.getName());
            // Reopens the GUI on the next tick, once the click is handled, so the lore shows the new
            // "Unlocked" state.
            Bukkit.getScheduler().runTask(HardcoreAbilities.getInstance(),
                    () -> player.openInventory(SkillTreeGUI.create(player, tree, data)));
        }
    }
}
