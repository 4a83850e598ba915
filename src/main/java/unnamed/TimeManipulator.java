package unnamed;

/**
 * Eases progress: nothing before start, all after end, and a smooth step between them.
 */
public class TimeManipulator {
    private final float start;
    private final float end;

    public TimeManipulator(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public float manipulate(float t) {
        // Clamped to 0..1; start 0.2, end 0.6 and t 0.4 give s 0.5 and a result of 0.5.
        float s = Math.max(0f, Math.min(1f, (t - start) / (end - start)));
        return s * s * (3 - 2 * s);
    }
}
