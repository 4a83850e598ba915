package unnamed;

/**
 * Whether the program runs on a PC emulator rather than a player (setting "emulated").
 */
public class Platform {
    private static final Platform instance = new Platform();

    public static Platform getInstance() {
        return instance;
    }

    public boolean isEmulated() {
        // Only "true" in any case gives true; an unset setting gives false.
        return Boolean.valueOf(Settings.getInstance().get("emulated")).booleanValue();
    }
}
