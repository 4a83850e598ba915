package unnamed;

/**
 * Selects the stream profile that the sender carries.
 */
public class StreamHandler extends HandlerBase {
    protected void act(Event event) {
        // Replaces the profile outright, whatever was selected before.
        PlaybackManager.getInstance().streamProfile = event.getExtraInfo().get("STREAM_PROFILE");
    }
}
