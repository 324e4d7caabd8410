package com.drarinex.taltavio.log;

import logging.Logger;

/** The ad views' log lines, into the app's log. */
public class AdLogger {
    public static void log(String tag, String msg) {
        Logger.log(tag, msg);
    }
}
