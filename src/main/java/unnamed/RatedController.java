/*
 * Java Media Framework controller event that carries a playback rate alongside its source
 * controller. The rate is fixed at construction and returned by getRate, and the remaining
 * overrides defer to ControllerEvent.
 */
package unnamed;

import javax.media.Controller;
import javax.media.ControllerEvent;

/**
 * Controller event that carries a playback rate.
 */
public class RatedController extends ControllerEvent {

	private float rate;

	public RatedController(Controller sourceController, float rate) {
		super(sourceController);

		this.rate = rate;
	}

	public float getRate() {

		return rate;
	}

	public String toString() {

		return super.toString();
	}

	public Object getSource() {

		return super.getSource();
	}

	public Controller getSourceController() {

		return super.getSourceController();
	}
}
