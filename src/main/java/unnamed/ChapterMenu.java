package unnamed;

/**
 * A menu of chapter groups.
 */
public class ChapterMenu extends Component {
    public ChapterMenu(String id) {
        super(id);
    }

    public void insertGroup(int index, MenuButtonGroup g) {
        // Places the group at the index among the children and makes this menu its parent.
        insert(index, g);
    }
}
