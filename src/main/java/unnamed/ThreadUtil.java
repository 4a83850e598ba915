package unnamed;

class ThreadUtil {
    /**
     * Runs the manager's loop on a daemon thread of its own; an interruption ends it quietly.
     */
    static void startThread(final EventManager target, String name, int priority) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    target.run();
                } catch (InterruptedException e) {
                    // the loop ends
                }
            }
        }, name);
        // A priority outside 1 to 10 throws before the thread starts.
        thread.setPriority(priority);
        // Daemon: it never keeps the JVM running.
        thread.setDaemon(true);
        thread.start();
    }
}
