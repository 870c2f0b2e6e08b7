package me.troll.stick.data;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Itemstacks {
    
    /**
     * Builds a fresh stick on each call. Unsafe enchanting allows levels above the vanilla
     * maximum, such as knockback 20.
     */
    public static ItemStack troll() {
       
        ItemStack troll = new ItemStack(Material.STICK);
        ItemMeta meta = troll.getItemMeta();
        meta.setDisplayName(ChatColor.GOLD + "Troll" + ChatColor.RED + "stick!");
        meta.setLore(Arrays.asList(ChatColor.BLUE + "Trol wat mensen!"));
        troll.setItemMeta(meta);
        troll.addUnsafeEnchantment(Enchantment.KNOCKBACK, 20);
        troll.addUnsafeEnchantment(Enchantment.DAMAGE_ALL,1);
        return troll;
    }
   
}
