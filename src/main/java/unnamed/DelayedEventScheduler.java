package unnamed;

class DelayedEventScheduler {
    /**
     * Posts the event with a delivery time; the manager's loop keeps it queued until then.
     */
    static void schedule(long delay, Event event) {
        event.setDeliveryTime(System.currentTimeMillis() + delay);
        EventManager.getInstance().postEvent(event);
    }
}
