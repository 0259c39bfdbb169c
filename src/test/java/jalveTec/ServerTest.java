package jalveTec;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Starts the stand-in server with the plug-in in a temporary folder, as the start does, and types
 * console lines into it.
 */
abstract class ServerTest {

	@TempDir
	Path folder;
	StandInServer server;

	void start(boolean withVault) throws Exception {
		server = new StandInServer(folder.toFile(), withVault);
	}

	/** What the console prints for these lines. */
	String type(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Output is captured by swapping System.out; finally restores it even when a line throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			for (String line : lines) {
				server.run(line);
			}
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	Path configFile() {
		return folder.resolve("plugins/JalveTec/config.yml");
	}

	/** The config as saved on disk. */
	FileConfiguration saved() {
		// Read from disk afresh, so a value set in memory but not saved is not seen.
		return FileConfiguration.load(configFile().toFile());
	}

	double balance(String player) {
		return server.economy.getBalance(player);
	}
}
