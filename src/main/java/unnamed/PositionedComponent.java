package unnamed;

/**
 * This class is used to support positioned components.
 * It exposes the position of the wrapped component as
 * an array of two integers.
 */

public class PositionedComponent extends ComponentBase {

	/**
	 * Constructor.
	 * @param component the component to wrap.
	 */
	public PositionedComponent(Component component) {

		super(component);
	}

	/**
	 * returns an integer array of length 2.
	 * @return An integer array of size 2, the values are 
	 * 			the x and y position of the component.
	 */
	public int[] getPosition() {

		// A new array is returned on each call, so changing it does not move the component.
		int nRV[] = new int[2];
		nRV[0] = component.getX();
		nRV[1] = component.getY();
		return nRV;
	}

	/**
	 * Sets the x and y position of the component.
	 * @param nPos An integer array of size 2, values are the
	 * 			x and y position of the component.
	 */
	public void setPosition(int nPos[]) {
		// nPos must have at least two elements, x first and y second.
		component.setX(nPos[0]);
		component.setY(nPos[1]);
	}

}
