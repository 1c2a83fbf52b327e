/*
 * Holds one ability's skill nodes keyed by node id, under the ability name that the manager and
 * the view title use to find it.
 */
package com.welrora.hca.skills;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AbilitySkillTree {

    private final String abilityName;
    private final Map<String, SkillNode> nodes = new HashMap<>();

    public AbilitySkillTree(String abilityName) {
        this.abilityName = abilityName;
    }

    /**
     * A node whose id is already present replaces the earlier one.
     */
    public void addNode(SkillNode node) {
        nodes.put(node.getId(), node);
    }

    public SkillNode getNode(String id) {
        return nodes.get(id);
    }

    public Collection<SkillNode> getAllNodes() {
        return nodes.values();
    }

    public String getAbilityName() {
        return abilityName;
    }
}
