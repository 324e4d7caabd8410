/*
 * Declares a suspending call that materializes a share item within a limit while reporting
 * progress to a callback.
 */
package app.share;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
public interface ProgressAwareMaterializer {
    Object materializeWithProgress(ShareItem shareItem, long limit, Function1 onProgress, Continuation continuation);
}
