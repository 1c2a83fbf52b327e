/*
 * Registry of ability trees keyed by name and of per-player skill data keyed by UUID, shared by
 * the command and the click listener.
 */
package com.welrora.hca.skills;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class SkillTreeManager {

    private final Map<String, AbilitySkillTree> trees = new HashMap<>();
    private final Map<UUID, PlayerSkillData> playerData = new HashMap<>();

    public PlayerSkillData get(Player player) {
        // The first lookup for a player creates empty data with zero points, so this never returns
        // null.
        return playerData.computeIfAbsent(player.getUniqueId(), k -> new PlayerSkillData());
    }

    public AbilitySkillTree getTree(String ability) {
        return trees.get(ability);
    }

    public void registerTree(AbilitySkillTree tree) {
        trees.put(tree.getAbilityName(), tree);
    }
}
