/*
 * Describes one overlay placed on an OverlayLayer. Its id, start time, priority, modal flag, the
 * content to draw and two callbacks are all fixed at construction. Only the active flag changes
 * afterwards, and it lives in a MutableState so that readers of isActive see updates made through
 * setActive.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.frame.MutableState;
import app.frame.SnapshotStateKt;

public final class OverlayEntry {
    public final Object id;
    public final OverlayLayer layer;
    public final long startTime;
    public final int priority;
    public final boolean modal;
    /**
     * Stored and returned only; nothing in this class invokes suspended or
     * pauseUnderlyingPlayback.
     */
    public final Function0 suspended;
    public final Function0 pauseUnderlyingPlayback;
    public final Function2 content;
    // Observable flag, starts out true.
    public final MutableState active;

    /**
     * Every reference argument is null-checked and throws on null; startTime, priority and modal
     * are primitives and taken as given.
     */
    public OverlayEntry(Object id, OverlayLayer layer, long startTime, int priority, boolean modal, Function0 suspended, Function0 pauseUnderlyingPlayback, Function2 content) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(suspended, "suspended");
        Intrinsics.checkNotNullParameter(pauseUnderlyingPlayback, "pauseUnderlyingPlayback");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.layer = layer;
        this.startTime = startTime;
        this.priority = priority;
        this.modal = modal;
        this.suspended = suspended;
        this.pauseUnderlyingPlayback = pauseUnderlyingPlayback;
        this.content = content;
        // A new entry counts as active until setActive(false) is called.
        this.active = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
    }

    public final boolean getModal() {
        return this.modal;
    }

    public final Function2 getContent() {
        return this.content;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final Object getId() {
        return this.id;
    }

    public final OverlayLayer getLayer() {
        return this.layer;
    }

    public final Function0 getPauseUnderlyingPlayback() {
        return this.pauseUnderlyingPlayback;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final Function0 getSuspended() {
        return this.suspended;
    }

    /**
     * Reads the snapshot state on every call, so the result follows the latest setActive.
     */
    public final boolean isActive() {
        return ((Boolean) this.active.getValue()).booleanValue();
    }

    public final void setActive(boolean active) {
        this.active.setValue(Boolean.valueOf(active));
    }
}
