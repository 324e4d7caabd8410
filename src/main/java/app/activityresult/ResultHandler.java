/*
 * Subclasses implement deliverTo and close; deliver calls deliverTo with null options.
 */
package app.activityresult;

import androidx.core.app.ActivityOptionsCompat;

public abstract class ResultHandler {
    public abstract void close();

    public abstract void deliverTo(Object obj, ActivityOptionsCompat options);

    public void deliver(Object obj) {
        deliverTo(obj, null);
    }
}
