package unnamed;

/**
 * Facts about the disc build; DevelopmentMode 1 turns on delivery tracing.
 */
class DiscInfo {
    private static DiscInfo instance;
    /**
     * Parsed when the instance is first made; a missing or non-numeric setting throws
     * NumberFormatException then.
     */
    int DevelopmentMode = Integer.parseInt(Settings.getInstance().get("DevelopmentMode"));

    static synchronized DiscInfo getInstance() {
        if (instance == null) {
            instance = new DiscInfo();
        }
        return instance;
    }
}
