package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * Loads the named images from the resources' images folder.
 */
public class ResourceLoader {
    private static final ResourceLoader instance = new ResourceLoader();

    public static ResourceLoader getInstance() {
        return instance;
    }

    /** The picture, or null when there is none of that name. */
    public BufferedImage loadImage(String name) {
        // The name "logo" reads /images/logo.png from the classpath root.
        URL url = ResourceLoader.class.getResource("/images/" + name + ".png");
        if (url == null) {
            return null;
        }
        try {
            return ImageIO.read(url);
        } catch (IOException e) {
            // An I/O error throws; a missing file, or one ImageIO has no reader for, gives null.
            throw new IllegalStateException("unreadable image " + name, e);
        }
    }
}
