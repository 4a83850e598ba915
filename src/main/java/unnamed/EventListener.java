package unnamed;

/**
 * A receiver of events; receivers with a higher priority get an event first.
 */
public interface EventListener {
    /**
     * A false answer means this receiver does not take the event.
     */
    boolean checkPrecondition(Event event);

    /** Returning false stops delivery to the receivers ordered after this one. */
    boolean handleEvent(Event event);

    int getPriority();
}
