package app.media2;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface MediaInputSnapshotter {
    /**
     * Handles every request under a single policy, with the result delivered through the
     * continuation.
     */
    Object snapshot(List requests, MediaEditInputSnapshotPolicy policy, Continuation continuation);
}
