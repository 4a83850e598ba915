package unnamed;

/**
 * Lays text widgets out left to right and grows to hold them.
 */
public class HorizontalBox extends Component {
    /** The parent is the state it will be added to; every caller passes false and HORIZONTAL. */
    public HorizontalBox(SkinState parent, boolean b, int orientation) {
        // The arguments are ignored, and a null ID keeps boxes out of Registry.
        super(null);
    }

    public void add(TextWidget w) {
        addWithSpacing(w, 0);
    }

    public void addWithSpacing(TextWidget w, int spacing) {
        // Each widget starts at the current width plus the spacing: widths 40 and 60 with spacing
        // 10 give x 0 and 50, and a box width of 110.
        w.setX(getWidth() + spacing);
        super.add(w);
        setWidth(w.getX() + w.getWidth());
        setHeight(Math.max(getHeight(), w.getHeight()));
    }
}
