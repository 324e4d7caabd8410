/*
 * Immutable value holding the four float bounds of a crop rectangle (left, top, width and height),
 * compared and hashed field by field.
 */
package app.media;

public final class MediaImageCropWindow {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public MediaImageCropWindow(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaImageCropWindow)) {
            return false;
        }
        MediaImageCropWindow mediaImageCropWindow = (MediaImageCropWindow) obj;
        // Float.compare is used instead of ==, so two windows with NaN in the same field are
        // equal, while 0.0f and -0.0f count as different.
        if (Float.compare(this.left, mediaImageCropWindow.left) != 0 || Float.compare(this.top, mediaImageCropWindow.top) != 0 || Float.compare(this.width, mediaImageCropWindow.width) != 0 || Float.compare(this.height, mediaImageCropWindow.height) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Float.hashCode agrees with Float.compare's equality, which keeps equal windows on equal
        // hash codes, NaN and signed zero included.
        return (((((Float.hashCode(this.left) * 31) + Float.hashCode(this.top)) * 31) + Float.hashCode(this.width)) * 31) + Float.hashCode(this.height);
    }

    @Override
    public String toString() {
        return "MediaImageCropWindow(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
