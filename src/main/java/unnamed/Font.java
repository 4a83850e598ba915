package unnamed;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

/**
 * A menu font, measured with java.awt metrics.
 */
public class Font {
    private final java.awt.Font font;

    public Font() {
        this(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 24));
    }

    Font(java.awt.Font font) {
        this.font = font;
    }

    public boolean isBold() {
        return font.isBold();
    }

    FontMetrics getMetrics() {
        return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
    }
}
