/*
 * Immutable value holder for four integers that describe an output GIF: frame rate, pixel width,
 * pixel height and a loop argument. Equality, hashing and the text form all cover all four fields,
 * so two instances with the same numbers are interchangeable, for example as map keys.
 */
package app.gif.editor;

import org.jetbrains.annotations.NotNull;

public final class GifOutputSettings {
    public final int fps;
    public final int widthPx;
    public final int heightPx;
    public final int gifLoopArgument;

    /**
     * No range checks are made, so zero or negative values are stored exactly as given.
     */
    public GifOutputSettings(int fps, int widthPx, int heightPx, int gifLoopArgument) {
        this.fps = fps;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.gifLoopArgument = gifLoopArgument;
    }

    public final int getFps() {
        return this.fps;
    }

    public final int getGifLoopArgument() {
        return this.gifLoopArgument;
    }

    public final int getHeightPx() {
        return this.heightPx;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GifOutputSettings)) {
            return false;
        } else {
            GifOutputSettings that = (GifOutputSettings) other;
            if (this.fps != that.fps) {
                return false;
            } else if (this.widthPx != that.widthPx) {
                return false;
            } else if (this.heightPx != that.heightPx) {
                return false;
            } else if (this.gifLoopArgument != that.gifLoopArgument) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and Integer.hashCode(x) is x
        // itself; for fps 10, 320x240 and loop 0 this gives ((10*31+320)*31+240)*31+0 = 612870.
        return (((((Integer.hashCode(this.fps) * 31)
                + Integer.hashCode(this.widthPx)) * 31)
                + Integer.hashCode(this.heightPx)) * 31)
                + Integer.hashCode(this.gifLoopArgument);
    }

    @Override
    @NotNull
    public String toString() {
        int fps = this.fps;
        int widthPx = this.widthPx;
        int heightPx = this.heightPx;
        int gifLoopArgument = this.gifLoopArgument;
        return "GifVideoToGifOutputSettings(fps=" + fps + ", widthPx=" + widthPx + ", heightPx=" + heightPx + ", gifLoopArgument=" + gifLoopArgument + ")";
    }
}
