import unnamed.Component;
import unnamed.ComponentBase;

/**
 * Start adapter of the shift animations: applies ANIM_START_STATE, the start x, to the animated
 * component.
 */
public class aci extends ComponentBase {
	public aci(Component component) {
		super(component);
	}

	public void setPosition(int[] nPos) {
		// Only the x coordinate is applied; nPos[1] and any later entries are ignored.
		component.setX(nPos[0]);
	}
}
