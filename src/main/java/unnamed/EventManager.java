/*
 * Routes events from senders to registered listeners through a single queue that one dedicated
 * thread drains. Posting methods append to the queue, prepend to it, or add only when no event
 * with the same code is pending, and then notify its monitor. run takes due events off the front
 * and hands them to dispatchEvent, which gathers the matching registrations in priority order;
 * deliverToReceivers then calls each one until a handler stops propagation. While suspended,
 * events are dropped or held in suspendedEvents and replayed in order by setSuspended(false).
 * Registrations are guarded by this object's monitor, queue contents and pendingById by
 * eventQueue's monitor, and the methods that hold both take this first.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

public class EventManager implements EventManagerApi {
    /**
     * Maps an event code to the one event queued for it through enqueueEventOnce. An entry lives
     * from enqueueing until that code is delivered, or the event is cancelled or purged, and it is
     * read and written under the eventQueue monitor.
     */
    private HashMap pendingById;
    /**
     * Events held during suspension, in arrival order. setSuspended(false) re-enqueues them front
     * to back, and setKeepQueued(false) discards them.
     */
    private ArrayList suspendedEvents;
    /**
     * Maps an event code to an ArrayList of EventRegistration. The list under key -1 is added to
     * every dispatch, whatever the code.
     */
    private Hashtable receivers;
    /**
     * Pending events in FIFO order. The Vector is also the monitor that run waits on and that
     * every enqueue method notifies.
     */
    private Vector eventQueue;
    /**
     * Receiver that also gets the pass-through key codes from a source identified as "SYS_OBJECT",
     * in addition to the registrations for those codes.
     */
    private EventListener focusedReceiver;

    /**
     * Set by shutdown; run returns at the top of its next outer pass.
     */
    private boolean stopped = false;
    /**
     * While true, run leaves events in the queue without dispatching them; enqueueing still
     * succeeds.
     */
    private boolean locked = false;
    /**
     * queueEvents and keepQueued must both be true for events that arrive during suspension to be
     * held for replay rather than dropped.
     */
    private boolean queueEvents = false;
    /**
     * Set by requestResume and cleared by run right after the next dispatched event, at which
     * point the application and playback are resumed.
     */
    private boolean resumePending;
    private boolean keepQueued = true;
    private boolean suspended = false;
    private static EventManager instance;
    /**
     * Number of queued events that run has rotated to the back because they were not yet due. The
     * event's deferred flag makes each one count only once, and removeFromQueue subtracts it
     * again.
     */
    private int deferredCount = 0;
    /**
     * Used as a set of key codes: only containsKey is consulted, so every value is null.
     */
    private HashMap passThroughIds;


    /**
     * Creates the singleton on first call and starts its run loop on a thread at maximum priority.
     * Later calls return the same instance until destroyInstance clears it.
     */
    public static EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
            ThreadUtil.startThread(instance, "Event Manager Thread", Thread.MAX_PRIORITY);
        }

        return instance;
    }

    /**
     * Stops the instance's loop and drops the reference, so the next getInstance builds a new
     * manager with an empty queue and no registrations.
     */
    public static void destroyInstance() {
        if (instance == null) {
            return;
        }

        synchronized (instance) {
            instance.shutdown();
            instance = null;
        }
    }

    private EventManager() {
        receivers = new Hashtable();
        eventQueue = new Vector();
        pendingById = new HashMap();
        suspendedEvents = new ArrayList();
        passThroughIds = new HashMap();
        passThroughIds.put(new Integer(KeyEvent.VK_ENTER), null);
        passThroughIds.put(new Integer(KeyEvent.VK_UP), null);
        passThroughIds.put(new Integer(KeyEvent.VK_DOWN), null);
        passThroughIds.put(new Integer(KeyEvent.VK_LEFT), null);
        passThroughIds.put(new Integer(KeyEvent.VK_RIGHT), null);
        passThroughIds.put(new Integer(16), null);
        passThroughIds.put(new Integer(EventCodes.COLORED_KEY_0), null);
        passThroughIds.put(new Integer(EventCodes.COLORED_KEY_3), null);
        passThroughIds.put(new Integer(EventCodes.COLORED_KEY_1), null);
        passThroughIds.put(new Integer(EventCodes.COLORED_KEY_2), null);
    }

    /**
     * Drops the registration table and queue references when the manager is collected.
     */
    protected void finalize() {
        receivers = null;
        eventQueue = null;
    }

    /**
     * Loops until shutdown. Holding this monitor, it drains due events from the front while the
     * queue is unlocked, then waits on eventQueue once the queue is empty. A RuntimeException from
     * one event is printed and that event is dropped, so the loop carries on with the next one.
     */
    public void run()
            throws InterruptedException {
        while (true) {
            synchronized (this) {
                if (stopped)
                    return;
                while (!eventQueue.isEmpty() && !locked) {
                    final Event event = (Event) eventQueue.firstElement();
                    try {

                        // During suspension, a transient event at the front is taken off the queue
                        // instead of being dispatched. It is held for replay only when queueEvents
                        // and keepQueued are both set; otherwise its pendingById entry is removed
                        // so the same code can be posted once again.
                        if (suspended && event.isTransient()) {
                            removeFromQueue(event);

                            if ((queueEvents) && (keepQueued)) {
                                suspendedEvents.add(event);
                            } else {
                                synchronized (eventQueue) {
                                    pendingById.values().remove(event);
                                }
                            }

                            // The event removed was the first element, so continuing examines the
                            // new front of the queue.
                            continue;
                        }

                        // not due yet: move to the end of the queue
                        if (event.getDeliveryTime() > System.currentTimeMillis()) {
                            eventQueue.remove(event);
                            eventQueue.add(event);
                            // The deferred flag keeps deferredCount from counting the event again
                            // on later rotations. For example, an event due in 200 ms that is
                            // rotated five times adds one to the count, and removeFromQueue takes
                            // that one back off.
                            if (!event.deferred) {
                                deferredCount++;
                                event.deferred = true;
                            }
                        } else {
                            // Removed before dispatch so the event has left the queue, and
                            // deferredCount is settled, before any receiver runs.
                            removeFromQueue(event);
                            dispatchEvent(event);
                            // A resume asked for through requestResume is applied only after an
                            // event has been dispatched, and only once, because the flag is
                            // cleared first.
                            if (resumePending) {
                                resumePending = false;
                                ApplicationContext.getInstance().resumeApplication();
                                PlaybackManager.getInstance().Resume();
                            }
                        }
                    } catch (RuntimeException exception) {
                        exception.printStackTrace();
                        eventQueue.remove(event);
                    }
                }
            }
            // The emptiness check and the wait share the eventQueue monitor that enqueue methods
            // and shutdown notify under, so an event added between the check and the wait cannot
            // be missed.
            synchronized (eventQueue) {
                if (eventQueue.size() == 0 && !stopped)
                    eventQueue.wait();
            }
        }
    }

    private void removeFromQueue(Event ev) {
        if (ev.deferred) {
            deferredCount--;
        }

        eventQueue.remove(ev);
    }

    /**
     * Primary method for use by processing thread;
     * event is distributed to all listeners registered
     * by event codes.
     */
    public void dispatchEvent(Event event) {

        synchronized (this) {

            // Every event except codes 1009 and 1010 is recorded with ReceiverRegistry before
            // delivery.
            if ((event.getCode() != 1009) && (event.getCode() != 1010)) {
                ReceiverRegistry.recordEvent(event);
            }

            Integer code = new Integer(event.getCode());
            ArrayList initialList = (ArrayList) receivers.get(code);
            // The TreeSet orders registrations with a comparator built for this event. Any two
            // that the comparator ranks equal collapse into one, so only the first of such a pair
            // to be added receives the event.
            TreeSet sortedSet = new TreeSet(new ReceiverPriorityComparator(
                    event));

            if (initialList != null) {
                Iterator it = initialList.iterator();
                while (it.hasNext()) {
                    EventRegistration entry = (EventRegistration) it.next();

                    // A registration with no source receives this code from every sender. A
                    // registration with a source receives it only from senders with the same
                    // identification, so an event with no source reaches only the former.
                    if (entry.getSource() == null || (event.getSource() != null &&
                            entry.getSource().getIdentification().equals(
                                    event.getSource().getIdentification()))) {
                        sortedSet.add(entry);
                    }
                }
            }

            // When the sender is identified as "SYS_OBJECT" and the code is one of the key codes
            // in passThroughIds, the focused receiver is added with that source, no state and
            // order 0. It therefore gets the key without registering for it.
            if (event.getSource() != null
                    && event.getSource().getIdentification().matches("SYS_OBJECT")
                    && this.passThroughIds.containsKey(new Integer(event
                    .getCode()))) {
                if (focusedReceiver != null) {
                    sortedSet.add(new EventRegistration(focusedReceiver,
                            event.getSource(), null, 0, "", null));
                }
            }

            // Registrations under code -1 receive every event. Adding them last matters only for
            // ties, since the comparator decides their place in delivery.
            ArrayList globalReceivers = (ArrayList) receivers.get(new Integer(-1));

            if (globalReceivers != null) {
                sortedSet.addAll(globalReceivers);
            }

            deliverToReceivers(event, sortedSet);
        }
    }

    /**
     * Calls the receivers in the set's order. A receiver is skipped when its precondition fails, a
     * registration with a QueueState is called only if its scope accepts that state, and the loop
     * ends as soon as a handler returns false.
     */
    private void deliverToReceivers(Event event, TreeSet tset) {

        // Clearing the code's pendingById entry lets postEventOnce queue the same code again. For
        // example, a second postEventOnce of code 1200 made while the first one waits in the queue
        // is ignored, but one made during or after this delivery is queued.
        synchronized (eventQueue) {
            if (pendingById.containsKey(new Integer(event.getCode()))) {
                pendingById.remove(new Integer(event.getCode()));
            }
        }

        Iterator it = tset.iterator();

        while (it.hasNext()) {
            EventRegistration entry = (EventRegistration) it.next();

            try {
                // If checkPrecondition throws, the trace is printed and the receiver is treated as
                // if its precondition had passed.
                if (entry.getReceiver().checkPrecondition(event) == false) {

                    // Debug logging skips codes 1050, 1112, 1113 and 1402; every log call in this
                    // class uses the same exclusions.
                    if (DebugLogger.getInstance().isEnabled()
                            && (1050 != event.getCode())
                            && (1112 != event.getCode())
                            && (1113 != event.getCode())
                            && (1402 != event.getCode())) {
                        DebugLogger.getInstance().log(
                                "\n PreCondition Failed. Event : "
                                        + event
                                        + "\nReceiver : "
                                        + entry.getReceiver().getClass().getName()
                                        + "\n" + entry.getReceiver().toString());
                    }

                    continue;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            QueueState state = entry.getQueueState();
            int order = entry.getOrder();
            String scopeName = entry.getScopeName();
            // state = null => event delivered to any one in the
            // system.
            boolean passOn = true;

            if (state != null) {
                // The scope named at registration resolves the registration's state against its
                // order. Delivery goes ahead if that yields a state, or if the scope has no states
                // at all and the registration's state is an initial one; in that second case the
                // QSTATE stored below is null.
                QueueState resolvedState = ReceiverRegistry.getScope(scopeName)
                        .resolveState(state, order);

                if (resolvedState != null
                        || (ReceiverRegistry.getScope(scopeName).getStateCount() == 0
                        && state.isInitialState())) {

                    if (DebugLogger.getInstance().isEnabled()
                            && (1050 != event.getCode())
                            && (1112 != event.getCode())
                            && (1113 != event.getCode())
                            && (1402 != event.getCode())) {
                        DebugLogger.getInstance().log(
                                "\nEvent Delivered : " + event
                                        + "\nReceiver : "
                                        + entry.getReceiver().getClass().getName()
                                        + "\n" + entry.getReceiver().toString());
                    }

                    // Development tracing excludes only codes 1050 and 1112, fewer codes than
                    // debug logging excludes.
                    if ((DiscInfo.getInstance().DevelopmentMode == 1)
                            && (1050 != event.getCode())
                            && (1112 != event.getCode())) {
                        DebugTracer.getInstance().trace(event.toString(),
                                entry.getReceiver().getClass().getName() + "\n"
                                        + entry.getReceiver().toString());
                    }

                    // The resolved state goes with the event under the key "QSTATE" for the
                    // handler to read, and each stateful delivery overwrites the value left for
                    // the previous receiver.
                    event.getExtraInfo().put("QSTATE", resolvedState);
                    try {
                        passOn = entry.getReceiver().handleEvent(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.error("error1", e);
                    }
                }
            } else {
                if (DebugLogger.getInstance().isEnabled()
                        && (1050 != event.getCode())
                        && (1112 != event.getCode())
                        && (1113 != event.getCode())
                        && (1402 != event.getCode())) {
                    DebugLogger.getInstance().log(
                            "\nEvent Delivered : " + event
                                    + "\nReceiver : "
                                    + entry.getReceiver().getClass().getName()
                                    + "\n" + entry.getReceiver().toString());
                }

                if ((DiscInfo.getInstance().DevelopmentMode == 1)
                        && (1050 != event.getCode())
                        && (1112 != event.getCode())) {
                    DebugTracer.getInstance().trace(event.toString(),
                            entry.getReceiver().getClass().getName() + "\n"
                                    + entry.getReceiver().toString());
                }

                try {
                    passOn = entry.getReceiver().handleEvent(event);
                } catch (Exception e) {
                    e.printStackTrace();

                    Log.error("error2", e);
                }
            }

            // Only a handler returning false stops delivery to the receivers later in priority
            // order. A rejected state, a failed precondition or a handler that throws leaves
            // passOn true, so the rest are still tried.
            if (!passOn) {
                break;
            }
        }
    }

    /**
     * Sets the sender as source and appends the event to the back of the queue. Exceptions are
     * printed and not rethrown, so the caller gets no failure signal.
     */
    public void sendEvent(final Event event,
                          EventSender source) {
        try {

            event.setSource(source);


            enqueueEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like sendEvent, but the event goes to the front of the queue, ahead of everything
     * already waiting.
     */
    public void sendEventUrgent(final Event event,
                                EventSender source) {
        try {

            attachSource(event, source);

            enqueueEventFirst(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides setting the source, merges the sender's extra info into the event's. enqueueEvent
     * and enqueueEventFirst call this again with the event's own source, so events queued directly
     * get the same merge.
     */
    private void attachSource(Event event, EventSender source) {

        event.setSource(source);

        if ((source != null) && (source.getExtraInfo() != null)) {


            event.putExtraInfo(source.getExtraInfo());
        }
    }

    public boolean getSuspended() {
        return suspended;
    }

    /**
     * Returns the previous flag. Clearing suspension re-enqueues every held event at the back of
     * the queue, in the order held, while this monitor is held; setting it only changes the flag.
     * If anything throws, the trace is printed and false is returned.
     */
    public boolean setSuspended(boolean flag) {
        try {
            Event cur = null;
            boolean previous;
            synchronized (this) {
                previous = suspended;
                suspended = flag;


                if (suspended == false) {
                    while (suspendedEvents.size() > 0) {
                        cur = (Event) suspendedEvents.remove(0);
                        this.enqueueEvent(cur);
                    }
                }
            }

            return previous;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * While suspended, any posted event, transient or not, is held when queueEvents and keepQueued
     * are both set and dropped otherwise. The check runs under this monitor, so it cannot
     * interleave with setSuspended's replay.
     */
    public void postEvent(final Event event) {
        event.setQueued(true);

        synchronized (this) {
            if (suspended) {
                if ((queueEvents) && (keepQueued)) {
                    suspendedEvents.add(event);
                }

                return;
            }
        }

        this.enqueueEvent(event);

    }

    /**
     * Drops the event only when suspended without both queueing flags; otherwise it goes through
     * enqueueEventOnce, so at most one event per code waits in the queue. When suspended with both
     * flags set it is still queued directly, and run later moves it to suspendedEvents if it is
     * transient.
     */
    public void postEventOnce(final Event event) {
        if ((suspended) && ((queueEvents == false) || (keepQueued == false))) {
            return;
        }

        event.setQueued(true);

        enqueueEventOnce(event);
    }

    /**
     * Stamps the current time under "TIME_STAMP" in the event's extra info, appends the event and
     * notifies the waiting run loop.
     */
    public void enqueueEvent(Event event) {

        attachSource(event, event.getSource());
        event.getExtraInfo().put("TIME_STAMP",
                new Long(System.currentTimeMillis()));

        try {
            synchronized (eventQueue) {

                if (DebugLogger.getInstance().isEnabled()
                        && (1050 != event.getCode())
                        && (1112 != event.getCode())
                        && (1113 != event.getCode())
                        && (1402 != event.getCode())) {
                    DebugLogger.getInstance().log(
                            "\nEvent Pushed : " + event);
                }

                eventQueue.add(event);
                eventQueue.notify();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the event only if no event with the same code is pending in pendingById. A duplicate
     * is ignored but still gets a fresh TIME_STAMP, and unlike enqueueEvent this method does not
     * merge the source's extra info.
     */
    public void enqueueEventOnce(Event event) {
        event.getExtraInfo().put("TIME_STAMP",
                new Long(System.currentTimeMillis()));

        try {
            synchronized (eventQueue) {
                if (pendingById.containsKey(new Integer(event.getCode())) == false) {

                    if (DebugLogger.getInstance().isEnabled()
                            && (1050 != event.getCode())
                            && (1112 != event.getCode())
                            && (1113 != event.getCode())
                            && (1402 != event.getCode())) {
                        DebugLogger.getInstance().log(
                                "\nEvent Pushed : " + event);
                    }

                    pendingById.put(new Integer(event.getCode()), event);
                    eventQueue.add(event);
                    eventQueue.notify();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserting at index 0 makes run examine this event next; if it is not yet due, run rotates it
     * to the back like any other.
     */
    public void enqueueEventFirst(Event event) {

        attachSource(event, event.getSource());
        event.getExtraInfo().put("TIME_STAMP",
                new Long(System.currentTimeMillis()));

        try {
            synchronized (eventQueue) {
                eventQueue.add(0, event);
                eventQueue.notify();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The registration overloads fill in defaults: the source filter is whatever the Event
     * carries, with no QueueState, order 0 and scope "DEFAULT_SYSTEM_SCOPE".
     */
    public void registerListener(final EventListener receiver,
                                 final int eventCode) {
        registerListener(receiver, new Event(eventCode),
                null);
    }

    public void registerListener(final EventListener receiver,
                                 final Event event) {
        registerListener(receiver, event, null);
    }

    public void registerListener(final EventListener receiver,
                                 final Event event, final QueueState state) {
        registerListener(receiver, event, state, 0);
    }

    public void registerListener(final EventListener receiver,
                                 final Event event, final QueueState state, final int order) {
        registerListener(receiver, event, state, order,
                "DEFAULT_SYSTEM_SCOPE");
    }

    public void registerListener(final EventListener receiver,
                                 final Event event, final QueueState state,
                                 final String scopeName) {
        registerListener(receiver, event, state, 0, scopeName);
    }

    /**
     * Appends a registration for the event's code and creates the code's list on first use. The
     * event's source becomes the registration's source filter, and the event itself is kept so
     * removeRegistration can find this entry by reference. A receiver may be registered several
     * times; a null receiver is reported on standard error and ignored.
     */
    public void registerListener(final EventListener receiver,
                                 final Event event, final QueueState state, final int order,
                                 final String scopeName) {
        synchronized (this) {
            if (receiver == null) {
                System.err
                        .println("ERROR: Trying to register event to a NULL listener!");
                return;
            }

            ArrayList list = null;
            Integer code = new Integer(event.getCode());

            if (receivers.containsKey(code)) {
                list = (ArrayList) receivers.get(code);
            } else {
                list = new ArrayList();
                receivers.put(code, list);
            }

            list.add(new EventRegistration(receiver, event
                    .getSource(), state, order, scopeName, event));
        }
    }

    /**
     * Replaces any focused receiver without unregistering it; with debug logging on, replacing a
     * non-null receiver is logged.
     */
    public void focus(final EventListener receiver) {
        if (DebugLogger.getInstance().isEnabled()) {
            if (focusedReceiver != null) {
                DebugLogger.getInstance().log(
                        "Attempt to focus two controls at once");
            }
        }
        focusedReceiver = receiver;
    }

    /**
     * Removes the first registration found for this receiver from each code's list, so a receiver
     * registered twice for one code keeps its second registration.
     */
    public void unregisterListener(final EventListener item) {
        synchronized (this) {
            unregisterFromAll(receivers, item);
        }
    }

    private static void unregisterFromAll(Map map, EventListener item) {
        Iterator iter = map.values().iterator();
        while (iter.hasNext()) {
            ArrayList list = (ArrayList) iter.next();
            removeFromList(item, list);
        }
    }

    /**
     * Applies unregisterEvent to each Event in the list under a single hold of this monitor, so
     * dispatch never sees a partial removal.
     */
    public void unregisterEvents(EventListener receiver, List events) {
        synchronized (this) {
            Iterator it = events.iterator();
            while (it.hasNext()) {
                unregisterEvent(receiver, (Event) it.next());
            }
        }
    }

    /**
     * If the event has a source, removes every registration of this receiver whose source
     * identification matches and leaves its unfiltered registrations in place. If it has no
     * source, removes only the receiver's first registration for that code, whatever its source.
     */
    public void unregisterEvent(EventListener receiver, Event event) {
        synchronized (this) {
            Integer code = new Integer(event.getCode());
            if (receivers.containsKey(code)) {
                ArrayList list = (ArrayList) receivers.get(code);

                if (event.getSource() != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        EventRegistration entry = (EventRegistration) it.next();
                        if (entry.getSource() != null
                                && entry.getReceiver() == receiver
                                && event.getSource().getIdentification().equals(
                                entry.getSource().getIdentification())) {
                            it.remove();
                        }
                    }
                } else {
                    removeFromList(receiver, list);
                }
            }
        }
    }

    /**
     * Removes every registration for the event's code that was created from this exact Event
     * object, compared by reference.
     */
    public void removeRegistration(EventListener receiver, Event event) {
        synchronized (this) {
            Integer code = new Integer(event.getCode());
            if (receivers.containsKey(code)) {
                ArrayList list = (ArrayList) receivers.get(code);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    EventRegistration entry = (EventRegistration) it.next();
                    if (entry.getEvent() == event) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Uses the same matching as unregisterEvent: all source-matched entries are removed, or only
     * the receiver's first entry when the event has no source.
     */
    public void unregisterEventFor(EventListener receiver, final Event event) {
        synchronized (this) {
            Integer code = new Integer(event.getCode());
            if (receivers.containsKey(code)) {
                ArrayList list = (ArrayList) receivers.get(code);

                if (event.getSource() != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        EventRegistration entry = (EventRegistration) it.next();
                        if (entry.getSource() != null
                                && entry.getReceiver() == receiver
                                && event.getSource().getIdentification().equals(
                                entry.getSource().getIdentification())) {
                            it.remove();
                        }
                    }
                } else {
                    removeFromList(receiver, list);
                }
            }
        }
    }

    /**
     * Builds an Event from the code alone and applies unregisterEvent's rules to it.
     */
    public void unregisterEventCode(EventListener receiver, int code) {
        synchronized (this) {
            unregisterEvent(receiver, new Event(code));
        }
    }

    /**
     * Compares receivers by reference. The break after removing is required, because removing
     * through the list rather than the iterator would make the iterator's next call throw
     * ConcurrentModificationException.
     */
    private static void removeFromList(EventListener item, ArrayList list) {
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            EventRegistration entry = (EventRegistration) iter.next();
            if (entry.getReceiver() == item) {
                list.remove(entry);
                break;
            }
        }
    }

    public void clearFocus() {
        focusedReceiver = null;
    }

    /**
     * Pauses dispatch: run takes no events while locked, and queued events wait until unlockQueue.
     */
    public void lockQueue() {
        synchronized (this) {
            locked = true;
        }
    }

    public void unlockQueue() {
        synchronized (this) {
            locked = false;
        }
    }

    /**
     * Sets locked as well as stopped so the inner loop ends at once, then notifies the queue
     * monitor so a waiting run thread wakes, sees stopped and returns.
     */
    public void shutdown() {
        synchronized (this) {
            stopped = true;
            locked = true;
        }
        synchronized (eventQueue) {
            eventQueue.notify();
        }
    }

    /**
     * run acts on this flag after the next event it dispatches, not immediately.
     */
    public void requestResume() {
        synchronized (this) {
            resumePending = true;
        }
    }

    /**
     * Hands the timing to DelayedEventScheduler; nothing is queued here.
     */
    public void postDelayedEvent(long delay, Event event) {
        DelayedEventScheduler.schedule(delay, event);
    }

    /**
     * Affects only events that arrive while suspended: with keepQueued also true they are held
     * instead of dropped.
     */
    public void setQueueEvents(boolean flag) {
        queueEvents = flag;
    }

    public boolean getQueueEvents() {
        return queueEvents;
    }

    /**
     * Walks from the last index down so that a removal never shifts an element not yet visited.
     * Each removed event also loses its pendingById entry, which frees its code for postEventOnce.
     */
    public void removeTransientEvents() {
        synchronized (eventQueue) {
            int x = eventQueue.size() - 1;

            while (x >= 0) {
                if (((Event) eventQueue.get(x)).isTransient()) {
                    pendingById.values().remove(eventQueue.remove(x));
                }

                x--;
            }
        }
    }

    /**
     * Removes the event from the queue and from pendingById; an event that has already been
     * dispatched or is held in suspendedEvents is not affected.
     */
    public void cancelEvent(final Event event) {
        synchronized (eventQueue) {
            eventQueue.remove(event);
            pendingById.values().remove(event);
        }
    }

    public boolean getKeepQueued() {
        return keepQueued;
    }

    /**
     * Turning keepQueued off discards every held event at once, together with their pendingById
     * entries, so those codes can be posted once again; turning it on affects only later events.
     */
    public void setKeepQueued(boolean flag) {
        synchronized (this) {
            keepQueued = flag;

            if (keepQueued == false) {
                synchronized (eventQueue) {
                    pendingById.values().removeAll(suspendedEvents);
                }
                suspendedEvents.clear();
            }
        }
    }
}
