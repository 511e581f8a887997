/*
 * Drives the plugin through the stub server. Each test joins Runner and Hunter, makes Runner a
 * speedrunner and issues melrovel subcommands as Hunter, checking the last message a player got.
 * Afterwards the game is stopped, Runner removed and every player marked offline, so the next test
 * starts alike. The plugin loads only on the first setup, since the command map stays filled.
 */
package Melrovel;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.junit.*;

public class PluginTest {
	static Server server = Bukkit.getServer();
	Player runner, hunter;

	@Before
	public void join() throws Exception {
		if (server.commands.isEmpty())
			server.load();
		runner = server.join("Runner");
		hunter = server.join("Hunter");
		run("speedrunners add Runner");
	}

	@After
	public void leave() {
		run("stop");
		run("speedrunners remove Runner");
		Bukkit.getOnlinePlayers().forEach(server::quit);
	}

	String run(String command) {
		hunter.performCommand("melrovel "+command);
		// Reads Hunter's latest message, so a command that sends nothing returns the previous
		// reply.
		return last(hunter);
	}

	/**
	 * Arguments alternate between a command and its expected reply.
	 */
	void expect(String... pairs) {
		for (int i=0; i<pairs.length; i+=2)
			assertEquals(pairs[i+1],run(pairs[i]));
	}

	String last(Player player) { return player.messages.get(player.messages.size()-1); }
	String items(Player player) { return player.getInventory().toString(); }
	List<String> complete(String... args) { return Bukkit.getPluginCommand("melrovel").tabComplete(hunter,"",args); }

	@Test
	public void speedrunners() {
		expect("speedrunners add Runner","Runner is a speedrunner already.","speedrunners add Nobody","No such player.",
			"speedrunners add","/melrovel start|stop|speedrunners add|remove|list [player]","speedrunners list","Speedrunners (1):\nRunner",
			"speedrunners remove Runner","Runner is a hunter.","speedrunners remove Runner","Runner is no speedrunner.","start","No speedrunners.");
	}

	@Test
	public void tabComplete() {
		assertEquals(List.of("start","stop"),complete("st"));
		assertEquals(List.of("add","remove","list"),complete("speedrunners",""));
		assertEquals(List.of("Runner"),complete("speedrunners","add",""));
	}

	@Test
	public void game() {
		expect("start","The manhunt starts!","start","The game is on already.","speedrunners add Hunter","Not during a game.");
		assertEquals("The manhunt starts!",last(runner));
		server.use(hunter);
		server.pickup(hunter,new org.bukkit.inventory.ItemStack(Material.COMPASS));
		runner.teleport(new Location(World.NORMAL,1,2,3));
		server.tick(50);
		assertEquals(0.5,hunter.bars.iterator().next().progress(),0.01);
		assertTrue(items(hunter).endsWith("lodestone null}"));
		server.tick(60);
		// After more ticks the compass must point at x=1, where Runner was teleported.
		assertTrue(items(hunter).matches(".*x=1.0.* null}"));
		expect("stop","The manhunt is over.","stop","No game is on.");
		// Only the untagged compass in slot 1 remains, with no lodestone, and no bar is left
		// showing.
		assertEquals("{1=COMPASS {} lodestone null}[]",items(hunter)+hunter.bars);
		run("start");
		server.kill(EntityType.ENDER_DRAGON);
		assertEquals("The speedrunners win!",last(hunter));
		run("start");
		server.stop();
		assertEquals("",last(hunter));
	}

	@Test
	public void players() {
		run("start");
		server.kill(hunter);
		// The pattern needs "hunter" twice across the printed data of both inventories.
		assertTrue((items(hunter)+items(server.join("Late"))).matches(".*hunter.*hunter.*"));
		server.pickup(runner,hunter.getInventory().getItemInMainHand());
		server.pickup(runner,new org.bukkit.inventory.ItemStack(Material.COMPASS));
		// Only the plain compass may reach Runner, so picking up Hunter's held item must be
		// cancelled.
		assertEquals("{0=COMPASS {} lodestone null}",items(runner));
		server.quit(runner);
		server.join("Runner");
		// Rejoining under the same name must keep Runner a speedrunner.
		expect("speedrunners list","Speedrunners (1):\nRunner");
	}

	@Test
	public void deaths() {
		// A static flag that this class never resets, so it stays on for later tests in the same
		// JVM.
		MemberManager.forceSpectator = true;
		Player second = server.join("Second");
		run("speedrunners add Second");
		run("start");
		server.use(hunter);
		server.quit(runner);
		server.use(second);
		assertEquals("The manhunt starts!",last(second));
		// The drops list must be empty once the death handlers have run.
		assertEquals("[]",server.kill(runner).toString());
		server.tick(1);
		assertEquals("{}[]",items(second)+hunter.bars);
		assertTrue(runner.toString().contains("SPECTATOR"));
		server.kill(second);
		// With the second speedrunner dead too, the hunters win.
		assertEquals("The hunters win!",last(hunter));
	}
}
