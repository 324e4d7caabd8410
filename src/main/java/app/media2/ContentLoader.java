package app.media2;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ContentLoader {
    /**
     * Continuation-passing call. The returned Object is either the result or the coroutine
     * suspension marker.
     */
    Object load(Continuation continuation);

    List getSupportedKinds();
}
