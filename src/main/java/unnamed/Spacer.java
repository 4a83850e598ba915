package unnamed;

/**
 * Empty room in a layout.
 */
public class Spacer extends Component {
    public Spacer() {
        // Every spacer passes a null ID to Component.
        super(null);
    }
}
