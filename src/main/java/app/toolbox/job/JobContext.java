/*
 * Holds the state of one tool job: the tool spec, stage, screen, caller-supplied creation time and
 * an attribute map are fixed at construction. A completed flag and a result callback can change
 * later. Telemetry code reads this object and flips the flag through markCompletedOnce.
 */
package app.toolbox.job;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import time.TimeSource;
import java.util.Map;

public final class JobContext {
    public final Map attrs;
    public final GifToolSpec tool;
    public final ToolStage stage;
    public final long createdAtMs;
    /**
     * Starts false; markCompletedOnce reads and sets this, so only its first call for a job
     * returns true.
     */
    public boolean completed;
    /**
     * Null until setResult is called.
     */
    public Function0 result;
    public final long startedNanos;
    public final String screen;

    public JobContext(GifToolSpec tool, ToolStage stage, long createdAtMs, String screen, Map attrs) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.tool = tool;
        this.stage = stage;
        this.createdAtMs = createdAtMs;
        this.screen = screen;
        this.attrs = attrs;
        // Taken from the monotonic time source at construction, separately from createdAtMs, which
        // the caller supplies.
        this.startedNanos = TimeSource.Monotonic.INSTANCE.markNow();
    }

    public final Map getAttrs() {
        return this.attrs;
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    public final Function0 getResult() {
        return this.result;
    }

    public final long getStartedNanos() {
        return this.startedNanos;
    }

    /**
     * MapsKt.getValue throws NoSuchElementException when attrs has no "operation_id" entry, and
     * the cast fails if the stored value is not a String.
     */
    public final String getOperationId() {
        return (String)MapsKt.getValue(this.attrs, "operation_id");
    }

    public final String getScreen() {
        return this.screen;
    }

    public final ToolStage getStage() {
        return this.stage;
    }

    public final long getCreatedAtMs() {
        return this.createdAtMs;
    }

    public final GifToolSpec getTool() {
        return this.tool;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final void setResult(Function0 result) {
        this.result = result;
    }
}
