// Stand-in for Paper.
package org.bukkit.command;

public interface CommandSender extends net.kyori.adventure.audience.Audience {}
