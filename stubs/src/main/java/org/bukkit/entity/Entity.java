// Bukkit stand-in: something in the world that can be hurt.
package org.bukkit.entity;

public interface Entity {
}
