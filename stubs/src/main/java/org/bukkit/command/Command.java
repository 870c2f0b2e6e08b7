// Bukkit stand-in: a command by name.
package org.bukkit.command;

public class Command {

	private final String name;

	Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
