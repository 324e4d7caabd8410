/*
 * Immutable value of two flags and a ContentScaleMode; equals, hashCode and toString use all three
 * fields.
 */
package app.media;

import app.ui.ContentScaleMode;

public final class VideoFullscreenLayout {
    public final boolean visualActive;

    /**
     * rotated has no getter in this class and is read only by equals, hashCode and toString.
     */
    public final boolean rotated;

    public final ContentScaleMode contentScale;

    /**
     * visualActive and rotated take any value, and contentScale is passed to V4.t_2.h with its
     * name before being stored.
     */
    public VideoFullscreenLayout(boolean visualActive, boolean rotated, ContentScaleMode contentScale) {
        V4.t_2.h(contentScale, "contentScale");
        this.visualActive = visualActive;
        this.rotated = rotated;
        this.contentScale = contentScale;
    }

    public final ContentScaleMode getContentScale() {
        return this.contentScale;
    }

    public final boolean isVisualActive() {
        return this.visualActive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoFullscreenLayout)) {
            return false;
        }
        VideoFullscreenLayout videoFullscreenLayout = (VideoFullscreenLayout) other;
        if (this.visualActive != videoFullscreenLayout.visualActive) {
            return false;
        }
        if (this.rotated != videoFullscreenLayout.rotated) {
            return false;
        }
        if (this.contentScale != videoFullscreenLayout.contentScale) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans hash to 1231 for true and 1237 for false. Flags false and true therefore give
        // (1237*31 + 1231)*31 = 1226918 plus contentScale.hashCode().
        return (((Boolean.hashCode(this.visualActive) * 31) + Boolean.hashCode(this.rotated)) * 31) + this.contentScale.hashCode();
    }

    @Override
    public String toString() {
        return "MmVideoFullscreenLayout(visualActive=" + this.visualActive + ", rotated=" + this.rotated + ", contentScale=" + this.contentScale + ")";
    }
}
