// Starts the stand-in server.
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
var server = Bukkit.getServer();
server.load();
