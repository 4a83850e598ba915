/*
 * Checks where a bookmark widget made for a scene time sits, how wide it is and that it is placed
 * in the given container.
 */
package Loaders;

import static org.junit.Assert.*;

import java.util.Hashtable;
import org.junit.Test;
import unnamed.Component;
import unnamed.Timeline;
import unnamed.Widget;

public class BookmarkSkinFactoryTest {
    @Test
    public void bookmarkIsCentredOnSceneTime() {
        Timeline timeline = new Timeline("TWS_TIMELINE", 1000);
        timeline.setWidth(400);
        Component container = new Component("TWS_BM_CONTAINER");
        timeline.add(container);
        Hashtable data = new Hashtable();
        // TimeScale maps 500 on this 1000-long, 400-wide timeline to x 200 (500 * 400 / 1000).
        data.put("SCENE_TIME", Long.valueOf(500));
        Widget b = new BookmarkSkinFactory().createBookmarkSkin(container, "TWS_BOOKMARK", data);
        assertEquals(170, b.getX());
        assertEquals(62, b.getWidth());
        // The factory must add the bookmark to the container it was given.
        assertSame(container, b.getParentComponent());
    }
}
