/*
 * Tracks one player's spendable skill points and the ids of the nodes they have unlocked; the
 * manager keeps one instance per player UUID.
 */
package com.welrora.hca.skills;

import java.util.HashSet;
import java.util.Set;

public class PlayerSkillData {

    private final Set<String> unlockedNodes = new HashSet<>();
    private int skillPoints = 0;

    public void addPoints(int amount) {
        this.skillPoints += amount;
    }

    /**
     * Returns false and changes nothing if points fall short or prerequisites are missing; with 3
     * points, a cost-2 node leaves 1.
     */
    public boolean unlock(SkillNode node) {
        if (skillPoints < node.getCost()) return false;
        if (!node.canUnlock(unlockedNodes)) return false;

        skillPoints -= node.getCost();
        unlockedNodes.add(node.getId());
        return true;
    }

    public boolean hasNode(String id) {
        return unlockedNodes.contains(id);
    }

    public int getSkillPoints() {
        return skillPoints;
    }

    public Set<String> getUnlockedNodes() {
        return unlockedNodes;
    }
}
