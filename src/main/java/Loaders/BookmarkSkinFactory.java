/*
 * Builds a fixed-size, non-focusable bookmark widget and places it so it sits centred over the
 * scene time on its parent timeline.
 */
package Loaders;

import java.util.Hashtable;

import unnamed.Alignment;
import unnamed.Component;
import unnamed.ComponentFactory;
import unnamed.Timeline;
import unnamed.Widget;

public class BookmarkSkinFactory extends ComponentFactory {
	/**
	 * The container's parent must be a Timeline and data must map SCENE_TIME to a Long, or the
	 * cast or unboxing throws.
	 */
	public Widget createBookmarkSkin(Component container, String name, Hashtable data) {
		Widget bookmarkSkin = new Widget(container,name,"DEFAULT_SKIN");
		bookmarkSkin.getExtraInfo().putAll(data);
		bookmarkSkin.getIdentification().setName("BOOKMARKS_GROUP");
		bookmarkSkin.setHeight(18);
		bookmarkSkin.setWidth(62);
		bookmarkSkin.setFocusable(false);
		bookmarkSkin.setAlignment(Alignment.CENTER);
		bookmarkSkin.setSkin(UiKeys.bookmarkSkinKey);
		Long sceneTime = (Long)data.get("SCENE_TIME");
		// center the bookmark on the timeline position of the scene time
		int x = ((Timeline)container.getParentComponent()).getTimeScale().timeToX(sceneTime.longValue());
		// Subtracting half of the 62-pixel width centres the widget: a scene time mapped to x =
		// 100 gives 100 - 31 + 1 = 70.
		bookmarkSkin.setX(x - (bookmarkSkin.getWidth()/2)+1);
		return bookmarkSkin;
	}
}
