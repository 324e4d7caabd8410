package com.drarinex.taltavio.config;

import com.drarinex.base.app.BaseApplication;

import manager.DetailHolder;

/**
 * What the about and me screens show: the legal pages are hidden while the build is under store
 * review (the server's review switch), and the share link is the app's market page.
 */
public class AppConfig {
    public static boolean shouldHidePolicyItems() {
        return DetailHolder.isInReview();
    }

    public static String getShareLink() {
        return "market://details?id=" + BaseApplication.getContext().getPackageName();
    }
}
