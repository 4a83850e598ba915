package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An event code with its sender and extra info. Key events carry the key code as their code.
 */
public class Event {
    private final int code;
    private EventSender source;
    private final HashMap extraInfo = new HashMap();
    private boolean queued;
    private long deliveryTime;
    /**
     * Package-private flag for the manager; neither toString nor the accessors report it.
     */
    boolean deferred;

    public Event(int code) {
        this.code = code;
    }

    /** The source is an EventMetadata identified by the given name. */
    public Event(int code, String name) {
        this(code, new Identifier(name));
    }

    public Event(int code, Identifier id) {
        this.code = code;
        // The metadata source holds a reference back to this event.
        this.source = new EventMetadata(this, id);
    }

    public int getCode() {
        return code;
    }

    public int getKeyCode() {
        // Same value as getCode; it means a key code only for key events.
        return code;
    }

    public EventSender getSource() {
        return source;
    }

    public void setSource(EventSender source) {
        this.source = source;
    }

    public HashMap getExtraInfo() {
        return extraInfo;
    }

    public void putExtraInfo(Map m) {
        // Copies the entries in, overwriting any keys already present.
        extraInfo.putAll(m);
    }

    public void setQueued(boolean q) {
        queued = q;
    }

    /**
     * Events posted through the post methods are transient: while the manager is suspended they
     * are held back or dropped, while events sent to it directly are still delivered.
     */
    public boolean isTransient() {
        return queued;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public String toString() {
        // The index appears only when it is not 0, through Identifier.toString.
        return "Event " + code + (source == null ? "" : " from " + source.getIdentification());
    }
}
