package com.drarinex.taltavio.utils;

import android.app.Activity;

import userinfo.UserInfo;

/**
 * What follows when the user closes an ad.
 */
public class AdUtils {
    /** Records on the user that an ad was closed, as the feed ad views do. */
    public static void onAdClosed(Activity activity) {
        UserInfo.setAdClosed(true);
    }
}
