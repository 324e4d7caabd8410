package manager;

import android.text.TextUtils;

import com.drarinex.pay.model.UserOrderModel;

import org.greenrobot.eventbus.EventBus;

import event.OrderEvent;
import settings.PrefsManager;
import userinfo.UserInfo;

/**
 * Hands the last known order of this user to the screens, as an OrderEvent.
 */
public class UserInfoManager {
    private static UserInfoManager instance;

    public static synchronized UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }

    /**
     * Re-reads the stored order response; without one nothing is posted.
     */
    public void refresh() {
        String response = PrefsManager.getInstance().getString("USER_ORDER_RESPONSE");
        if (TextUtils.isEmpty(response)) {
            return;
        }
        UserOrderModel order = UserOrderModel.response2UserOrderModel(UserInfo.getPackageName(), UserInfo.getUserId(),
                response, 200, "UserInfoManager");
        EventBus.getDefault().post(new OrderEvent(order));
    }
}
