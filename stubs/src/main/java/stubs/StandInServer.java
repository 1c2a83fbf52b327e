// Stand-in for a Bukkit server: loads the plug-in by its plugin.yml and runs the player Steve from
// standard input, printing what he is sent and each inventory that opens for him.
package stubs;

import com.welrora.hca.HardcoreAbilities;

import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer extends Server {

    /**
     * Creates the main class that plugin.yml names, registers the commands it declares, and
     * enables the plug-in.
     */
    public JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        for (Object name : ((Map<?, ?>) yml.getOrDefault("commands", Map.of())).keySet()) {
            // Each command has no executor until the plug-in sets one, whereas Bukkit's
            // PluginCommand falls back to its owning plug-in.
            commands.put((String) name, new PluginCommand());
        }
        plugin.init((String) yml.get("name"), this);
        plugin.onEnable();
        return plugin;
    }

    public InventoryClickEvent click(Player player, int slot) {
        InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), slot);
        getPluginManager().callEvent(event);
        // Runs tasks the handlers scheduled straight after the event, where a Bukkit server runs
        // them on its next tick.
        Bukkit.getScheduler().tick();
        return event;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        StandInServer server = new StandInServer();
        server.load();
        Player steve = new Player("Steve");
        Inventory shown = steve.getOpenInventory().getTopInventory();
        List<String> messages = steve.getMessages();
        int read = 0;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            if (line.startsWith("/")) {
                server.dispatchCommand(steve, line.substring(1));
            } else if (words.length == 2 && words[0].equals("click") && words[1].matches("\\d{1,2}")
                    && Integer.parseInt(words[1]) < shown.getSize()) {
                server.click(steve, Integer.parseInt(words[1]));
            } else if (words.length == 2 && words[0].equals("points") && words[1].matches("-?\\d{1,9}")) {
                HardcoreAbilities.getInstance().getSkillTreeManager().get(steve).addPoints(Integer.parseInt(words[1]));
            } else {
                System.out.println("Lines: /<command> [args...] | click <slot> | points <n>");
            }
            while (read < messages.size()) {
                System.out.println("[to " + steve.getName() + "] " + plain(messages.get(read++)));
            }
            if (steve.getOpenInventory().getTopInventory() != shown) {
                shown = steve.getOpenInventory().getTopInventory();
                System.out.println("== " + steve.getOpenInventory().getTitle() + " ==");
                for (int slot = 0; slot < shown.getSize(); slot++) {
                    if (shown.getItem(slot) != null) {
                        System.out.println(slot + ": " + plain(shown.getItem(slot).getItemMeta().getDisplayName()
                                + " | " + String.join(" | ", shown.getItem(slot).getItemMeta().getLore())));
                    }
                }
            }
        }
    }

    /** Drops the § colour codes, which a real console shows as colours. */
    private static String plain(String text) {
        return text.replaceAll("§.", "");
    }
}
