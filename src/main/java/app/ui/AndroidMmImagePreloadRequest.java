/*
 * Immutable value describing an image to preload: its uri, a cache identity, a target size in
 * pixels, a full-image flag, a scale mode and a target height. equals and hashCode compare all six
 * fields, so requests that differ only in size, flag or scale mode are distinct values. The
 * five-argument constructor and the mask constructor both default the height to targetSizePx,
 * which gives a square target.
 */
package app.ui;

public final class AndroidMmImagePreloadRequest {
    public final String uri;
    public final String cacheIdentity;
    public final int targetSizePx;
    public final boolean isFull;
    public final ImageScaleMode scaleMode;
    public final int targetHeightPx;

    public AndroidMmImagePreloadRequest(String uri, String cacheIdentity, int targetSizePx, boolean isFull, ImageScaleMode scaleMode, int targetHeightPx) {
        // A null uri, cacheIdentity or scaleMode fails here at once through Kotlin's parameter
        // check; the two ints and the flag need no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheIdentity, "cacheIdentity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scaleMode, "scaleMode");
        this.uri = uri;
        this.cacheIdentity = cacheIdentity;
        this.targetSizePx = targetSizePx;
        this.isFull = isFull;
        this.scaleMode = scaleMode;
        this.targetHeightPx = targetHeightPx;
    }

    /** A square target: targetSizePx on both sides. */
    public AndroidMmImagePreloadRequest(String uri, String cacheIdentity, int targetSizePx, boolean isFull, ImageScaleMode scaleMode) {
        this(uri, cacheIdentity, targetSizePx, isFull, scaleMode, targetSizePx);
    }

    public final String getCacheIdentity() {
        return this.cacheIdentity;
    }

    public final ImageScaleMode getScaleMode() {
        return this.scaleMode;
    }

    public final int getTargetHeightPx() {
        return this.targetHeightPx;
    }

    public final int getTargetSizePx() {
        return this.targetSizePx;
    }

    public final String getUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidMmImagePreloadRequest)) {
            return false;
        }
        AndroidMmImagePreloadRequest that = (AndroidMmImagePreloadRequest) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cacheIdentity, that.cacheIdentity)) {
            return false;
        }
        if (this.targetSizePx != that.targetSizePx) {
            return false;
        }
        if (this.isFull != that.isFull) {
            return false;
        }
        // scaleMode is compared by identity, not with equals.
        if (this.scaleMode != that.scaleMode) {
            return false;
        }
        return this.targetHeightPx == that.targetHeightPx;
    }

    public final boolean isFull() {
        return this.isFull;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with the multiplier 31, the same fields equals
        // compares, so equal requests hash alike; uri, cacheIdentity and scaleMode are non-null
        // from the constructor checks that every constructor passes through, so none of these
        // hashCode calls meets null.
        return (((((((((this.uri.hashCode() * 31) + this.cacheIdentity.hashCode()) * 31) + Integer.hashCode(this.targetSizePx)) * 31) + Boolean.hashCode(this.isFull)) * 31) + this.scaleMode.hashCode()) * 31) + Integer.hashCode(this.targetHeightPx);
    }

    @Override
    public String toString() {
        return "AndroidMmImagePreloadRequest(uri=" + this.uri + ", cacheIdentity=" + this.cacheIdentity + ", targetSizePx=" + this.targetSizePx + ", isFull=" + this.isFull + ", scaleMode=" + this.scaleMode + ", targetHeightPx=" + this.targetHeightPx + ")";
    }

    // Without an explicit target height (mask bit 0x20) the target size is used.
    public AndroidMmImagePreloadRequest(String uri, String cacheIdentity, int targetSizePx, boolean isFull, ImageScaleMode scaleMode, int targetHeightPx, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example mask 32 with targetSizePx 256 and targetHeightPx 0 builds a request whose
        // height is 256, while mask 0 keeps the passed height; no other mask bit is looked at.
        this(uri, cacheIdentity, targetSizePx, isFull, scaleMode, (mask & 32) != 0 ? targetSizePx : targetHeightPx);
    }
}
