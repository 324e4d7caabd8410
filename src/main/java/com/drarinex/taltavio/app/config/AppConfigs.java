package com.drarinex.taltavio.app.config;

import android.text.TextUtils;

import java.util.ArrayList;

import limit.MediaLimitUtils;
import settings.PrefsManager;

/**
 * The older home's settings: the order the user dragged a group of tool tiles into (by the group's
 * data-source flag), and the rating and reopen-pick rules of MediaLimitUtils.
 */
public class AppConfigs {
    public static void saveEntranceOrder(int flag, ArrayList<String> types) {
        PrefsManager.getInstance().putString("ENTRANCE_ORDER_" + flag, TextUtils.join(",", types));
    }

    public static int getRateThreshold() {
        return MediaLimitUtils.getRateThreshold();
    }

    public static boolean isReopenPickEnabled() {
        return MediaLimitUtils.canReopenPick();
    }
}
