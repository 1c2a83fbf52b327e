/*
 * Plugin entry point that builds one shared skill-tree registry at enable time, fills it with the
 * Berserker tree, and hooks up the /skilltree command and the inventory click listener. Other
 * classes reach the registry through the static instance, so it can only be used after onEnable
 * has run.
 */
package com.welrora.hca;

import com.welrora.hca.skills.SkillTreeCommand;
import com.welrora.hca.skills.SkillTreeManager;
import com.welrora.hca.skills.listeners.SkillTreeListener;
import com.welrora.hca.skills.trees.BerserkerSkillTree;

import org.bukkit.plugin.java.JavaPlugin;

public class HardcoreAbilities extends JavaPlugin {

    private static HardcoreAbilities instance;

    private SkillTreeManager skillTreeManager;

    @Override
    public void onEnable() {
        instance = this;

        skillTreeManager = new SkillTreeManager();

        // Register your trees here
        skillTreeManager.registerTree(BerserkerSkillTree.create());

        getCommand("skilltree").setExecutor(new SkillTreeCommand());
        getServer().getPluginManager().registerEvents(new SkillTreeListener(), this);

        getLogger().info("HardcoreAbilities Skill Trees Loaded!");
    }

    public static HardcoreAbilities getInstance() {
        return instance;
    }

    public SkillTreeManager getSkillTreeManager() {
        return skillTreeManager;
    }
}
