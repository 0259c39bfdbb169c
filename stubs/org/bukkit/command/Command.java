// Stand-in for Bukkit's Command; the plug-in is handed one and reads nothing from it.
package org.bukkit.command;

public abstract class Command {
}
