package unnamed;

import java.util.Comparator;

/**
 * Orders the registrations for an event by receiver priority, highest first, and equal priorities
 * in the order they were registered; only a registration compared with itself is equal.
 */
class ReceiverPriorityComparator implements Comparator {
    /** The order is the same for every event. */
    ReceiverPriorityComparator(Event event) {
    }

    public int compare(Object a, Object b) {
        EventRegistration first = (EventRegistration) a;
        EventRegistration second = (EventRegistration) b;
        // Arguments swapped, so a higher priority sorts first.
        int byPriority = Integer.compare(second.getReceiver().getPriority(), first.getReceiver().getPriority());
        // Ties fall to registration number, ascending; distinct registrations need distinct
        // numbers to stay unequal.
        return byPriority != 0 ? byPriority : Integer.compare(first.number, second.number);
    }
}
