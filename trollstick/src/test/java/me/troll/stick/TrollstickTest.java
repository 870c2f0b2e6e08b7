package me.troll.stick;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TrollstickTest {

	static final Path CONFIG = Path.of("plugins/trollstick/config.yml");
	static final String ON = "[trollstick] 1.0 is nu aangezet!\n", OFF = "[trollstick] 1.0 is nu uitgezet!\n";
	/**
	 * The stick lands in slot 0 with knockback 10, the level from the default config.
	 */
	static final String GOT = "Received in slot 0: STICK Trollstick! [troll what people!] {KNOCKBACK=10, DAMAGE_ALL=1}\n";
	static final String OP_GET = GOT + "[Trollstick] Here is Your TrollStick\n";
	/**
	 * The player stands at (0, 64, 0), so these clouds appear one block above the feet.
	 */
	static final String CLOUD = "Particles: 70 CLOUD at (0.0, 65.0, 0.0), offsets (1.00, 1.00, 1.00), speed 0.0\n";

	/** Starts the stand-in server, types each part's lines with 2.1 s between parts, and returns what it printed. */
	static String run(String... parts) throws Exception {
		Iterator<String> lines = List.of(parts).iterator();
		// SequenceInputStream opens the next part only once the server has read the previous one
		// to its end, so the lines within one part arrive together.
		System.setIn(new SequenceInputStream(new Enumeration<InputStream>() {
			boolean first = true;

			public boolean hasMoreElements() {
				return lines.hasNext();
			}

			public InputStream nextElement() {
				try {
					// The first part gets no wait, because the stream asks for it while being
					// built, before main runs.
					Thread.sleep(first ? 0 : 2100);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
				first = false;
				return new ByteArrayInputStream((lines.next() + "\n").getBytes());
			}
		}));
		PrintStream console = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true));
		try {
			Server.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		return seen.toString();
	}

	@BeforeAll
	static void noConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	void enableWritesTheDefaultConfigAndBothAreLogged() throws Exception {
		// One blank line, which the server skips, so only the two log lines print.
		assertEquals(ON + OFF, run(""));
		assertEquals("trollstick.enchant_knockback_level: 10\n", Files.readString(CONFIG));
	}

	@Test
	void trollstickShowsTheHelp() throws Exception {
		assertEquals(ON + "==========Trollstickcommands==========\n/trollstick: snow you all the commands\n"
				+ "/get trollstick: added the trollstick to your inventory\n/trollstickget: give's you the trollstick\n" + OFF, run("/trollstick"));
	}

	@Test
	void getTrollstickNeedsThePermission() throws Exception {
		assertEquals(ON + OP_GET + OFF, run("op\n/get trollstick"));
		assertEquals(ON + "[Trollstick] You dont have Permissions!\n" + OFF, run("/get trollstick"));
	}

	@Test
	void getWithoutTrollstickSaysNothing() throws Exception {
		// Even for op, both lines just print /get trollstick and give no stick.
		assertEquals(ON + "/get trollstick\n/get trollstick\n" + OFF, run("op\n/get\n/get stick"));
	}

	@Test
	void trollstickgetNeedsThePermission() throws Exception {
		assertEquals(ON + GOT + "Here is Your TrollStick\n" + OFF, run("op\n/trollstickget"));
		assertEquals(ON + "You dont have Permissions!\n" + OFF, run("/trollstickget"));
	}

	@Test
	void craftingTheRecipeMakesTheStick() throws Exception {
		// With LAPIS_BLOCK last, the rows read EMERALD STICK EMERALD, GOLD_INGOT STICK GOLD_INGOT,
		// LAPIS_BLOCK STICK LAPIS_BLOCK and make the stick; with AIR there, nothing matches.
		String top = "craft EMERALD STICK EMERALD GOLD_INGOT STICK GOLD_INGOT LAPIS_BLOCK STICK ";
		assertEquals(ON + GOT + "Nothing to craft.\n" + OFF, run(top + "LAPIS_BLOCK\n" + top + "AIR"));
	}

	@Test
	void leapWaitsOutTheCooldown() throws Exception {
		String leap = "Velocity: (-0.00, 2.83, 2.83)\nSound: ENDERDRAGON_WINGS at (0.0, 64.0, 0.0)\n"
				+ "Particles: 100 CLOUD at (0.0, 64.0, 0.0), offsets (1.00, 1.00, 1.00), speed 1.0\n";
		// Pitch -45 gives direction (0, 0.71, 0.71), and 2.83 is four times that. The empty-handed
		// first click and the click right after the leap print nothing; the last part comes 2.1 s
		// later and leaps again.
		assertEquals(ON + OP_GET + leap + leap + OFF, run("click\nop\n/get trollstick\nclick\nclick", "click"));
	}

	@Test
	void sneakingWithTheStickMakesInvisibleUntilReleasedHoldingIt() throws Exception {
		String added = CLOUD + "Effect added: INVISIBILITY (amplifier 1, 500 ticks)\n";
		// After hold 1 the hand is empty, so releasing sneak removes nothing and invisibility
		// stays.
		assertEquals(ON + OP_GET + added + CLOUD + "Effect removed: INVISIBILITY\n" + added + "Holding: AIR\n" + OFF,
				run("op\n/get trollstick\nsneak\nunsneak\nsneak\nhold 1\nunsneak"));
	}

	@Test
	void sprintingWithTheStickGivesSpeedUntilStoppedHoldingIt() throws Exception {
		assertEquals(ON + OP_GET + CLOUD + "Effect added: SPEED (amplifier 4, 500 ticks)\n" + CLOUD + "Effect removed: SPEED\n" + CLOUD
				+ "Effect added: SPEED (amplifier 4, 500 ticks)\nHolding: AIR\n" + OFF, run("op\n/get trollstick\nsprint\nunsprint\nsprint\nhold 1\nunsprint"));
	}

	@Test
	void fallDamageIsCancelledOnlyWhileHoldingTheStick() throws Exception {
		// The fall with the stick held prints no damage; after hold 1 the 3 damage goes through.
		assertEquals(ON + OP_GET + "Holding: AIR\nDamage taken: 3.0\n" + OFF, run("op\n/get trollstick\nfall 3\nhold 1\nfall 3"));
	}

	@Test
	void placingATrollstickSignNeedsThePermission() throws Exception {
		assertEquals(ON + "Sign: [TrollStick] | a | b | c\nSign: Right click | on the sign | to get | the trollstick\n" + OFF,
				run("sign [TrollStick]|a|b|c\nop\nsign [TrollStick]|a|b|c"));
	}

	@Test
	void usingARedSignGivesTheStickWithThePermission() throws Exception {
		String red = "Sign: Right click | on the sign | to get | the trollstick\n";
		// The hand-typed sign prints like the rewritten one, since sendMessage strips colour
		// codes, yet only the rewritten sign gives the stick; clicking without op gives nothing
		// either.
		assertEquals(ON + red + red + red + "[Trollstick] Here is Your TrollStick\n" + GOT + OFF,
				run("op\nsign [trollstick]\ndeop\nclick sign\nsign Right click|on the sign|to get|the trollstick\nop\nclick sign\nsign [trollstick]\nclick sign"));
	}
}
