/*
 * Holds a text and its font and lays them out. The setters only store values; pack then computes
 * the lines, the text bounds within the widget and the widget's size from the font's metrics. Call
 * pack again after changing the text, width, padding or wrapping, because getLines and
 * getTextBounds report the last pack.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Text in a font. pack sizes it to its text plus padding on both sides, or keeps a width already
 * set and, when wrapped, breaks the text into lines that fit within it.
 */
public class TextWidget extends Component {
    private final Font font;
    private String text = "";
    private int padding;
    private int horizontalAlignment;
    private int verticalAlignment;
    private boolean wrapped;
    private Vector lines = new Vector();
    private final Bounds textBounds = new Bounds(new Rectangle());

    public TextWidget(Font font) {
        this(font, null);
    }

    TextWidget(Font font, String id) {
        super(id);
        this.font = font;
    }

    public Font getFont() {
        return font;
    }

    public void setText(String t) {
        // Null is stored as empty, so pack never tokenizes or measures null.
        text = t == null ? "" : t;
    }

    public void setPadding(int p) {
        padding = p;
    }

    public void setHorizontalAlignment(int a) {
        horizontalAlignment = a;
    }

    public void setVerticalAlignment(int a) {
        verticalAlignment = a;
    }

    public void setWrapped(boolean w) {
        wrapped = w;
    }

    public void setSize(Dimension d) {
        setWidth(d.width);
        setHeight(d.height);
    }

    public Vector getLines() {
        return lines;
    }

    Bounds getTextBounds() {
        return textBounds;
    }

    public void pack() {
        FontMetrics metrics = font.getMetrics();
        // The width left for text; when the padding exceeds half the width this is negative, and
        // then each word goes on its own line.
        int room = getWidth() - 2 * padding;
        lines = new Vector();
        if (wrapped && getWidth() > 0) {
            String line = "";
            StringTokenizer words = new StringTokenizer(text, " ");
            while (words.hasMoreTokens()) {
                String word = words.nextToken();
                String longer = line.length() == 0 ? word : line + " " + word;
                // A word is never split, so a first word wider than room still gets its own line.
                // For example, with room 100, if "aa bb" measures 60 and "aa bb cc" measures 110,
                // the line ends at "aa bb".
                if (line.length() > 0 && metrics.stringWidth(longer) > room) {
                    lines.add(line);
                    line = word;
                } else {
                    line = longer;
                }
            }
            // The last line is always added, and it is empty when the text has no words.
            lines.add(line);
        } else {
            // When the text is unwrapped, or the width is still 0, the text stays on one line.
            lines.add(text);
        }
        int textWidth = 0;
        for (int i = 0; i < lines.size(); i++) {
            textWidth = Math.max(textWidth, metrics.stringWidth((String) lines.get(i)));
        }
        int textHeight = lines.size() * metrics.getHeight();
        // Text bounds start at x = padding and y = 0.
        textBounds.getBounds().setBounds(padding, 0, textWidth, textHeight);
        // Only an unset width grows to fit: text 80 wide with padding 5 gives a width of 90.
        if (getWidth() == 0) {
            setWidth(textWidth + 2 * padding);
        }
        // Height never shrinks here; it becomes at least the line count times the font's line
        // height.
        setHeight(Math.max(getHeight(), textHeight));
    }
}
