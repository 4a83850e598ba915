/*
 * Starts the menu Xlet without a context, then dispatches events straight through the shared event
 * manager and checks their effects on the playback singleton.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The playback handlers as the started Xlet binds them, dispatched directly. */
public class PlaybackHandlersTest {
    private final PlaybackManager playback = PlaybackManager.getInstance();

    @Before
    public void start() {
        // Resetting the manager before the Xlet starts means each test sees only the handlers
        // bound by this initXlet call.
        EventManager.destroyInstance();
        new Loaders.menuLoader().initXlet(null);
    }

    @After
    public void stop() {
        // Dropping the manager keeps this test's handlers from receiving the next test's events.
        EventManager.destroyInstance();
    }

    @Test
    public void seekPointsAdvanceThenWrapToTheFirst() {
        // From zero, each event with code 20010 moves to the next seek point: 300, then 600, then
        // back to 0.
        playback.position = 0;
        int[] expected = {300, 600, 0};
        for (int i = 0; i < expected.length; i++) {
            EventManager.getInstance().dispatchEvent(new Event(20010));
            assertEquals(expected[i], playback.position);
        }
    }

    @Test
    public void subtitleStateFollowsTheSendersOffFlags() {
        Event off = new Event(1001, "MULTI_FEATURE_SUBS_BTN");
        off.getExtraInfo().put("SUBTITLE_STREAM", "SUBTITLES_OFF");
        off.getExtraInfo().put("SUBTITLE_OFF_TEMP", Boolean.TRUE);
        EventManager.getInstance().dispatchEvent(off);
        assertTrue(playback.subtitlesOff);
        // Unlike the off event, this one carries no SUBTITLE_OFF_TEMP flag, and it must still
        // clear subtitlesOff.
        Event on = new Event(39, "MULTI_FEATURE_SUBS_BTN");
        on.getExtraInfo().put("SUBTITLE_STREAM", "SUBTITLES_ENG");
        EventManager.getInstance().dispatchEvent(on);
        assertFalse(playback.subtitlesOff);
        assertEquals("SUBTITLES_ENG", playback.subtitleStream);
    }
}
