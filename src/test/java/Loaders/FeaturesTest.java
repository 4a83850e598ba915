/*
 * Starts the menuLoader Xlet before each test, drives it by sending or enqueuing events, and then
 * reads the playback history and the log of dispatched events. Each test counts only what happened
 * after start: played and dispatched hold the list sizes taken then, and playedSince and
 * dispatched(String) read past them. Handlers act on another thread, so each check first waits
 * with waitFor. The singletons are shared, so setUp clears the receiver scopes and start replaces
 * the event manager.
 */
package Loaders;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.tv.xlet.XletContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import unnamed.*;

/** Features and playlists, driven through the started Xlet and the event bus. */
public class FeaturesTest {
    private menuLoader xlet;
    /**
     * The size of the play history when the Xlet last started; entries before it are ignored.
     */
    private int played;
    private int dispatched;

    @Before
    public void setUp() throws Exception {
        // PLAYBACK_SCOPE is global: start each test as a fresh disc does, with no state set.
        Field scopes = ReceiverRegistry.class.getDeclaredField("scopes");
        // The field is private and static, so it is read by reflection, and get(null) reads a
        // static field.
        scopes.setAccessible(true);
        ((Map) scopes.get(null)).clear();
        start();
    }

    /** Runs the Xlet on a fresh event manager, so new handlers bind to it. */
    private void start() {
        EventManager.destroyInstance();
        xlet = new menuLoader();
        // A context whose methods do nothing and which offers no properties.
        xlet.initXlet(new XletContext() {
            public void notifyDestroyed() {}
            public void notifyPaused() {}
            public Object getXletProperty(String key) { return null; }
            public void resumeRequest() {}
        });
        xlet.startXlet();
        // The baselines are taken after startXlet, so plays and events caused by the start itself
        // are not counted.
        played = PlaybackManager.getInstance().getPlayed().size();
        dispatched = ReceiverRegistry.getEvents().size();
    }

    @After
    public void stop() {
        // Runs after every test, even a failing one, and tears the manager down.
        EventManager.destroyInstance();
    }

    private static void waitFor(BooleanSupplier c) throws InterruptedException {
        // Polls every 10 ms for up to 200 tries, about two seconds, and then returns even if the
        // condition is still false, so the assertion that follows fails.
        for (int i = 0; i < 200 && !c.getAsBoolean(); i++) Thread.sleep(10);
        // A dispatch pass holds the manager's monitor: let the one under way finish.
        synchronized (EventManager.getInstance()) {}
    }

    private List playedSince() {
        List all = PlaybackManager.getInstance().getPlayed();
        // A view of the copy that getPlayed returns, so later plays do not change it.
        return all.subList(played, all.size());
    }

    private boolean dispatched(String event) {
        List all = ReceiverRegistry.getEvents();
        // Matches by toString, for example "Event 1004 from FEATURE1_GROUP", and only among events
        // dispatched after the baseline.
        for (Object e : all.subList(dispatched, all.size())) {
            if (e.toString().equals(event)) return true;
        }
        return false;
    }

    private static void activate(String name, int code) {
        // Looks the component up by its registered ID; a name that was never registered gives
        // null.
        activate((Component) Registry.getInstance().getObject(name), code);
    }

    private static void activate(Component button, int code) {
        // Passes the button as the event's sender.
        EventManager.getInstance().sendEvent(new Event(code), button);
    }

    private static Identifier contentPl() {
        // A fresh value on each call; assertEquals compares these with equals, not by identity.
        Identifier id = new Identifier("CONTENT_PL");
        id.setIndex(1);
        return id;
    }

    @Test
    public void featureButtonsPlayTheirQueueAfterTheDelayThenDispatchTheirGroup() throws Exception {
        // The time before sending, used to check the delay.
        long sent = System.nanoTime();
        activate("FEATURE1Btn", EventCodes.BUTTON_ACTIVATED);
        waitFor(() -> !playedSince().isEmpty());
        // Allows 5 ms below the 50 ms delay.
        assertTrue("the 50 ms delay", System.nanoTime() - sent >= 45_000_000L);
        waitFor(() -> dispatched("Event 1004 from FEATURE1_GROUP"));
        // Exactly one CONTENT_PL with index 1 was played.
        assertEquals(List.of(contentPl()), playedSince());
        assertTrue(dispatched("Event 1004 from FEATURE1_GROUP"));

        // FEATURE3Btn's code 39 binding plays its own queue and names its own group.
        activate("FEATURE3Btn", 39);
        waitFor(() -> dispatched("Event 1004 from FEATURE3_GROUP"));
        // Both activations played, in order.
        assertEquals(List.of(contentPl(), contentPl()), playedSince());
        assertTrue(dispatched("Event 1004 from FEATURE3_GROUP"));
    }

    @Test
    public void featureButtonKeepsItsActionPastLaterStateBoundReceivers() throws Exception {
        // An extra receiver for the same event, bound to an initial state, that does nothing and
        // is registered after the Xlet's receivers.
        EventManager.getInstance().registerListener(new HandlerBase() {
            protected void act(Event e) {}
        }, new Event(EventCodes.BUTTON_ACTIVATED), new QueueState(true));
        activate("FEATURE1Btn", EventCodes.BUTTON_ACTIVATED);
        waitFor(() -> dispatched("Event 1004 from FEATURE1_GROUP"));
        // The feature button still plays exactly once.
        assertEquals(List.of(contentPl()), playedSince());
    }

    @Test
    public void destroyXletEndsTheEventThread() throws Exception {
        // A one-slot array, because the anonymous handler cannot assign a captured local, which
        // must be effectively final.
        Thread[] thread = new Thread[1];
        EventManager.getInstance().registerListener(new HandlerBase() {
            protected void act(Event e) { thread[0] = Thread.currentThread(); }
        }, 999);
        EventManager.getInstance().enqueueEvent(new Event(999));
        waitFor(() -> thread[0] != null);
        // Stopping the Xlet must let the loop's thread die within the 2-second join.
        xlet.destroyXlet(true);
        thread[0].join(2000);
        assertFalse(thread[0].isAlive());
    }

    @Test
    public void foreignButtonsPlayNothing() throws Exception {
        Component top = (Component) Registry.getInstance().getObject(MenuIds.TOP_MENU_ID);
        // Saved because the look-alike below reuses this ID; it is registered again afterwards.
        Object feature3Btn = Registry.getInstance().getObject("FEATURE3Btn");
        // A button on the top menu with an ID that names no feature.
        activate(new Widget(top, "OTHERBtn", null), EventCodes.BUTTON_ACTIVATED);
        // A button named FEATURE3Btn but placed in another menu.
        activate(new Widget(new Component("OTHER_MENU"), "FEATURE3Btn", null), EventCodes.BUTTON_ACTIVATED);
        Registry.getInstance().register("FEATURE3Btn", feature3Btn);
        // The real FEATURE1Btn goes last, on the same timer, so its 1004 comes after any stray play.
        activate("FEATURE1Btn", EventCodes.BUTTON_ACTIVATED);
        waitFor(() -> dispatched("Event 1004 from FEATURE1_GROUP"));
        assertEquals(List.of(contentPl()), playedSince());
        // Neither stray button may reach FEATURE3's group.
        assertFalse(dispatched("Event 1004 from FEATURE3_GROUP"));
    }

    @Test
    public void systemObjectTriggerPlaysItsQueueInOrderResolvingRegisteredNames() throws Exception {
        // Hidden first, so the visibility check below proves the trigger showed it.
        UiObjects.feature1Screen.setVisible(false);
        // Enqueued rather than sent, so it goes through the manager's queue with no button as
        // sender.
        EventManager.getInstance().enqueueEvent(new Event(EventCodes.SYSTEM_OBJECT_EVENT, "SYS_OBJECT"));
        waitFor(() -> playedSince().size() >= 3);
        List got = playedSince();
        // The first play is the playlist info that the feature 1 screen carries.
        assertEquals(UiObjects.feature1Screen.getPlaylistInfo(), got.get(0));
        assertEquals(UiObjects.feature3Screen.getPlaylistInfo(), got.get(1));
        // itemFour's name is not registered with the playlist manager: it is played as itself.
        assertSame(PlaylistItems.itemFour, got.get(2));
        // The feature 1 trigger shows the feature 1 screen.
        Field visible = Component.class.getDeclaredField("visible");
        // visible is private in Component, so it is read by reflection.
        visible.setAccessible(true);
        assertTrue(visible.getBoolean(UiObjects.feature1Screen));
    }

    /** Both AV_PU widgets start disabled; a group handler that acts leaves its widgets normal. */
    private String specialFeatures() throws Exception {
        // A null skin is enough, because only the widget's state is checked.
        Widget mm = new Widget("MM_ONLY", null);
        mm.getIdentification().addGroup(NavGroupKeys.avPuFromMmGroupKey);
        // Not locked, so enabling can move it back to NORMAL_STATE.
        mm.setState("DISABLED_STATE", false);
        Widget f = new Widget("F_ONLY", null);
        f.getIdentification().addGroup(NavGroupKeys.avPuFromFGroupKey);
        f.setState("DISABLED_STATE", false);
        EventManager.getInstance().enqueueEvent(new Event(1004, "GROUP_SPECIALFEATURES"));
        waitFor(() -> dispatched("Event 1004 from GROUP_SPECIALFEATURES"));
        // For example "NORMAL_STATE DISABLED_STATE" when only the main-menu group's handler acted.
        return mm.getState() + " " + f.getState();
    }

    @Test
    public void specialFeaturesGroupsFollowPlaybackScope() throws Exception {
        // On a fresh start, only the main-menu group's widget is enabled.
        assertEquals("NORMAL_STATE DISABLED_STATE", specialFeatures());

        // Playing a feature moves PLAYBACK_SCOPE to featureScope; fresh handlers then see it.
        EventManager.getInstance().enqueueEvent(new Event(EventCodes.SYSTEM_OBJECT_EVENT, "SYS_OBJECT"));
        // PlaylistManager.resolve dispatches this event only while it is enabled and the name is
        // registered.
        waitFor(() -> dispatched("Event 1109 from GROUP_FEATURE_PL"));
        // Restarts without clearing the scopes, so the playback scope's state carries over.
        start();
        // Now only the feature group's widget is enabled.
        assertEquals("DISABLED_STATE NORMAL_STATE", specialFeatures());
    }
}
