package com.drarinex.common.ad;

/**
 * Posted on the EventBus when the ad SDK finished starting, successfully or not.
 */
public class AdInitEvent {
    public final boolean success;

    public AdInitEvent(boolean success) {
        this.success = success;
    }
}
