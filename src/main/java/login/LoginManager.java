package login;

import android.text.TextUtils;

import com.drarinex.pay.model.UserOrderModel;

import settings.PrefsManager;
import userinfo.UserInfo;

/**
 * The signed-in state and the last order the server sent for this user.
 */
public class LoginManager {
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public boolean isLoggedIn() {
        return UserInfo.isLoggedIn();
    }

    /**
     * The stored order, or null when the server has sent none.
     */
    public UserOrderModel getOrder() {
        String response = PrefsManager.getInstance().getString("USER_ORDER_RESPONSE");
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        return UserOrderModel.response2UserOrderModel(UserInfo.getPackageName(), UserInfo.getUserId(), response, 200, "LoginManager");
    }
}
