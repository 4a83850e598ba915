/*
 * Tests EventManager's delivery rules: priority order, sender and state filters, stopping the
 * chain, unregistering, suspension, once-only queueing and delayed posting. Each test starts from
 * a fresh singleton with an "end" listener at priority 0. The recording handlers append names to a
 * copy-on-write log because delivery happens on the manager's own thread. Order is checked by
 * comparing the whole log, with sync marking the point up to which everything earlier must have
 * been delivered.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EventManagerTest {
    private static final int CODE = 100, END = 999;
    /**
     * Written from the delivery thread and read from the test thread, hence the copy-on-write list
     * and the volatile fields below.
     */
    private final List<String> log = new CopyOnWriteArrayList<>();
    private volatile Event got;
    private volatile long gotAt;
    private volatile String thread;
    private EventManager em;

    private HandlerBase rec(final String name, int priority, final boolean pass) {
        HandlerBase h = new HandlerBase() {
            protected void act(Event e) {
                log.add(name);
                got = e;
                gotAt = System.currentTimeMillis();
                thread = Thread.currentThread().getName();
            }

            // Returning pass lets lower-priority handlers run; returning false ends delivery of
            // that event.
            public boolean handleEvent(Event e) {
                super.handleEvent(e);
                return pass;
            }
        };
        h.setPriority(priority);
        return h;
    }

    private HandlerBase rec(String name, int priority) {
        return rec(name, priority, true);
    }

    private void on(int code, String name, int priority) {
        em.registerListener(rec(name, priority), code);
    }

    private void await(int n) throws InterruptedException {
        for (int i = 0; i < 200 && log.size() < n; i++) Thread.sleep(10);
    }

    /** Sends a marker behind everything queued so far and waits until it is delivered. */
    private void sync() throws InterruptedException {
        // Counts the markers already seen, so a second sync in the same test waits for its own
        // marker rather than an earlier one.
        int n = Collections.frequency(log, "end") + 1;
        // The marker goes through sendEvent, and the tests below rely on it reaching its handler
        // even while posted events are held by suspension.
        em.sendEvent(new Event(END), null);
        for (int i = 0; i < 200 && Collections.frequency(log, "end") < n; i++) Thread.sleep(10);
        assertEquals(n, Collections.frequency(log, "end"));
    }

    private void expect(String... names) {
        assertEquals(Arrays.asList(names), log);
    }

    @Before
    public void setUp() {
        EventManager.destroyInstance();
        em = EventManager.getInstance();
        on(END, "end", 0);
    }

    @After
    public void tearDown() {
        EventManager.destroyInstance();
    }

    @Test
    public void threadDeliversPostedEventByPriorityHighestFirst() throws Exception {
        on(CODE, "low", 1);
        on(CODE, "top", Integer.MAX_VALUE);
        on(CODE, "mid1", 5);
        on(CODE, "mid2", 5);
        em.postEvent(new Event(CODE));
        await(4);
        // Integer.MAX_VALUE comes first, and the two handlers at priority 5 keep their
        // registration order.
        expect("top", "mid1", "mid2", "low");
        assertEquals("Event Manager Thread", thread);
    }

    @Test
    public void namedRegistrationHearsOnlyEqualSenders() throws Exception {
        em.registerListener(rec("named", 2), new Event(CODE, "PLAY"));
        em.registerListener(rec("any", 1), new Event(CODE));
        Identifier otherIndex = new Identifier("PLAY");
        otherIndex.setIndex(1);
        em.postEvent(new Event(CODE, "PLAY"));
        em.postEvent(new Event(CODE, "STOP"));
        em.postEvent(new Event(CODE, otherIndex));
        em.postEvent(new Event(CODE));
        sync();
        // Only the exact sender PLAY at the default index reaches "named". STOP, PLAY at index 1
        // and the event with no sender reach only "any", so "any" appears four times in all.
        expect("named", "any", "any", "any", "any", "end");
    }

    @Test
    public void codeMinusOneHearsEveryEvent() throws Exception {
        on(-1, "all", 1);
        em.postEvent(new Event(CODE));
        em.postEvent(new Event(7, "STOP"));
        sync();
        // Code -1 also catches the sync marker, hence three entries for two posts.
        expect("all", "all", "all", "end");
    }

    @Test
    public void failedPreconditionSkipsOneAndFalseStopsTheRest() throws Exception {
        HandlerBase skipped = new HandlerBase() {
            protected void act(Event e) {
                log.add("skipped");
            }

            public boolean checkPrecondition(Event e) {
                return false;
            }
        };
        skipped.setPriority(3);
        on(CODE, "first", 4);
        em.registerListener(skipped, CODE);
        em.registerListener(rec("stopper", 2, false), CODE);
        on(CODE, "after", 1);
        em.postEvent(new Event(CODE));
        sync();
        // "first" runs. "skipped" fails its precondition, so only it is passed over. "stopper"
        // returns false, so "after" never runs.
        expect("first", "stopper", "end");
    }

    @Test
    public void stateBoundReceiversHearOnlyInTheirScopeState() throws Exception {
        QueueState initial = new QueueState(true), other = new QueueState(false);
        String empty = "EMT_EMPTY_" + System.nanoTime(), set = "EMT_SET_" + System.nanoTime();
        ReceiverRegistry.getScope(set).setState(other, 0);
        Event reg = new Event(CODE);
        em.registerListener(rec("initialInEmpty", 4), reg, initial, empty);
        em.registerListener(rec("otherInEmpty", 3), reg, other, empty);
        em.registerListener(rec("otherInSet", 2), reg, other, set);
        em.registerListener(rec("initialInSet", 1), reg, initial, set);
        Event e = new Event(CODE);
        em.postEvent(e);
        sync();
        // A scope with no state set lets only handlers bound to the initial state hear. The set
        // scope lets only the handlers of its current state hear. Afterwards the event's QSTATE
        // entry is the other state.
        expect("initialInEmpty", "otherInSet", "end");
        assertSame(other, e.getExtraInfo().get("QSTATE"));
    }

    @Test
    public void registeringTwiceDeliversTwiceAndUnregisterEventRemoves() throws Exception {
        HandlerBase a = rec("a", 2), b = rec("b", 1);
        em.registerListener(a, CODE);
        em.registerListener(a, CODE);
        em.registerListener(b, new Event(CODE, "PLAY"));
        em.registerListener(b, new Event(CODE, "PLAY"));
        em.postEvent(new Event(CODE, "PLAY"));
        sync();
        em.unregisterEvent(a, new Event(CODE)); // first registration only
        em.unregisterEvent(b, new Event(CODE, "PLAY")); // all for that sender
        em.postEvent(new Event(CODE, "PLAY"));
        sync();
        // Each of the two registrations of a and of b delivers once, giving two entries each
        // before the first marker.
        expect("a", "a", "b", "b", "end", "a", "end");
    }

    @Test
    public void suspensionHoldsPostedEventsOrDropsThemWithoutKeepQueued() throws Exception {
        on(CODE, "first", 1);
        on(7, "second", 1);
        em.setQueueEvents(true);
        em.setSuspended(true);
        em.postEvent(new Event(CODE));
        em.postEvent(new Event(7));
        // With queueEvents on, posts made while suspended are held, so only the marker arrives.
        sync();
        expect("end");
        em.setSuspended(false);
        sync();
        // Resuming delivers the held events in posting order, before the next marker.
        expect("end", "first", "second", "end");

        em.setSuspended(true);
        em.postEvent(new Event(CODE)); // held, then thrown away
        em.setKeepQueued(false);
        em.postEvent(new Event(7)); // dropped
        em.setSuspended(false);
        sync();
        expect("end", "first", "second", "end", "end");
    }

    @Test
    public void enqueueEventOnceIgnoresSameCodeUntilDeliveredOrThrownAway() throws Exception {
        on(CODE, "x", 1);
        em.lockQueue();
        em.enqueueEventOnce(new Event(CODE));
        // The queue is locked, so the first event is still pending and the second one with the
        // same code is ignored.
        em.enqueueEventOnce(new Event(CODE));
        em.unlockQueue();
        sync();
        em.enqueueEventOnce(new Event(CODE));
        sync();
        expect("x", "end", "x", "end");

        // A cancelled, purged, dropped or discarded event no longer holds its code back.
        em.lockQueue();
        Event cancelled = new Event(CODE);
        em.enqueueEventOnce(cancelled);
        em.cancelEvent(cancelled);
        // Accepted because cancelling freed the code; removeTransientEvents then purges it, which
        // frees the code once more.
        em.postEventOnce(new Event(CODE));
        em.removeTransientEvents();
        em.postEventOnce(new Event(CODE));
        em.setSuspended(true); // queueEvents is off: the transient event is dropped
        em.unlockQueue();
        // Nothing reaches x at this sync: the cancelled, purged and dropped events leave only the
        // marker.
        sync();
        em.setQueueEvents(true);
        em.postEventOnce(new Event(CODE)); // held back, then discarded
        sync();
        em.setKeepQueued(false);
        em.setSuspended(false);
        // Discarding the held event freed the code, so this enqueue is accepted and delivered.
        em.enqueueEventOnce(new Event(CODE));
        sync();
        expect("x", "end", "x", "end", "end", "end", "x", "end");
    }

    @Test
    public void postDelayedEventArrivesAfterTheDelayHoldingUpNoOtherThread() throws Exception {
        on(CODE, "late", 1);
        on(7, "now", 1);
        long start = System.currentTimeMillis();
        em.postDelayedEvent(500, new Event(CODE));
        sync();
        Thread other = new Thread(() -> em.dispatchEvent(new Event(7)));
        other.start();
        other.join();
        // The delayed post returns at once and the marker overtakes it. dispatchEvent, called from
        // another thread, has already delivered by the time join returns.
        expect("end", "now");
        await(3);
        expect("end", "now", "late");
        assertTrue(gotAt - start >= 500);
    }

    @Test
    public void sendEventCarriesSenderIdentificationAndExtraInfo() throws Exception {
        Widget button = new Widget(null, null);
        button.getIdentification().setName("PLAY");
        button.getExtraInfo().put("LABEL", "Play");
        em.registerListener(rec("named", 1), new Event(CODE, "PLAY"));
        // The event is built without a sender, yet the named PLAY registration hears it, because
        // sendEvent attaches the button's identification; the button's LABEL entry also shows up
        // on the delivered event.
        em.sendEvent(new Event(CODE), button);
        await(1);
        expect("named");
        assertSame(button.getIdentification(), got.getSource().getIdentification());
        assertEquals("Play", got.getExtraInfo().get("LABEL"));
    }
}
