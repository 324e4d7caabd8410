/*
 * Records the animation formats, minimum frame count and still-image allowance that a picker
 * request asks for, and turns the formats into a deduplicated set at construction. The mask
 * constructor fills defaults before the full one runs, and equality compares the stored values.
 */
package app.mediapicker.model;

import com.drarinex.fire.media.MediaAnimationFormat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Asks the picker for animations: one of the formats, with at least minFrameCount frames. A still
 * image passes only with allowStillImage.
 */
public final class MediaPickerAnimationConstraint {
    public final Set<MediaAnimationFormat> formats;
    public final int minFrameCount;
    public final boolean allowStillImage;

    /** Formats may be given as MediaAnimationFormat values or as their ids. */
    public MediaPickerAnimationConstraint(Collection<?> formats, int minFrameCount, boolean allowStillImage) {
        Intrinsics.checkNotNullParameter(formats, "formats");
        this.formats = new LinkedHashSet<>();
        // Null entries are dropped. Anything that is not already a MediaAnimationFormat goes
        // through MediaAnimationFormat.box with its toString text, and the LinkedHashSet keeps
        // first-seen order while collapsing repeats.
        for (Object format : formats) {
            if (format != null) {
                this.formats.add(format instanceof MediaAnimationFormat animationFormat ? animationFormat : MediaAnimationFormat.box(format.toString()));
            }
        }
        // Stored as given with no range check, so zero or a negative count is kept.
        this.minFrameCount = minFrameCount;
        this.allowStillImage = allowStillImage;
    }

    /** Bit 2: at least one frame. Bit 4: no still images. */
    public MediaPickerAnimationConstraint(Collection<?> formats, int minFrameCount, boolean allowStillImage, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not read, so formats always passes through; for example, mask 6 with (f, 5,
        // true) yields (f, 1, false).
        this(formats, (mask & 2) != 0 ? 1 : minFrameCount, (mask & 4) == 0 && allowStillImage);
    }

    public final Set<MediaAnimationFormat> getFormats() {
        return this.formats;
    }

    public final int getMinFrameCount() {
        return this.minFrameCount;
    }

    public final boolean getAllowStillImage() {
        return this.allowStillImage;
    }

    public boolean equals(Object obj) {
        // Set equality ignores order, so two constraints built from the same formats in a
        // different order are equal.
        return this == obj || (obj instanceof MediaPickerAnimationConstraint other && this.formats.equals(other.formats) && this.minFrameCount == other.minFrameCount && this.allowStillImage == other.allowStillImage);
    }

    public int hashCode() {
        return Objects.hash(this.formats, this.minFrameCount, this.allowStillImage);
    }

    public String toString() {
        return "MediaPickerAnimationConstraint(formats=" + this.formats + ", minFrameCount=" + this.minFrameCount + ", allowStillImage=" + this.allowStillImage + ")";
    }
}
