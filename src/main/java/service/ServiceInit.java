package service;

import logging.Logger;

/**
 * Starts the app's own services after consent; program B runs none in the background.
 */
public class ServiceInit {
    public static void init() {
        Logger.info("ServiceInit", "no background service");
    }
}
