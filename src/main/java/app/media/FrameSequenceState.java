/*
 * Holds two values in Compose snapshot state: the frame index being shown, which starts at -1, and
 * at most one pending request for a different frame. requestFrame posts a request unless it
 * targets the frame already shown. consumeRequest and cancelRequest act only when the caller names
 * the same frame index as the pending request, so a caller holding an older index cannot clear a
 * newer request.
 */
package app.media;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class FrameSequenceState {

    private final MutableState currentFrameIndex = SnapshotStateKt.mutableStateOf$default(-1, null, 2, null);

    private final MutableState currentRequest = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);

    /**
     * Only a pending request whose index equals i is consumed. The shown index becomes that frame,
     * the pending slot is emptied and the request is returned. Otherwise nothing changes and null
     * is returned.
     */
    public final FrameSequenceRequest consumeRequest(int i) {
        FrameSequenceRequest currentRequest = getCurrentRequest();
        if (currentRequest == null || currentRequest.getFrameIndex() != i) {
            currentRequest = null;
        }
        if (currentRequest != null) {
            setCurrentFrameIndex(currentRequest.getFrameIndex());
            setCurrentRequest(null);
            return currentRequest;
        }
        return null;
    }

    public final int getCurrentFrameIndex() {
        return ((Number) this.currentFrameIndex.getValue()).intValue();
    }

    public final FrameSequenceRequest getCurrentRequest() {
        return (FrameSequenceRequest) this.currentRequest.getValue();
    }

    public final boolean cancelRequest(int i) {
        FrameSequenceRequest currentRequest = getCurrentRequest();
        if (currentRequest == null || currentRequest.getFrameIndex() != i) {
            return false;
        }
        setCurrentRequest(null);
        return true;
    }

    /**
     * Asking for the frame already shown clears any pending request instead of queuing a new one.
     * For example, with frame 3 shown, requestFrame(3, t) sets the request to null.
     */
    public final void requestFrame(int i, long j) {
        FrameSequenceRequest request;
        if (i == getCurrentFrameIndex()) {
            request = null;
        } else {
            request = new FrameSequenceRequest(i, j);
        }
        setCurrentRequest(request);
    }

    public final void setCurrentFrameIndex(int i) {
        this.currentFrameIndex.setValue(Integer.valueOf(i));
    }

    public final void setCurrentRequest(FrameSequenceRequest request) {
        this.currentRequest.setValue(request);
    }
}
