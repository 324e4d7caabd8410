/*
 * Holds observable progress for a segmented load: started and finished flags, a segment index and
 * a separate loading flag. The transition methods set started and finished together: startNext
 * also bumps the index, markFinished ends the run and markIdle clears both flags. onReady, onError
 * and retry map onto these. A new object starts out started, at index 0 and not loading.
 */
package parts;

import F.MutableIntState;
import F.MutableState;
import F.Y0_2;
import F.h1_2;

public final class SegmentProgress {
    public final MutableState started = h1_2.j(Boolean.TRUE, null, 2, null);
    public final MutableState finished = h1_2.j(Boolean.FALSE, null, 2, null);
    public final MutableIntState index = Y0_2.a(0);
    public final MutableState loading = h1_2.j(Boolean.FALSE, null, 2, null);

    public final boolean isFinished() {
        return ((Boolean) this.finished.getValue()).booleanValue();
    }

    public final void setFinished(boolean z) {
        this.finished.setValue(Boolean.valueOf(z));
    }

    public final boolean isStarted() {
        return ((Boolean) this.started.getValue()).booleanValue();
    }

    public final void setStarted(boolean z) {
        this.started.setValue(Boolean.valueOf(z));
    }

    public final boolean isIdle() {
        // True only when both flags are false, for example after markIdle. A new object returns
        // false because started begins true.
        return (isStarted() || isFinished()) ? false : true;
    }

    public final boolean isLoading() {
        return ((Boolean) this.loading.getValue()).booleanValue();
    }

    /**
     * No transition method touches loading; only setLoading changes it.
     */
    public final void setLoading(boolean z) {
        this.loading.setValue(Boolean.valueOf(z));
    }

    public final int getIndex() {
        return this.index.d();
    }

    public final void setIndex(int i) {
        this.index.h(i);
    }

    public final void startNext() {
        setStarted(true);
        setFinished(false);
        // Each call adds one, so the first retry on a new object moves index from 0 to 1.
        setIndex(getIndex() + 1);
    }

    public final void markFinished() {
        setStarted(false);
        setFinished(true);
    }

    public final void markIdle() {
        setStarted(false);
        setFinished(false);
    }

    /** A preview loader reported success. */
    public final void onReady() {
        markIdle();
    }

    /** A preview loader reported failure. */
    public final void onError() {
        markFinished();
    }

    /** Starts the load again. */
    public final void retry() {
        startNext();
    }
}
