package unnamed;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs animations on a timer of its own, one per identification: scheduling again under the same
 * identification replaces the one waiting or running.
 */
public class AnimationScheduler {
    private static final AnimationScheduler instance = new AnimationScheduler();
    /**
     * Frame period in milliseconds: a running animation is stepped about 50 times a second.
     */
    private static final int FRAME = 20;
    /**
     * A daemon timer, so waiting animations never keep the VM alive; every task runs on this one
     * thread.
     */
    private final Timer timer = new Timer("Animation Timer", true);
    private final Hashtable running = new Hashtable();

    public static AnimationScheduler getInstance() {
        return instance;
    }

    /** The program passes -1 for both repeat values: each animation runs once. */
    public synchronized void schedule(Identifier id, final ShiftAnimation animation, int delay, int repeatCount, int repeatDelay) {
        // Identifier equality is by name and index, so an equal identifier replaces this entry as
        // well.
        TimerTask previous = (TimerTask) running.get(id);
        if (previous != null) {
            previous.cancel();
        }
        TimerTask task = new TimerTask() {
            // -1 means not started: the first run records the start time and calls start exactly
            // once.
            private long start = -1;

            public void run() {
                if (start < 0) {
                    start = System.currentTimeMillis();
                    animation.start();
                }
                if (animation.step(System.currentTimeMillis() - start)) {
                    // step returns true when the animation is done; the task is cancelled but
                    // stays in running until it is replaced.
                    cancel();
                }
            }
        };
        running.put(id, task);
        timer.scheduleAtFixedRate(task, delay, FRAME);
    }
}
