package com.welrora.hca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrora.hca.skills.AbilitySkillTree;
import com.welrora.hca.skills.PlayerSkillData;
import com.welrora.hca.skills.SkillNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.StandInServer;

/**
 * The plug-in's jobs, as the stand-in server loads it and the player Steve uses it.
 */
class SkillTreeJobsTest {

    private final StandInServer server = new StandInServer();
    private final Player steve = new Player("Steve");
    private final List<String> logged = new ArrayList<>();
    private JavaPlugin plugin;
    private PlayerSkillData data;

    @BeforeEach
    void load() throws ReflectiveOperationException {
        // Set before load() so the enable message is caught. It returns the result of
        // ArrayList.add, which is true, so each record still reaches the handlers. The name must
        // match plugin.yml's, since JavaPlugin.getLogger looks the logger up by it.
        Logger.getLogger("HardcoreAbilities").setFilter(record -> logged.add(record.getMessage()));
        plugin = server.load();
        // Clicks in the tree show up here: unlocking Minor Rage takes these points from 3 to 2.
        data = HardcoreAbilities.getInstance().getSkillTreeManager().get(steve);
    }

    private String lastMessage() {
        // Fails with an index error if Steve has been sent nothing yet.
        return steve.getMessages().get(steve.getMessages().size() - 1);
    }

    /** Clicks the node of that name in Steve's open inventory, and returns its lore before the click. */
    private List<String> click(String nodeName) {
        Inventory inventory = steve.getOpenInventory().getTopInventory();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null
                    && inventory.getItem(slot).getItemMeta().getDisplayName().equals("§e" + nodeName)) {
                // Lore is read before the click, so a test sees the node as it was shown; index 2
                // is the status line, such as "§cLocked".
                List<String> lore = inventory.getItem(slot).getItemMeta().getLore();
                // The plug-in must cancel every click in its tree view so no item can be taken
                // out.
                assertTrue(server.click(steve, slot).isCancelled());
                return lore;
            }
        }
        throw new AssertionError(nodeName + " is not shown");
    }

    @Test
    void startEnablesThePluginWithTheBerserkerTree() {
        assertSame(plugin, HardcoreAbilities.getInstance());
        assertNotNull(HardcoreAbilities.getInstance().getSkillTreeManager().getTree("Berserker"));
        assertTrue(logged.contains("HardcoreAbilities Skill Trees Loaded!"));
    }

    @Test
    void skillTreeCommandAnswersOrOpensTheTree() {
        server.dispatchCommand(steve, "skilltree");
        assertEquals("§cUsage: /skilltree <ability>", lastMessage());
        // Tree names match case-sensitively, so lower-case berserker is not found.
        server.dispatchCommand(steve, "skilltree berserker");
        assertEquals("§cAbility not found!", lastMessage());

        server.dispatchCommand(steve, "skilltree Berserker");
        assertEquals("Berserker Skill Tree", steve.getOpenInventory().getTitle());
        Inventory inventory = steve.getOpenInventory().getTopInventory();
        assertEquals(54, inventory.getSize());
        Set<String> shown = new HashSet<>();
        // Only slots 0 to 3 are checked, gathered into a set, so the order of nodes among them
        // does not matter.
        for (int slot = 0; slot < 4; slot++) {
            assertEquals(Material.NETHER_STAR, inventory.getItem(slot).getType());
            shown.add(inventory.getItem(slot).getItemMeta().getDisplayName() + " " + inventory.getItem(slot).getItemMeta().getLore());
        }
        assertEquals(Set.of("§eMinor Rage [§7+10% damage under 50% HP, §6Cost: 1, §cLocked]",
                "§eBlood Rage [§7+25% damage under 50% HP, §6Cost: 2, §cLocked]",
                "§eBlood Drain [§7Heal 2 HP on hit, §6Cost: 2, §cLocked]",
                "§eUnleashed Fury [§7Ultimate lasts longer, §6Cost: 3, §cLocked]"), shown);

        List<String> console = new ArrayList<>();
        // A lambda serves as a console sender; the command sends it nothing back.
        server.dispatchCommand(console::add, "skilltree Berserker");
        assertEquals(List.of(), console);
    }

    @Test
    void clickingANodeUnlocksItOrSaysWhyNot() {
        // With 3 points, Minor Rage costs 1 and leaves 2; clicking it again charges nothing;
        // Unleashed Fury is refused on requirements, not cost.
        data.addPoints(3);
        server.dispatchCommand(steve, "skilltree Berserker");
        click("Minor Rage");
        assertEquals("§aUnlocked: Minor Rage", lastMessage());
        assertEquals(2, data.getSkillPoints());
        assertEquals("§aUnlocked", click("Minor Rage").get(2));
        assertEquals("§cAlready unlocked!", lastMessage());
        click("Unleashed Fury");
        assertEquals("§cRequirements not met!", lastMessage());

        // Blood Drain costs 2, leaving 0; one more point gives 1, below Blood Rage's cost of 2, so
        // it is refused and the 1 stays.
        click("Blood Drain");
        data.addPoints(1);
        click("Blood Rage");
        assertEquals("§cNot enough skill points!", lastMessage());
        assertEquals(1, data.getSkillPoints());

        int said = steve.getMessages().size();
        // Slot 53 is empty: the click is still cancelled but sends nothing, while a click in
        // another inventory is left alone.
        assertTrue(server.click(steve, 53).isCancelled());
        assertEquals(said, steve.getMessages().size());
        steve.openInventory(new Inventory(27, "Chest"));
        assertFalse(server.click(steve, 0).isCancelled());
    }

    @Test
    void otherPluginsRegisterTreesAndAwardPoints() {
        List<Player> aimed = new ArrayList<>();
        SkillNode aim = new SkillNode("aim1", "Steady Aim", "Arrows fly straighter", 2, List.of(), aimed::add);
        SkillNode volley = new SkillNode("volley1", "Volley", "Three arrows", 1, List.of("aim1"), p -> { });
        AbilitySkillTree tree = new AbilitySkillTree("Archer");
        tree.addNode(aim);
        tree.addNode(volley);
        HardcoreAbilities.getInstance().getSkillTreeManager().registerTree(tree);

        data.addPoints(1);
        // With 1 point, Steady Aim (cost 2) fails on points and Volley fails because aim1 is
        // locked; neither call charges anything.
        assertFalse(data.unlock(aim));
        assertFalse(data.unlock(volley));
        assertEquals(1, data.getSkillPoints());
        assertEquals(Set.of(), data.getUnlockedNodes());

        data.addPoints(1);
        server.dispatchCommand(steve, "skilltree Archer");
        // The second point makes 2, enough for Steady Aim, whose last constructor argument is then
        // called once with Steve.
        click("Steady Aim");
        assertEquals("§aUnlocked: Steady Aim", lastMessage());
        assertEquals(List.of(steve), aimed);
    }
}
