/*
 * A shared ShareResultListener that ignores every result after checking that the event is not
 * null.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpShareListener implements ShareResultListener {
    public static final NoOpShareListener INSTANCE = new NoOpShareListener();

    @Override
    public void onResult(ShareResult event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }
}
