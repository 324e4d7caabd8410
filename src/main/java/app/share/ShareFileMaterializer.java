/*
 * Suspending materialization of a share item under a limit, plus a check whether the item needs
 * copying.
 */
package app.share;

import kotlin.coroutines.Continuation;
public interface ShareFileMaterializer {
    Object materialize(ShareItem shareItem, long limit, Continuation continuation);

    boolean requiresCopy(ShareItem shareItem);
}
