package unnamed;

import org.bluray.system.RegisterAccess;

/**
 * The player's profile and region, from its status registers.
 */
public class PlayerInfo {
    /** PSR 31 holds the profile above the version; version 0x0110 is 1.1. */
    public static boolean isProfile11OrHigher() {
        // Only the low 16 bits are compared: 0x00030200 masks to 0x0200, which passes.
        return (RegisterAccess.getInstance().getPSR(RegisterAccess.PSR_PLAYER_PROFILE) & 0xFFFF) >= 0x0110;
    }

    /** PSR 20: 1 is region A, 2 region B, 4 region C. */
    public static int getRegion() {
        return RegisterAccess.getInstance().getPSR(RegisterAccess.PSR_REGION_PLAYBACK_CODE);
    }
}
