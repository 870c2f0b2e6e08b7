// Bukkit stand-in: a 3 by 3 crafting pattern and what it makes.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {

	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<>();
	private String[] rows;

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	/**
	 * Unchecked, unlike Bukkit's limit of three rows of three characters.
	 */
	public void shape(String... rows) {
		this.rows = rows;
	}

	public void setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
	}

	public ItemStack getResult() {
		return result;
	}

	public boolean matches(Material[] grid) {
		for (int i = 0; i < 9; i++)
			if (grid[i] != ingredients.getOrDefault(rows[i / 3].charAt(i % 3), Material.AIR))
				return false;
		return true;
	}
}
