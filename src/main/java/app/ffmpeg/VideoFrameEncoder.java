/*
 * Cancellable job whose execute and awaitCompletion are Kotlin suspending calls taking a
 * Continuation.
 */
package app.ffmpeg;

import kotlin.coroutines.Continuation;
public interface VideoFrameEncoder {
    void cancel();

    Object execute(Continuation continuation);

    Object awaitCompletion(Continuation continuation);
}
