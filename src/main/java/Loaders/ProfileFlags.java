/*
 * Writes three player facts into the state registry as strings: the isProfile11OrHigher result,
 * the lower-cased menu language ID, and whether the region equals 1.
 */
package Loaders;

import unnamed.LanguageManager;
import unnamed.PlayerInfo;
import unnamed.StateRegistry;

public class ProfileFlags {
	public static void publishProfileFlags() {
		StateRegistry.put(PlayerStateKeys.profileOneOneKey, new Boolean(PlayerInfo.isProfile11OrHigher()).toString());
		StateRegistry.put(PlayerStateKeys.menuLanguageKey, LanguageManager.getCurrentDisplayMenuLanguage().ID.toLowerCase());
		StateRegistry.put(PlayerStateKeys.regionAKey, new Boolean(PlayerInfo.getRegion() == 1).toString());
	}
}
