// Stand-in for Bukkit's HumanEntity: who can click in an inventory.
package org.bukkit.entity;

public interface HumanEntity {
}
