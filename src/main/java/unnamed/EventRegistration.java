/*
 * Fixed record of a receiver, sender, queue state, order, scope name and event, each stamped at
 * construction with a sequence number.
 */
package unnamed;

/**
 * One registration of a receiver for an event code, numbered in the order it was made.
 */
class EventRegistration {
    /**
     * A single counter is shared by all registrations.
     */
    private static int count;
    private final EventListener receiver;
    private final EventSender source;
    private final QueueState state;
    private final int order;
    private final String scopeName;
    private final Event event;
    final int number;

    EventRegistration(EventListener receiver, EventSender source, QueueState state, int order, String scopeName, Event event) {
        this.receiver = receiver;
        this.source = source;
        this.state = state;
        this.order = order;
        this.scopeName = scopeName;
        this.event = event;
        // Incrementing under the class lock keeps numbers distinct even when registrations are
        // built on several threads: the first one gets 0, the next gets 1, and so on.
        synchronized (EventRegistration.class) {
            number = count++;
        }
    }

    EventSender getSource() {
        return source;
    }

    EventListener getReceiver() {
        return receiver;
    }

    QueueState getQueueState() {
        return state;
    }

    int getOrder() {
        return order;
    }

    String getScopeName() {
        return scopeName;
    }

    Event getEvent() {
        return event;
    }
}
