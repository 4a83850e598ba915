package unnamed;

import javax.tv.xlet.XletContext;

/**
 * The Xlet's context, through which the program asks the player to resume it.
 */
public class ApplicationContext {
    private static final ApplicationContext instance = new ApplicationContext();
    private XletContext context;

    public static ApplicationContext getInstance() {
        return instance;
    }

    public void setXletContext(XletContext context) {
        this.context = context;
    }

    void resumeApplication() {
        // Before setXletContext is called, the request is dropped without an error.
        if (context != null) {
            context.resumeRequest();
        }
    }
}
