// Stand-in for a Bukkit server with Vault and an economy plug-in: it loads the plug-in from plugin.yml as a
// server does, and turns console lines into what the players do. None of it goes into the plug-in jar.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, ServicesManager {

	private final File pluginsFolder;
	private final Map<String, Plugin> plugins = new HashMap<String, Plugin>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, Boolean> permissionDefaults = new HashMap<String, Boolean>();
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<Listener, Plugin>();
	private final Map<String, StandInPlayer> players = new HashMap<String, StandInPlayer>();
	private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();
	public final StandInEconomy economy = new StandInEconomy();

	/** Loads Vault with the economy unless withVault is false, then the plug-in that plugin.yml names. */
	@SuppressWarnings("unchecked")
	public StandInServer(File folder, boolean withVault) throws Exception {
		pluginsFolder = new File(folder, "plugins");
		Bukkit.setServer(this);
		if (withVault) {
			enable(new JavaPlugin() {
			}, "Vault");
			services.put(Economy.class, economy);
		}
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(plugin));
		}
		for (Map.Entry<String, Map<String, Object>> permission : ((Map<String, Map<String, Object>>) description
				.get("permissions")).entrySet()) {
			permissionDefaults.put(permission.getKey(), Boolean.TRUE.equals(permission.getValue().get("default")));
		}
		enable(plugin, (String) description.get("name"));
	}

	private void enable(JavaPlugin plugin, String name) {
		plugin.init(this, new PluginDescriptionFile(name), new File(pluginsFolder, name));
		plugins.put(name, plugin);
		plugin.setEnabled(true);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public int broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
		// Counts every name that has typed a line, whether it joined or not, unlike Bukkit, which
		// returns how many players received the message.
		return players.size();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/** Its listeners are dropped and its commands refused from now on. */
	public void disablePlugin(Plugin plugin) {
		listeners.values().removeAll(Collections.singleton(plugin));
		((JavaPlugin) plugin).setEnabled(false);
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		T provider = (T) services.get(service);
		return provider == null ? null : new RegisteredServiceProvider<T>(provider);
	}

	/** Calls each @EventHandler method of the registered listeners that takes this kind of event. */
	public void callEvent(Event event) {
		for (Listener listener : new ArrayList<Listener>(listeners.keySet())) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException ex) {
						// Rethrows a listener's failure, unlike Bukkit, which logs it and goes on
						// to the remaining listeners.
						throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to "
								+ listener.getClass().getSimpleName() + ": " + ex.getCause(), ex);
					}
				}
			}
		}
	}

	/** Runs one console line: a player's name, then what that player does. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+", 3);
		if (words.length < 2) {
			return;
		}
		StandInPlayer player = players.get(words[0]);
		if (player == null) {
			player = new StandInPlayer(words[0], permissionDefaults);
			players.put(words[0], player);
		}
		String action = words[1];
		String rest = words.length > 2 ? words[2] : "";
		if (action.startsWith("/")) {
			PluginCommand command = commands.get(action.substring(1));
			// The command of a disabled plug-in is printed as unknown here; Bukkit instead refuses
			// to run it and reports an error.
			if (command == null || !command.getPlugin().isEnabled()) {
				System.out.println("Unknown command: " + action);
			} else {
				// The executor's result is ignored; Bukkit sends the command's usage message when
				// it returns false.
				command.getExecutor().onCommand(player, command, action.substring(1), rest.isEmpty() ? new String[0] : rest.split("\\s+"));
			}
			return;
		}
		switch (action) {
		case "join":
			callEvent(new PlayerJoinEvent(player));
			System.out.println(player.getName() + " joined the game");
			break;
		case "chat":
			callEvent(new AsyncPlayerChatEvent(player));
			// Prints the display name and the typed text whatever the listeners did, unlike
			// Bukkit, which uses the event's format and message and drops the line when the event
			// is cancelled.
			System.out.println("<" + player.displayName + "> " + rest);
			break;
		case "gamemode":
			player.gameMode = GameMode.valueOf(rest.toUpperCase());
			System.out.println(player.getName() + " is in " + player.gameMode + " mode");
			break;
		case "perm":
			String[] permission = rest.split("\\s+");
			player.permissions.put(permission[0], Boolean.valueOf(permission[1]));
			System.out.println(player.getName() + ": " + permission[0] + " = " + player.hasPermission(permission[0]));
			break;
		case "balance":
			System.out.println(player.getName() + " has " + economy.format(economy.getBalance(player.getName())));
			break;
		case "break":
		case "place":
		case "craft":
			final Material material = Material.valueOf(rest.toUpperCase());
			Event event = action.equals("craft") ? new CraftItemEvent(() -> new ItemStack(material), player)
					: action.equals("break") ? new BlockBreakEvent(player, () -> material) : new BlockPlaceEvent(player, () -> material);
			callEvent(event);
			// Only prints the outcome; Bukkit would go on to break, place or craft when the event
			// is not cancelled.
			System.out.println(player.getName() + " " + action + " " + material + (event.isCancelled() ? ": cancelled" : ": done"));
			break;
		default:
			System.out.println("Unknown action: " + action);
		}
	}

	/** Starts the server in this folder and reads console lines until the end of input or stop. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandInServer server = new StandInServer(new File("."), !Arrays.asList(args).contains("novault"));
		System.out.println("Stand-in server started: type <player> <action>, or stop");
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
			try {
				server.run(line);
			} catch (RuntimeException ex) {
				System.out.println("Error: " + ex);
			}
		}
	}
}
