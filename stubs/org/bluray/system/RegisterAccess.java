package org.bluray.system;

/**
 * Stand-in for the BD-J API's register access, whose registers live in the player's native
 * library (a device, which no machine here has). It keeps the player status registers in memory;
 * the player stand-in sets them at start, and a register never set reads 0.
 */
public class RegisterAccess {
    public static final int PSR_MENU_DESCR_LANG_CODE = 18;
    public static final int PSR_REGION_PLAYBACK_CODE = 20;
    public static final int PSR_PLAYER_PROFILE = 31;
    private static final RegisterAccess instance = new RegisterAccess();
    private final int[] psr = new int[128];

    public static RegisterAccess getInstance() {
        return instance;
    }

    public synchronized int getPSR(int num) {
        return psr[num];
    }

    public synchronized void setPSR(int num, int value) {
        psr[num] = value;
    }
}
