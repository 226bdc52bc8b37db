// Stand-in for the Bukkit API (see stubs/pom.xml): 36 storage slots and 4 armor slots. Stacks hold
// at most 64, and AIR leaves a slot empty.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.Material;

public class PlayerInventory {
	private static final String[] ARMOR = {"helmet", "chestplate", "leggings", "boots"};
	private final ItemStack[] storage = new ItemStack[36];
	private final ItemStack[] armor = new ItemStack[ARMOR.length];

	public void clear() {
		Arrays.fill(storage, null);
		Arrays.fill(armor, null);
	}

	public void setHelmet(ItemStack item) {
		wear(0, item);
	}

	public void setChestplate(ItemStack item) {
		wear(1, item);
	}

	public void setLeggings(ItemStack item) {
		wear(2, item);
	}

	public void setBoots(ItemStack item) {
		wear(3, item);
	}

	private void wear(int slot, ItemStack item) {
		armor[slot] = item == null || item.getType() == Material.AIR ? null : new ItemStack(item.getType(), item.amount);
	}

	/** Tops up stacks of the same material, then fills empty slots; returns what did not fit, by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			Material type = items[i].getType();
			int amount = items[i].amount;
			for (int pass = 0; pass < 2 && amount > 0; pass++) {
				for (int slot = 0; slot < storage.length && amount > 0; slot++) {
					ItemStack stack = storage[slot];
					if (pass == 0 ? stack == null || stack.getType() != type : stack != null) {
						continue;
					}
					if (stack == null) {
						stack = storage[slot] = new ItemStack(type, 0);
					}
					// Every material is capped at 64 here, whereas Bukkit uses each material's own
					// maximum stack size.
					int moved = Math.min(amount, 64 - stack.amount);
					stack.amount += moved;
					amount -= moved;
				}
			}
			if (amount > 0) {
				left.put(i, new ItemStack(type, amount));
			}
		}
		return left;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("armor:");
		for (int slot = 0; slot < armor.length; slot++) {
			text.append(slot == 0 ? " " : ", ").append(ARMOR[slot]).append(' ').append(armor[slot] == null ? "empty" : armor[slot]);
		}
		Map<String, Integer> stacks = new LinkedHashMap<>();
		for (ItemStack stack : storage) {
			if (stack != null) {
				stacks.merge(stack.toString(), 1, Integer::sum);
			}
		}
		StringJoiner inventory = new StringJoiner(", ", "\n  inventory: ", "").setEmptyValue("\n  inventory: empty");
		stacks.forEach((stack, count) -> inventory.add(count + " of " + stack));
		return text.append(inventory).toString();
	}
}
