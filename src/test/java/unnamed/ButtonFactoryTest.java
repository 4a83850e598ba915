/*
 * Exercises ButtonFactory's skins and slide markers, plus the helpers PositionedComponent,
 * ScrollHandler and SpatialGrid. Widgets get a skin registered under a key and then switch to it,
 * and the assertions read the resulting skin state's size and children. The scroll tests build a
 * panel and a bar that are later found again through the Registry by id, so each test uses its own
 * ids. tearDown destroys the EventManager singleton that the focus test uses.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Collection;
import org.junit.After;
import org.junit.Test;

public class ButtonFactoryTest {
    @After
    public void tearDown() {
        EventManager.destroyInstance();
    }

    private static Widget button(String id, String text, int w) {
        Widget b = new Widget(id, "NONE");
        b.setText(text);
        b.setWidth(w);
        b.setHeight(40);
        return b;
    }

    private static TextWidget label(Widget w) {
        // The text widget is taken to be the skin state's first child; the tests of text-free
        // skins check for no children instead.
        return (TextWidget) w.getSkinState().getChildren().get(0);
    }

    @Test
    public void textButtonSkinShowsNormalThenSelectedWeight() {
        Widget b = button("TWS_TEXT", "Play", 300);
        ButtonFactory.addTextButton(b, "TWS_KEY");
        b.setSkin("TWS_KEY");
        assertEquals(300, b.getSkinState().getWidth());
        assertFalse(label(b).getFont().isBold());
        b.setState("SELECTED_STATE", false);
        assertTrue(label(b).getFont().isBold());
    }

    @Test
    public void buttonWithoutTextGetsEmptySizedStates() {
        Widget b = button("TWS_EMPTY", null, 120);
        ButtonFactory.addTextButton(b, "TWS_KEY");
        b.setSkinId("TWS_KEY");
        assertTrue(b.getSkinState().getChildren().isEmpty());
        assertEquals(40, b.getSkinState().getHeight());
    }

    @Test
    public void paddingWidensPackedLabelByTwicePadding() {
        Widget plain = button("TWS_PAD0", "Chapters", 300);
        Widget padded = button("TWS_PAD7", "Chapters", 300);
        ButtonFactory.addTextButton(plain, "TWS_KEY");
        ButtonFactory.addTextButtonAligned(padded, "TWS_KEY", 7);
        plain.setSkin("TWS_KEY");
        padded.setSkin("TWS_KEY");
        // A padding of 7 adds 7 on each side, so the packed label grows by 14.
        assertEquals(label(plain).getWidth() + 14, label(padded).getWidth());
    }

    @Test
    public void centeredButtonWrapsLongText() {
        Widget b = button("TWS_WRAP", "one two three four five six seven eight nine ten", 200);
        ButtonFactory.addCenteredButton(b, "TWS_KEY");
        b.setSkin("TWS_KEY");
        assertTrue(label(b).getLines().size() > 1);
    }

    @Test
    public void containerSlideMarkerIsSharedBookmarkSkin() {
        ButtonFactory.addSlideMarker(new Widget("TWS_MARK_BASE", "NONE"), "TWS_KEY", true);
        Widget other = new Widget("TWS_MARK_OTHER", "BOOKMARK_SKIN");
        // Registering a container marker also defines the shared BOOKMARK_SKIN, so an unrelated
        // widget created with that skin id gets one child 47 high, and a second child once it is
        // selected.
        assertEquals(1, other.getSkinState().getChildren().size());
        assertEquals(47, other.getSkinState().getHeight());
        other.setState("SELECTED_STATE", false);
        assertEquals(2, other.getSkinState().getChildren().size());
    }

    @Test
    public void plainSlideMarkerResizesWidgetToMarker() {
        Widget m = new Widget("TWS_MARK", "NONE");
        ButtonFactory.addSlideMarker(m, "TWS_KEY", false);
        // Without the container flag the widget itself takes the marker's 3 by 47 size, and its
        // own skin stays empty.
        assertEquals(3, m.getWidth());
        assertEquals(47, m.getHeight());
        m.setSkin("TWS_KEY");
        assertTrue(m.getSkinState().getChildren().isEmpty());
    }

    @Test
    public void positionedComponentMovesComponent() {
        Component c = new Component("TWS_POS");
        PositionedComponent p = new PositionedComponent(c);
        p.setPosition(new int[] {12, 34});
        assertArrayEquals(new int[] {12, 34}, p.getPosition());
        assertEquals(12, c.getX());
    }

    // Comment's example: bar height 100, content height 300, text bounds height 150.
    private static ScrollHandler scroller(String id, int barY, int limit) {
        Group panel = new Group(id + "_PANEL");
        panel.getContent().setHeight(300);
        panel.getContent().setY(-123);
        Label bar = new Label(FontLoader.getInstance().loadFont(ButtonFactory.gothamFont), id + "_BAR");
        bar.setHeight(100);
        bar.getTextBounds().getBounds().setBounds(0, barY, 50, 150);
        ScrollHandler h = new ScrollHandler();
        h.setPanelId(id + "_PANEL");
        h.setBarId(id + "_BAR");
        h.setStep(50);
        h.setLimit(limit);
        return h;
    }

    private static int barY(String id) {
        return ((Label) Registry.getInstance().getObject(id + "_BAR")).getTextBounds().getY();
    }

    private static int contentY(String id) {
        return ((Group) Registry.getInstance().getObject(id + "_PANEL")).getContent().getY();
    }

    @Test
    public void downStepScrollsContentToBottom() {
        assertTrue(scroller("TWS_SD", 0, 10).handleKey(new Event(KeyEvent.VK_DOWN)));
        // A step of 50 moves the bar from 0 to -50. The content jumps from -123 to -200, where its
        // 300 height ends exactly at the bar height of 100.
        assertEquals(-50, barY("TWS_SD"));
        assertEquals(-200, contentY("TWS_SD"));
    }

    @Test
    public void downIgnoredWhenContentBottomWithinBar() {
        // With a limit of 0 the key is still consumed, but neither the bar nor the content moves.
        assertTrue(scroller("TWS_SI", 0, 0).handleKey(new Event(KeyEvent.VK_DOWN)));
        assertEquals(0, barY("TWS_SI"));
        assertEquals(-123, contentY("TWS_SI"));
    }

    @Test
    public void upStepClampsAtTop() {
        // Starting the bar at -10, an up step of 50 would pass 0, so both the bar and the content
        // are clamped to 0.
        scroller("TWS_SU", -10, 10).handleKey(new Event(KeyEvent.VK_UP));
        assertEquals(0, barY("TWS_SU"));
        assertEquals(0, contentY("TWS_SU"));
    }

    @Test
    public void focusedScrollerHearsDownKeyFromSystemObject() {
        ScrollHandler h = scroller("TWS_SF", 0, 10);
        EventManager.destroyInstance();
        EventManager.getInstance().focus(h);
        // The event names SYS_OBJECT as its sender rather than the scroller, yet the focused
        // handler still scrolls. Destroying the manager before and after keeps other tests from
        // seeing this focus.
        EventManager.getInstance().dispatchEvent(new Event(KeyEvent.VK_DOWN, "SYS_OBJECT"));
        EventManager.destroyInstance();
        assertEquals(-50, barY("TWS_SF"));
    }

    @Test
    public void gridQueryReturnsIntersection() {
        SpatialGrid g = new SpatialGrid(7, 4);
        g.insert(new Rectangle(100, 100, 200, 200));
        Collection r = g.query(new Bounds(new Rectangle(50, 50, 100, 100)));
        assertEquals(1, r.size());
        // The 200-square at 100,100 and the query at 50,50 overlap only in the 50-square at
        // 100,100, which query returns.
        assertEquals(new Rectangle(100, 100, 50, 50), r.iterator().next());
    }

    @Test
    public void offScreenRectangleLandsInEdgeCell() {
        SpatialGrid g = new SpatialGrid(4, 4);
        g.insert(new Rectangle(2000, 1100, 50, 50));
        // A rectangle far out at 2000,1100 is still stored, in an edge cell, so a query next to it
        // finds it.
        assertTrue(g.intersects(new Bounds(new Rectangle(1990, 1090, 20, 20))));
    }

    @Test
    public void queryWithoutBoundsIsEmpty() {
        SpatialGrid g = new SpatialGrid(4, 4);
        g.insert(new Rectangle(0, 0, 1920, 1080));
        assertTrue(g.query(new Bounds(null)).isEmpty());
    }
}
