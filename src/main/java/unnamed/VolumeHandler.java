package unnamed;

/**
 * Sets the volume that the sender carries.
 */
public class VolumeHandler extends HandlerBase {
    protected void act(Event event) {
        // Replaces the volume outright with the sender's VOLUME value.
        PlaybackManager.getInstance().volume = event.getExtraInfo().get("VOLUME");
    }
}
