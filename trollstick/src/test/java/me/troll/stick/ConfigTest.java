/*
 * Starts the server with a knockback level of 3 already in the config and checks that the stick
 * gets it.
 */
package me.troll.stick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigTest {

	@Test
	void anAdminsKnockbackLevelIsKeptAndUsed() throws Exception {
		Files.createDirectories(TrollstickTest.CONFIG.getParent());
		Files.writeString(TrollstickTest.CONFIG, "trollstick.enchant_knockback_level: 3\n");
		assertTrue(TrollstickTest.run("op\n/get trollstick").contains("{KNOCKBACK=3, DAMAGE_ALL=1}"));
		// The key already exists, so saving adds no default and the text is unchanged.
		assertEquals("trollstick.enchant_knockback_level: 3\n", Files.readString(TrollstickTest.CONFIG));
	}
}
