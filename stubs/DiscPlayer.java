import java.util.List;

import javax.tv.xlet.XletContext;

import org.bluray.system.RegisterAccess;

import Loaders.menuLoader;
import unnamed.Component;
import unnamed.Event;
import unnamed.EventCodes;
import unnamed.EventManager;
import unnamed.PlaybackManager;
import unnamed.ReceiverRegistry;
import unnamed.Registry;
import unnamed.UiObjects;

/**
 * Stand-in for the BD-J player (a device, not rebuilt here). It sets the player registers, starts
 * the disc's Xlet, and for each argument sends what the remote control would: the activation of
 * the button of that name, or an event code from SYS_OBJECT. After each it prints what played and
 * the events dispatched, and at the end where the feature menus slid to.
 */
public class DiscPlayer {
    public static void main(final String[] args) throws Exception {
        RegisterAccess registers = RegisterAccess.getInstance();
        registers.setPSR(RegisterAccess.PSR_PLAYER_PROFILE, 0x00010110);
        registers.setPSR(RegisterAccess.PSR_REGION_PLAYBACK_CODE, 1);
        registers.setPSR(RegisterAccess.PSR_MENU_DESCR_LANG_CODE, ('e' << 16) | ('n' << 8) | 'g');
        menuLoader xlet = new menuLoader();
        xlet.initXlet(new XletContext() {
            public void notifyDestroyed() {
            }

            public void notifyPaused() {
            }

            public Object getXletProperty(String key) {
                return XletContext.ARGS.equals(key) ? args : null;
            }

            public void resumeRequest() {
            }
        });
        xlet.startXlet();
        for (int i = 0; i < args.length; i++) {
            int played = PlaybackManager.getInstance().getPlayed().size();
            int dispatched = ReceiverRegistry.getEvents().size();
            Object button = Registry.getInstance().getObject(args[i]);
            if (button instanceof Component) {
                EventManager.getInstance().sendEvent(new Event(EventCodes.BUTTON_ACTIVATED), (Component) button);
            } else if (args[i].matches("-?\\d+")) {
                EventManager.getInstance().enqueueEvent(new Event(Integer.parseInt(args[i]), "SYS_OBJECT"));
            } else {
                System.out.println(args[i] + ": no such button or event code");
                continue;
            }
            Thread.sleep(300);
            System.out.println(args[i] + ":");
            print("played ", PlaybackManager.getInstance().getPlayed(), played);
            print("dispatched ", ReceiverRegistry.getEvents(), dispatched);
        }
        Thread.sleep(1000);
        System.out.println("feature menus after the slide-in: " + UiObjects.feature1Menu.getIdentification().getID() + " at x "
                + UiObjects.feature1Menu.getX() + ", " + UiObjects.feature3Menu.getIdentification().getID() + " at x " + UiObjects.feature3Menu.getX());
        xlet.destroyXlet(true);
    }

    private static void print(String what, List items, int from) {
        for (int i = from; i < items.size(); i++) {
            System.out.println("  " + what + items.get(i));
        }
    }
}
