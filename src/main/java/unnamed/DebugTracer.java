/*
 * Singleton that prints one TRACE line per delivery to standard output, naming the event and the
 * receiver info.
 */
package unnamed;

/**
 * Traces event deliveries in development mode.
 */
class DebugTracer {
    private static final DebugTracer instance = new DebugTracer();

    static DebugTracer getInstance() {
        return instance;
    }

    void trace(String event, String receiverInfo) {
        System.out.println("TRACE " + event + " -> " + receiverInfo);
    }
}
