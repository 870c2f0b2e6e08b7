// Bukkit stand-in: a block in the world.
package org.bukkit.block;

public class Block {

	private final BlockState state;

	public Block(BlockState state) {
		this.state = state;
	}

	public BlockState getState() {
		return state;
	}
}
