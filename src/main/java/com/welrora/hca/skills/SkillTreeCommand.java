/*
 * Handles /skilltree <ability> by looking up the named tree and opening its inventory view for the
 * player who ran the command.
 */
package com.welrora.hca.skills;

import com.welrora.hca.HardcoreAbilities;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SkillTreeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders are ignored; returning true keeps Bukkit from printing the command's
        // usage text.
        if (!(sender instanceof Player player)) return true;

        if (args.length == 0) {
            player.sendMessage("§cUsage: /skilltree <ability>");
            return true;
        }

        String ability = args[0];

        SkillTreeManager manager = HardcoreAbilities.getInstance().getSkillTreeManager();
        // The lookup is an exact, case-sensitive key match, so "/skilltree berserker" will not
        // find the "Berserker" tree.
        AbilitySkillTree tree = manager.getTree(ability);

        if (tree == null) {
            player.sendMessage("§cAbility not found!");
            return true;
        }

        player.openInventory(SkillTreeGUI.create(player, tree, manager.get(player)));
        return true;
    }
}
