package me.troll.stick;

import java.util.Arrays;

import me.troll.stick.data.Itemstacks;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles both commands, matched case-insensitively by name; senders that are not players get no
 * reply.
 */
public class Trollstick implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		

		
		// The stick given here comes from Itemstacks.troll(), with knockback 20 and sharpness 1,
		// not the locally built item.
		if(sender instanceof Player && cmd.getName().equalsIgnoreCase("trollstickget")){
			Player p = (Player) sender;
			if(p.hasPermission("troll.get")){
			ItemStack troll = new ItemStack(Material.STICK);
			   ItemMeta meta = troll.getItemMeta();
			   meta.setDisplayName(ChatColor.GOLD + "Troll" + ChatColor.RED + "stick!");
			   meta.setLore(Arrays.asList(ChatColor.BLUE + "troll what people!"));
			   troll.setItemMeta(meta);

			   troll.addUnsafeEnchantment(Enchantment.LUCK, 1000);
			   troll.addUnsafeEnchantment(Enchantment.KNOCKBACK, 10);
			   
			
			   // If the inventory is full, addItem returns the leftover rather than dropping it,
			   // yet the message is still sent.
			   p.getInventory().addItem(new ItemStack[]{ Itemstacks.troll()});
			   p.sendMessage(ChatColor.GOLD + "Here is " + ChatColor.RED + "Your TrollStick");
			}else{
				p.sendMessage(ChatColor.GOLD + "You dont" + ChatColor.RED + " have Permissions!");
			}

			
			
		}
		if(sender instanceof Player && cmd.getName().equalsIgnoreCase("trollstick")){
			Player p = (Player) sender;	
			p.sendMessage(ChatColor.RED + "==========" + ChatColor.GOLD + "Trollstickcommands" + ChatColor.RED + "==========");
			p.sendMessage(ChatColor.DARK_RED + "/trollstick: snow you all the commands");
			p.sendMessage(ChatColor.DARK_RED + "/trollstickget: give's you the trollstick");
			

			
		}
		
		// Bukkit treats false as failed usage and echoes the command's usage text after these
		// messages.
		return false;
	}

}
