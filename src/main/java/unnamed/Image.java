package unnamed;

import java.awt.image.BufferedImage;

/**
 * A picture, given or loaded by name; its size is the picture's unless set.
 */
public class Image extends Component {
    private final BufferedImage picture;
    private int alignment;

    /** The parent is the component or skin state the image will be added to. */
    public Image(Object parent, Object source) {
        super(null);
        // A String is loaded by name through ResourceLoader; any other source is cast, so it must
        // be a BufferedImage or null.
        picture = source instanceof String ? ResourceLoader.getInstance().loadImage((String) source) : (BufferedImage) source;
    }

    public int getWidth() {
        // A size that was set wins; 0 means the picture's size, and without a picture it stays 0.
        return super.getWidth() > 0 || picture == null ? super.getWidth() : picture.getWidth();
    }

    public int getHeight() {
        return super.getHeight() > 0 || picture == null ? super.getHeight() : picture.getHeight();
    }

    public void setAlignment(int a) {
        alignment = a;
    }
}
