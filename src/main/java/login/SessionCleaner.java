/*
 * Lazily created singleton; clean clears the tokens held by UserInfo, blanks the stored access
 * token and order, then posts a UserEvent.
 */
package login;

import org.greenrobot.eventbus.EventBus;

import event.UserEvent;
import settings.PrefsManager;
import userinfo.UserInfo;

/**
 * Ends the session: drops the tokens and the stored order, and tells the screens.
 */
public class SessionCleaner {
    private static SessionCleaner instance;

    public static synchronized SessionCleaner getInstance() {
        if (instance == null) {
            instance = new SessionCleaner();
        }
        return instance;
    }

    public void clean() {
        UserInfo.setToken(null);
        UserInfo.setAccessToken(null);
        PrefsManager.getInstance().putString("APP_ACCESS_TOKEN", "");
        // LoginManager.getOrder treats an empty string as no order and returns null.
        PrefsManager.getInstance().putString("USER_ORDER_RESPONSE", "");
        EventBus.getDefault().post(new UserEvent());
    }
}
