package unnamed;

/**
 * A ruler of playback time along its width.
 */
public class Timeline extends Component {
    private final TimeScale timeScale;

    public Timeline(String id, long duration) {
        super(id);
        // The scale reads this ruler's width on each call, so later resizing still counts.
        timeScale = new TimeScale(this, duration);
    }

    public TimeScale getTimeScale() {
        return timeScale;
    }

    public int toPosition(long time) {
        return timeScale.timeToX(time);
    }
}
