/*
 * Immutable description of the still image to produce: content format, target width and height in
 * pixels, optional transparency and the output file extension. The default-argument constructor
 * lets callers leave out transparency or the extension, and a missing extension is taken from the
 * format itself. copy and copy$default derive a changed request without altering this one.
 * StillImageOutputPlan reads the extension and format from here.
 */
package app.image;

import app.media.MediaContentFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StillImageOutputRequest {
    public final MediaContentFormat format;
    public final int widthPx;
    public final int heightPx;
    /**
     * Null means transparency is not stated; equals and hashCode treat null as a value of its own.
     */
    public final Boolean hasTransparency;
    public final String fileExtension;

    /**
     * Bit 8 of mask sets hasTransparency to null, and bit 16 replaces fileExtension with
     * format.getExtension(). For example, mask 24 applies both, so a request can be built from
     * format, width and height alone. Other bits are ignored.
     */
    public StillImageOutputRequest(MediaContentFormat format, int widthPx, int heightPx, Boolean hasTransparency, String fileExtension, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(format, widthPx, heightPx, (mask & 8) != 0 ? null : hasTransparency, (mask & 16) != 0 ? format.getExtension() : fileExtension);
    }

    public StillImageOutputRequest(MediaContentFormat format, int widthPx, int heightPx, Boolean hasTransparency, String fileExtension) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(fileExtension, "fileExtension");
        this.format = format;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.hasTransparency = hasTransparency;
        this.fileExtension = fileExtension;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 each keep the matching field of this request, in parameter order.
     * With mask 16, only the extension is kept and the other four values come from the arguments.
     * Unlike in the constructor, a missing extension here means the old extension, not one derived
     * from a new format.
     */
    public static StillImageOutputRequest copy$default(StillImageOutputRequest stillImageOutputRequest, MediaContentFormat format, int widthPx, int heightPx, Boolean hasTransparency, String fileExtension, int mask, Object marker) {
        if ((mask & 1) != 0) {
            format = stillImageOutputRequest.format;
        }
        if ((mask & 2) != 0) {
            widthPx = stillImageOutputRequest.widthPx;
        }
        if ((mask & 4) != 0) {
            heightPx = stillImageOutputRequest.heightPx;
        }
        if ((mask & 8) != 0) {
            hasTransparency = stillImageOutputRequest.hasTransparency;
        }
        if ((mask & 16) != 0) {
            fileExtension = stillImageOutputRequest.fileExtension;
        }
        return stillImageOutputRequest.copy(format, widthPx, heightPx, hasTransparency, fileExtension);
    }

    public final StillImageOutputRequest copy(MediaContentFormat format, int widthPx, int heightPx, Boolean hasTransparency, String fileExtension) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(fileExtension, "fileExtension");
        return new StillImageOutputRequest(format, widthPx, heightPx, hasTransparency, fileExtension);
    }

    public final String getFileExtension() {
        return this.fileExtension;
    }

    public final MediaContentFormat getFormat() {
        return this.format;
    }

    public final Boolean getHasTransparency() {
        return this.hasTransparency;
    }

    public final int getHeightPx() {
        return this.heightPx;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StillImageOutputRequest)) {
            return false;
        }
        StillImageOutputRequest stillImageOutputRequest = (StillImageOutputRequest) other;
        return Intrinsics.areEqual(this.format, stillImageOutputRequest.format) && this.widthPx == stillImageOutputRequest.widthPx && this.heightPx == stillImageOutputRequest.heightPx && Intrinsics.areEqual(this.hasTransparency, stillImageOutputRequest.hasTransparency) && Intrinsics.areEqual(this.fileExtension, stillImageOutputRequest.fileExtension);
    }

    public int hashCode() {
        int hashCode = ((((this.format.hashCode() * 31) + Integer.hashCode(this.widthPx)) * 31) + Integer.hashCode(this.heightPx)) * 31;
        Boolean bool = this.hasTransparency;
        // A null hasTransparency adds 0 before the extension hash is folded in; the order matches
        // equals.
        return ((hashCode + (bool == null ? 0 : bool.hashCode())) * 31) + this.fileExtension.hashCode();
    }

    public String toString() {
        return "StillImageOutputRequest(format=" + this.format + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", hasTransparency=" + this.hasTransparency + ", fileExtension=" + this.fileExtension + ')';
    }
}
