package unnamed;

/**
 * Makes its splash the one shown.
 */
public class SplashHandler extends HandlerBase {
    private int splashIndex;

    public void setSplashIndex(int index) {
        splashIndex = index;
    }

    protected void act(Event event) {
        // Only records the index; nothing here redraws the splash.
        PlaybackManager.getInstance().splashIndex = splashIndex;
    }
}
