/*
 * Builds a 54-slot chest view titled after the ability, with one nether star per node showing its
 * name, description, cost and the player's lock state. The click listener later parses the " Skill
 * Tree" title suffix and the yellow name prefix to find the tree and the node.
 */
package com.welrora.hca.skills;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SkillTreeGUI {

    public static Inventory create(Player player, AbilitySkillTree tree, PlayerSkillData data) {

        Inventory inv = Bukkit.createInventory(null, 54, tree.getAbilityName() + " Skill Tree");

        int slot = 0;

        // Slots fill from 0 in the HashMap's iteration order, so where a node appears does not
        // follow the order in which nodes were added.
        for (SkillNode node : tree.getAllNodes()) {

            ItemStack item = new ItemStack(Material.NETHER_STAR);
            ItemMeta meta = item.getItemMeta();

            meta.setDisplayName("§e" + node.getName());

            List<String> lore = new ArrayList<>();
            lore.add("§7" + node.getDescription());
            lore.add("§6Cost: " + node.getCost());

            if (data.hasNode(node.getId())) {
                lore.add("§aUnlocked");
            } else {
                lore.add("§cLocked");
            }

            meta.setLore(lore);
            item.setItemMeta(meta);

            inv.setItem(slot++, item);
        }

        return inv;
    }
}
