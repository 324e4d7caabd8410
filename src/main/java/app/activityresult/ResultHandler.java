package app.activityresult;

import L0.LaunchOptions;

public abstract class ResultHandler {
    public abstract void close();

    public abstract void deliverTo(Object obj, LaunchOptions options);

    /**
     * This is a shortcut that always passes null options.
     */
    public void deliver(Object obj) {
        deliverTo(obj, null);
    }
}
