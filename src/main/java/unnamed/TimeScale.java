package unnamed;

/**
 * Maps a time from 0 to the duration onto an x from 0 to the ruler's width.
 */
public class TimeScale {
    private final Component ruler;
    private final long duration;

    TimeScale(Component ruler, long duration) {
        this.ruler = ruler;
        this.duration = duration;
    }

    public int timeToX(long time) {
        // Multiplies first: time 500 of 1000 on width 400 gives x 200.
        return (int) (time * ruler.getWidth() / duration);
    }
}
