// Bukkit API stand-in: no reachable registry serves the API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private String displayName;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/** A copy: a change takes only through setItemMeta. Air has none. */
	public ItemMeta getItemMeta() {
		if (type == Material.AIR) return null;
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}

	@Override
	public String toString() {
		return type + "[" + displayName + "]";
	}

}
