package unnamed;

/**
 * Sets the subtitle state from the sender's SUBTITLE_* extra info: its stream, and off when
 * SUBTITLE_OFF or SUBTITLE_OFF_TEMP is true.
 */
public class SubtitleButtonHandler extends HandlerBase {
    protected void act(Event event) {
        PlaybackManager playback = PlaybackManager.getInstance();
        playback.subtitleStream = event.getExtraInfo().get("SUBTITLE_STREAM");
        // Only Boolean.TRUE counts: a string "true" or a missing value leaves subtitles on.
        playback.subtitlesOff = Boolean.TRUE.equals(event.getExtraInfo().get("SUBTITLE_OFF"))
                || Boolean.TRUE.equals(event.getExtraInfo().get("SUBTITLE_OFF_TEMP"));
    }
}
