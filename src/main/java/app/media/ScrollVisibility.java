/*
 * Keeps two boolean states, visible and scrolling, and a float progress. update shows the element
 * and sets scrolling from two offsets, and updateScrolling refreshes scrolling only while visible.
 * toggle and tryDismiss hide it, and isActive treats it as active while visible or while progress
 * is above 0.01.
 */
package app.media;

import F.m0_2;
import F.x0_2;

public final class ScrollVisibility {
    public final m0_2 visibleState;

    public final m0_2 scrollingState;

    public final F.j0_2 progress;

    public ScrollVisibility() {
        Boolean initial = Boolean.FALSE;
        this.visibleState = F.h1_2.j(initial, null, 2, null);
        this.scrollingState = F.h1_2.j(initial, null, 2, null);
        this.progress = x0_2.a(0.0f);
    }

    public final void setProgress(float progress) {
        this.progress.g(progress);
    }

    public final float getProgress() {
        return this.progress.b();
    }

    /**
     * The 0.01 threshold keeps a hidden element active until progress is close to 0; for example,
     * 0.02 counts as active and 0.01 does not.
     */
    public final boolean isActive() {
        return isVisible() || getProgress() > 0.01f;
    }

    public final boolean isScrolling() {
        return (Boolean) this.scrollingState.getValue();
    }

    public final boolean isVisible() {
        return (Boolean) this.visibleState.getValue();
    }

    public final void setScrolling(boolean scrolling) {
        this.scrollingState.setValue(scrolling);
    }

    public final void setVisible(boolean visible) {
        this.visibleState.setValue(visible);
    }

    public final void toggle(int currentOffset, int previousOffset) {
        if (isVisible()) {
            tryDismiss();
            return;
        }
        update(currentOffset, previousOffset);
    }

    /**
     * Example: when hidden with progress 0.005 it returns false and changes nothing, but when
     * hidden with progress 0.5 it returns true and sets visible to false again.
     */
    public final boolean tryDismiss() {
        if (!isActive()) {
            return false;
        }
        setVisible(false);
        return true;
    }

    public final void update(int currentOffset, int previousOffset) {
        // Scrolling is true only when the offset grew from a positive previous value; for example,
        // 120 after 80 gives true, while 120 after 0 gives false.
        setScrolling(currentOffset > previousOffset && previousOffset > 0);
        setVisible(true);
    }

    public final void updateScrolling(int currentOffset, int previousOffset) {
        // Does nothing while hidden or when either offset is 0 or below.
        if (isVisible() && currentOffset > 0 && previousOffset > 0) {
            setScrolling(currentOffset > previousOffset);
        }
    }
}
