// Bukkit API stand-in: no reachable registry serves the API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	private double health;
	private int foodLevel;
	private boolean allowFlight, flying;
	private final Location location;
	private final ItemStack itemInHand;
	private final Set<Player> hidden = new HashSet<>();

	public Player(String name, Set<String> permissions, double health, int foodLevel, Location location, ItemStack itemInHand) {
		super(name, permissions);
		this.health = health;
		this.foodLevel = foodLevel;
		this.location = location;
		this.itemInHand = itemInHand;
	}

	public void setHealth(double health) {
		// Only the upper bound is checked; Bukkit also rejects health below zero.
		if (health > 20) throw new IllegalArgumentException("Health above 20");
		this.health = health;
	}

	public double getMaxHealth() {
		// Fixed at 20, while Bukkit's value follows the player's max-health attribute.
		return 20;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setFlying(boolean flying) {
		if (flying && !allowFlight) throw new IllegalArgumentException("Cannot fly while flight is not allowed");
		this.flying = flying;
	}

	public Location getLocation() {
		return location;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	@Override
	public String toString() {
		return "health=" + health + " food=" + foodLevel + " allowFlight=" + allowFlight + " flying=" + flying + " item=" + itemInHand;
	}

}
