/*
 * Immutable value holding a canvas width, canvas height and stage height in dp, with value-based
 * equality, hashing and a readable string form.
 */
package app.gif.editor;

public final class GifCanvasLayoutDp {
    public final float canvasWidthDp;

    public final float canvasHeightDp;

    public final float stageHeightDp;

    /**
     * Values are stored as given, with no range or sign check, so zero, negative or NaN sizes are
     * accepted.
     */
    public GifCanvasLayoutDp(float canvasWidthDp, float canvasHeightDp, float stageHeightDp) {
        this.canvasWidthDp = canvasWidthDp;
        this.canvasHeightDp = canvasHeightDp;
        this.stageHeightDp = stageHeightDp;
    }

    public final float getCanvasWidthDp() {
        return this.canvasWidthDp;
    }

    public final float getCanvasHeightDp() {
        return this.canvasHeightDp;
    }

    public final float getStageHeightDp() {
        return this.stageHeightDp;
    }

    @Override
    public String toString() {
        float width = this.canvasWidthDp;
        float height = this.canvasHeightDp;
        float stageHeight = this.stageHeightDp;
        return "GifMediaPreviewOutputCanvasLayoutDp(canvasWidthDp=" + width + ", canvasHeightDp=" + height + ", stageHeightDp=" + stageHeight + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three fields in declaration order with the multiplier 31, over the same
        // fields that equals compares.
        int result = (Float.hashCode(this.canvasWidthDp) * 31) + Float.hashCode(this.canvasHeightDp);
        int result2 = (result * 31) + Float.hashCode(this.stageHeightDp);
        return result2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifCanvasLayoutDp)) {
            return false;
        }
        GifCanvasLayoutDp that = (GifCanvasLayoutDp) other;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.canvasWidthDp, that.canvasWidthDp) != 0) {
            return false;
        }
        if (Float.compare(this.canvasHeightDp, that.canvasHeightDp) != 0) {
            return false;
        }
        if (Float.compare(this.stageHeightDp, that.stageHeightDp) != 0) {
            return false;
        }
        return true;
    }
}
