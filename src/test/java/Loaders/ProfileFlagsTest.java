/*
 * Writes the player status registers for menu language, region and profile, then checks the
 * strings that ProfileFlags.publishProfileFlags stores in StateRegistry; the three registers are
 * saved before each test and restored after it.
 */
package Loaders;

import static org.junit.Assert.assertEquals;

import org.bluray.system.RegisterAccess;
import org.junit.*;
import unnamed.StateRegistry;

public class ProfileFlagsTest {
	static final int[] PSR = {18, 20, 31};
	RegisterAccess r = RegisterAccess.getInstance();
	int[] saved = new int[3];

	@Before public void save() {
		for (int i = 0; i < 3; i++) saved[i] = r.getPSR(PSR[i]);
	}

	@After public void restore() {
		for (int i = 0; i < 3; i++) r.setPSR(PSR[i], saved[i]);
	}

	void publish(int profile, int region) {
		// Packs the three-letter language code one ASCII letter per byte, high byte first; the
		// published value is the lower-case "eng".
		r.setPSR(18, ('E' << 16) | ('N' << 8) | 'G');
		r.setPSR(20, region);
		r.setPSR(31, profile);
		ProfileFlags.publishProfileFlags();
	}

	@Test public void publishesProfileLanguageAndRegion() {
		publish(0x80110, 1);
		assertEquals("true", StateRegistry.get(PlayerStateKeys.profileOneOneKey));
		assertEquals("eng", StateRegistry.get(PlayerStateKeys.menuLanguageKey));
		assertEquals("true", StateRegistry.get(PlayerStateKeys.regionAKey));
	}

	@Test public void lowerProfileAndOtherRegionAreFalse() {
		// The profile value differs from the first test only in bit 0x10, and the region is 2
		// instead of 1; together these turn both flags to "false".
		publish(0x80100, 2);
		assertEquals("false", StateRegistry.get(PlayerStateKeys.profileOneOneKey));
		assertEquals("false", StateRegistry.get(PlayerStateKeys.regionAKey));
	}
}
