/*
 * Holds two separate system-object handlers and the shared playlist manager as package-wide
 * statics, created when the class first loads.
 */
package Loaders;

import unnamed.PlaylistManager;
import unnamed.SystemObjectHandler;

/**
 * The disc's shared handlers.
 */
class Handlers {
	static SystemObjectHandler systemObjectHandler = new SystemObjectHandler();
	static SystemObjectHandler secondaryHandler = new SystemObjectHandler();
	static PlaylistManager playlistManager = PlaylistManager.getInstance();
}
