// Bukkit stand-in: what a block holds.
package org.bukkit.block;

public class BlockState {
}
