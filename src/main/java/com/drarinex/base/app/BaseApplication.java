/*
 * Application base class that keeps a static handle to itself and to its application context from
 * onCreate onward, and on memory-trim callbacks of level 60 or higher logs the level and hands it,
 * with that context, to ImageMemoryTrimmer.
 */
package com.drarinex.base.app;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import configuration.LibraryConfig;

import imagecache.ImageMemoryTrimmer;

import initializer.LibraryInitializer;

import logging.Logger;

public class BaseApplication extends MultiDexApplication {
    /**
     * Set only in onCreate, so this field, and getContext with it, is still null for any code that
     * runs before the application is created.
     */
    @SuppressLint("StaticFieldLeak")
    protected static Context appContext;
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static boolean isDebuggable() {
        return false;
    }

    protected void initLibrary(LibraryConfig config) {
        LibraryInitializer.init(this, config);
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level >= 60) {
            Logger.log("BaseApplication", "onTrimMemory: trim Glide memory, level=" + level);
            ImageMemoryTrimmer.trimMemory(appContext, level);
        }
    }
}
