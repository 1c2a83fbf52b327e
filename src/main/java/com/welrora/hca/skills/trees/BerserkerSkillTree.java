/*
 * Builds the four-node Berserker tree: Minor Rage is the root, Blood Rage and Blood Drain each
 * require it, and Unleashed Fury requires Blood Rage. Unlocking all four costs 1 + 2 + 2 + 3 = 8
 * points.
 */
package com.welrora.hca.skills.trees;

import com.welrora.hca.skills.AbilitySkillTree;
import com.welrora.hca.skills.SkillNode;

import java.util.List;

public class BerserkerSkillTree {

    public static AbilitySkillTree create() {

        // "Berserker" is both the key that /skilltree looks up and the start of the view title, so
        // the command argument must match it exactly.
        AbilitySkillTree tree = new AbilitySkillTree("Berserker");

        tree.addNode(new SkillNode(
                "rage1",
                "Minor Rage",
                "+10% damage under 50% HP",
                1,
                List.of(),
                player -> {}
        ));

        tree.addNode(new SkillNode(
                "rage2",
                "Blood Rage",
                "+25% damage under 50% HP",
                2,
                List.of("rage1"),
                player -> {}
        ));

        tree.addNode(new SkillNode(
                "lifesteal1",
                "Blood Drain",
                "Heal 2 HP on hit",
                2,
                List.of("rage1"),
                player -> {}
        ));

        tree.addNode(new SkillNode(
                "ultimate1",
                "Unleashed Fury",
                "Ultimate lasts longer",
                3,
                List.of("rage2"),
                player -> {}
        ));

        return tree;
    }
}
