/*
 * Contract for a share session host: initialize and complete take a Continuation as suspend calls,
 * while open, start, cancel and release act on a QQShareRequest.
 */
package app.share;

public interface ShareSessionHost {
    void cancel(QQShareRequest request);

    Object complete(QQShareRequest request, kotlin.coroutines.Continuation continuation);

    Object initialize(kotlin.coroutines.Continuation continuation);

    j5.f_2 observeState();

    ShareTargetCapability open(QQShareRequest request);

    void release(QQShareRequest request);

    void start(QQShareRequest request, U4.l_2 callback);
}
