package unnamed;

/**
 * Moves a component from the start state that its adapter applies by H_SHIFT over its duration,
 * and fades it in over F_IN_DURATION when that is not 0.
 */
public class ShiftAnimation {
    private final AnimationProperties props;
    private final Component target;
    private int duration;
    private int startX;

    public ShiftAnimation(AnimationProperties props, Component target) {
        this.props = props;
        this.target = target;
        duration = ((Integer) props.get("H_DURATION")).intValue();
    }

    public void setDuration(int d) {
        duration = d;
    }

    void start() {
        try {
            Class adapter = (Class) props.get("ANIM_START_ADAPTER");
            ((ComponentBase) adapter.getConstructor(Component.class).newInstance(target)).setPosition((int[]) props.get("ANIM_START_STATE"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no start adapter", e);
        }
        // Read after the adapter has placed the target, so H_SHIFT moves from the start state.
        startX = target.getX();
        if (fadeIn() != 0) {
            target.setAlpha(0f);
        } else if (Boolean.TRUE.equals(props.get("OPAQUE_START_STATE"))) {
            target.setAlpha(1f);
        }
    }

    /** Moves to where the animation is after the time given; true when it is over. */
    boolean step(long elapsed) {
        // H_SHIFT is a parsed String: shift 100 over 400 ms at 100 ms gives x = startX + 25.
        target.setX(startX + (int) (Integer.parseInt((String) props.get("H_SHIFT")) * progress(elapsed, duration)));
        if (fadeIn() != 0) {
            float fade = progress(elapsed, fadeIn());
            TimeManipulator easing = (TimeManipulator) props.get("TIME_MANIPULATOR");
            target.setAlpha(easing == null ? fade : easing.manipulate(fade));
        }
        // Ends only when both the move and the fade are done.
        return elapsed >= Math.max(duration, fadeIn());
    }

    private int fadeIn() {
        return ((Integer) props.get("F_IN_DURATION")).intValue();
    }

    private static float progress(long elapsed, int time) {
        // A time of 0 or less counts as done at once.
        return time <= 0 ? 1f : Math.min(1f, (float) elapsed / time);
    }
}
