package unnamed;

/**
 * What a widget shows in one state: sized parts at an alpha.
 */
public class SkinState extends Component {
    /** The flag is false in every caller and changes nothing here. */
    public SkinState(Widget owner, boolean b) {
        // Component gets no ID, and the owner is not kept here.
        super(null);
    }
}
