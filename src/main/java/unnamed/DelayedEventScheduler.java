package unnamed;

import java.util.Timer;
import java.util.TimerTask;

class DelayedEventScheduler {
    /**
     * One daemon thread serves every delayed event, so a slow post holds up the ones after it.
     */
    private static final Timer timer = new Timer("Delayed Event Timer", true);

    /**
     * Waits out the delay, then posts the event to the manager that scheduled it.
     */
    static void schedule(long delay, final Event event) {
        // The manager is captured now, so the event goes to this one even if the instance is
        // replaced during the delay.
        final EventManager manager = EventManager.getInstance();
        timer.schedule(new TimerTask() {
            public void run() {
                manager.postEvent(event);
            }
        }, delay);
    }
}
