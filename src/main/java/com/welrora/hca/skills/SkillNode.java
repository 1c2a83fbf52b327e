/*
 * Describes one unlockable skill: its id, display text, point cost, the ids of prerequisite nodes,
 * and an effect run on the player once it is unlocked. The listener matches clicked items to nodes
 * by name, and PlayerSkillData checks cost and prerequisites before the listener applies the
 * effect.
 */
package com.welrora.hca.skills;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.entity.Player;

public class SkillNode {

    private final String id;
    private final String name;
    private final String description;
    private final int cost;

    private final List<String> requirements;

    private final Consumer<Player> effect;

    public SkillNode(String id,
                     String name,
                     String description,
                     int cost,
                     List<String> requirements,
                     Consumer<Player> effect) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.cost = cost;
        this.requirements = requirements;
        this.effect = effect;
    }

    /**
     * True only when every prerequisite id is already unlocked; an empty requirements list always
     * passes.
     */
    public boolean canUnlock(Set<String> unlocked) {
        return unlocked.containsAll(requirements);
    }

    public void apply(Player player) {
        effect.accept(player);
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public int getCost() { return cost; }
}
