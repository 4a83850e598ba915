package unnamed;

/**
 * Prints debug lines when the setting debug.log is true.
 */
class DebugLogger {
    private static final DebugLogger instance = new DebugLogger();

    static DebugLogger getInstance() {
        return instance;
    }

    boolean isEnabled() {
        // Read from Settings on every call, so a change takes effect at once; a null value counts
        // as false.
        return Boolean.valueOf(Settings.getInstance().get("debug.log")).booleanValue();
    }

    void log(String msg) {
        System.out.println(msg);
    }
}
