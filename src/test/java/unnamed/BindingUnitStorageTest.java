/*
 * Checks how BindingUnitStorage picks its ids and data area, and when local storage counts as
 * enabled, depending on the "emulated" and "bluray.localstorage.level" system properties; clear
 * removes both after each test because system properties are JVM-wide.
 */
package unnamed;

import static org.junit.Assert.*;

import org.bluray.storage.BindingunitDataAreaInfo;
import org.junit.*;

public class BindingUnitStorageTest {
	@After public void clear() {
		System.clearProperty("emulated");
		System.clearProperty("bluray.localstorage.level");
	}

	@Test public void takesIdsFromSettings() {
		BindingUnitStorage s = BindingUnitStorage.getInstance();
		assertEquals("00000001", s.orgId);
		assertEquals("00000000000000000000000000000001", s.discId);
		assertEquals("00001", s.appId);
	}

	@Test public void emulatedUsesDataAreaAndEnablesStorage() {
		System.setProperty("emulated", "true");
		System.setProperty("bluray.localstorage.level", "0");
		assertTrue(BindingUnitStorage.getInstance().getDataAreaInfo() instanceof DataArea);
		assertTrue(BindingUnitStorage.isLocalStorageEnabled());
	}

	@Test public void playerUsesStorageManagerAndLevel() {
		assertTrue(BindingUnitStorage.getInstance().getDataAreaInfo() instanceof BindingunitDataAreaInfo);
		// Without "emulated", levels -1 and 0 both leave local storage off and only 1 turns it on,
		// whereas the emulated case above accepts 0.
		System.setProperty("bluray.localstorage.level", "-1");
		assertFalse(BindingUnitStorage.isLocalStorageEnabled());
		System.setProperty("bluray.localstorage.level", "0");
		assertFalse(BindingUnitStorage.isLocalStorageEnabled());
		System.setProperty("bluray.localstorage.level", "1");
		assertTrue(BindingUnitStorage.isLocalStorageEnabled());
	}
}
