/*
 * Immutable snapshot of timeline frame loading: the frame URIs plus loading and failed flags, with
 * value equality.
 */
package app.taltavio.components;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimelineFrameState {
    public final List<String> frameUris;
    public final boolean loading;
    public final boolean failed;

    public TimelineFrameState(List<String> frameUris, boolean loading, boolean failed) {
        Intrinsics.checkNotNullParameter(frameUris, "frameUris");
        // The list is kept by reference; the constructor makes no copy, so later changes to it
        // also change equals and hashCode results.
        this.frameUris = frameUris;
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineFrameState)) {
            return false;
        }
        TimelineFrameState timelineFrameState = (TimelineFrameState) obj;
        // List equality compares elements in order, so two states with the same URIs in another
        // order differ.
        if (!Intrinsics.areEqual(this.frameUris, timelineFrameState.frameUris)) {
            return false;
        }
        // The flags are independent; nothing here keeps loading and failed from both being true.
        return this.loading == timelineFrameState.loading && this.failed == timelineFrameState.failed;
    }

    @Override
    public int hashCode() {
        return (((this.frameUris.hashCode() * 31) + Boolean.hashCode(this.loading)) * 31) + Boolean.hashCode(this.failed);
    }

    @Override
    public String toString() {
        List frameUris = this.frameUris;
        boolean loading = this.loading;
        boolean failed = this.failed;
        return "GifTimelineFrameState(frameUris=" + frameUris + ", loading=" + loading + ", failed=" + failed + ")";
    }

    public final List<String> getFrameUris() {
        return frameUris;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final boolean isFailed() {
        return failed;
    }

}
