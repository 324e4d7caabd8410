/*
 * Helpers with fixed results that ignore their inputs: skipItem yields null, complete yields Unit,
 * and isSupported is always true.
 */
package app.share;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ShareStubs {
    public static final Object skipItem(ShareItem shareItem, Continuation continuation) {
        return null;
    }

    public static final Object complete(Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static final boolean isSupported() {
        return true;
    }
}
