package unnamed;

import java.util.Vector;

/**
 * Moves playback to the next seek point after the current position, or back to the first.
 */
public class SeekPointHandler extends HandlerBase {
    private final Vector points = new Vector();

    public void addPoint(int point) {
        points.add(new Integer(point));
    }

    protected void act(Event event) {
        PlaybackManager playback = PlaybackManager.getInstance();
        // Empty points throw here.
        int next = ((Integer) points.get(0)).intValue();
        // Scanned in added order, so keep points ascending; with 10, 20, 30, position 20 goes to
        // 30 and 30 to 10.
        for (int i = 0; i < points.size(); i++) {
            int point = ((Integer) points.get(i)).intValue();
            if (point > playback.position) {
                next = point;
                break;
            }
        }
        playback.position = next;
    }
}
