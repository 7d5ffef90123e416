// Bukkit API stand-in: no reachable registry serves the API.
package org.bukkit;

public class ChatColor {

	public static final String GREEN = "\u00a7a";

	/** alt before a colour or format code becomes the section sign. */
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("(?i)\\Q" + alt + "\\E(?=[0-9a-fk-or])", "\u00a7");
	}

}
