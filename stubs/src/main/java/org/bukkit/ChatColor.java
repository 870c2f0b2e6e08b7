// Bukkit stand-in: chat colours, each written as its colour code.
package org.bukkit;

public enum ChatColor {
	RED('c'), GOLD('6'), BLUE('9'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
