package unnamed;

import java.util.HashMap;

/**
 * Sender identification and extra info attached to an event.
 */

class EventMetadata implements EventSender {

	protected Identifier id;
	protected HashMap extraInfo;
	final Event event;


	/** 
	 * @return HashMap - internal reference
	 */
	public HashMap getExtraInfo() {
		return extraInfo;
	}

	/*
	 * @return Identification - the identifier of the sender of this event.
	 */
	public Identifier getIdentification() {

		return id;
	}

	EventMetadata(Event event, Identifier id) {

		this.event = event;
		extraInfo = new HashMap();
		this.id = id;
	}

	
	/**
	 * The hash is taken from the identifier only, and id must be non-null.
	 */
	public int hashCode() {
		
		return id.hashCode();
	}

}
