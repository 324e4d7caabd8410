package app.media2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import app.image.Attempt;

/**
 * Methods taking a Continuation are Kotlin suspend functions, and their Object result may be the
 * suspension marker.
 */
public interface AttachmentTransport {
    Object cleanUp(Continuation continuation);

    void setEnabled(boolean enabled);

    Object upload(Attempt attempt, Function1 callback, Continuation continuation);

    Object readBytes(Continuation continuation);
}
