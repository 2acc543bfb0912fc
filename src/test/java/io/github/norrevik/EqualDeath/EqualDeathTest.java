/*
 * Runs the stub server's main with two players and four deaths while capturing standard output,
 * then expects each death to be announced to every player in turn.
 */
package io.github.norrevik.EqualDeath;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class EqualDeathTest {

	@Test
	public void tellsEveryDeathToEveryOnlinePlayer() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			// Arguments after the player list read type:killer:name, so Pig::Wilbur is a pig named
			// Wilbur that has no killer.
			Server.main(new String[] {"Steve,Alex", "Cow:Steve", "Pig::Wilbur", "MushroomCow", "Wolf"});
		} finally {
			System.setOut(stdout);
		}
		assertEquals("[Steve] Cow was killed by Steve.\n[Alex] Cow was killed by Steve.\n"
				+ "[Steve] Wilbur died.\n[Alex] Wilbur died.\n"
				+ "[Steve] Mooshroom died.\n[Alex] Mooshroom died.\n"
				+ "[Steve] Wolf died.\n[Alex] Wolf died.\n", out.toString());
	}
}
