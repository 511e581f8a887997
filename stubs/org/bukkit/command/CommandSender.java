// Stand-in for Paper's CommandSender.
package org.bukkit.command;

public interface CommandSender extends net.kyori.adventure.audience.Audience {}
