package app.media2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

public interface MediaInputMaterializer {
    /**
     * callback takes three arguments, and the result arrives through the continuation.
     */
    Object materialize(VideoTimelineFrameRequest videoTimelineFrameRequest, Function3 callback, Continuation continuation);

    String getName();
}
