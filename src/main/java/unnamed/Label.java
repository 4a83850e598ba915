package unnamed;

/**
 * Text with an ID; its text bounds are live, so moving them moves the text.
 */
public class Label extends TextWidget {
    public Label(Font font, String id) {
        super(font, id);
    }

    public void setMultiline(boolean m) {
        // Multiline is simply TextWidget's wrapped flag.
        setWrapped(m);
    }
}
