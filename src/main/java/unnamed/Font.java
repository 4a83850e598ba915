/*
 * Wraps an AWT font for the menus. getMetrics takes metrics from the graphics of a new 1×1 ARGB
 * image on every call, with nothing cached.
 */
package unnamed;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

/**
 * A menu font, measured with java.awt metrics.
 */
public class Font {
    private final java.awt.Font font;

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
