package unnamed;

/**
 * The same subtitle update, bound to the subtitle group's event.
 */
public class SubtitleGroupHandler extends SubtitleButtonHandler {
}
