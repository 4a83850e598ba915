/*
 * Wraps an AWT rectangle and exposes its y and height. setY writes into that same rectangle, so
 * anyone holding the result of getBounds sees the move.
 */
package unnamed;

import java.awt.Rectangle;

/**
 * A rectangle that can be moved, or none.
 */
public class Bounds {
    private final Rectangle rectangle;

    public Bounds(Rectangle rectangle) {
        this.rectangle = rectangle;
    }

    public Rectangle getBounds() {
        return rectangle;
    }

    public int getY() {
        return rectangle.y;
    }

    public void setY(int y) {
        rectangle.y = y;
    }

    public int getHeight() {
        return rectangle.height;
    }
}
