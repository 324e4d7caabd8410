/*
 * An immutable record of ten float x positions, set once by the constructor and compared, hashed
 * and printed field by field. It computes nothing, so any relation between the values has to be
 * kept by whoever builds it.
 */
package app.taltavio.components;

/**
 * The fields are public and final, so getters and direct field reads always see the same values.
 */
public final class TrimRangeGeometry {
    public final float endHandleCenterX;
    public final float endHandleLeftX;
    public final float endHandleRightX;
    public final float playX;
    public final float startHandleCenterX;
    public final float startHandleLeftX;
    public final float startHandleRightX;
    public final float visualEndX;
    public final float visualStartX;
    public final float visualWidth;

    /**
     * The parameters come in the order of the start handle, end handle, visual range, play
     * position and handle centers, unlike the alphabetical field declarations. Positional callers
     * must follow this order, which toString also uses.
     */
    public TrimRangeGeometry(float startHandleLeftX, float startHandleRightX, float endHandleLeftX, float endHandleRightX, float visualStartX, float visualEndX, float visualWidth, float playX, float startHandleCenterX, float endHandleCenterX) {
        this.startHandleLeftX = startHandleLeftX;
        this.startHandleRightX = startHandleRightX;
        this.endHandleLeftX = endHandleLeftX;
        this.endHandleRightX = endHandleRightX;
        this.visualStartX = visualStartX;
        this.visualEndX = visualEndX;
        this.visualWidth = visualWidth;
        this.playX = playX;
        this.startHandleCenterX = startHandleCenterX;
        this.endHandleCenterX = endHandleCenterX;
    }

    public final float getStartHandleLeftX() {
        return this.startHandleLeftX;
    }

    public final float getEndHandleCenterX() {
        return this.endHandleCenterX;
    }

    public final float getStartHandleRightX() {
        return this.startHandleRightX;
    }

    public final float getEndHandleLeftX() {
        return this.endHandleLeftX;
    }

    public final float getVisualStartX() {
        return this.visualStartX;
    }

    public final float getVisualEndX() {
        return this.visualEndX;
    }

    public final float getVisualWidth() {
        return this.visualWidth;
    }

    public final float getPlayX() {
        return this.playX;
    }

    public final float getStartHandleCenterX() {
        return this.startHandleCenterX;
    }

    /**
     * This compares with Float.equals rather than ==, so NaN equals NaN and 0.0f differs from
     * -0.0f. That keeps equals consistent with hashCode, which uses the same bit-based
     * Float.hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrimRangeGeometry)) {
            return false;
        }
        TrimRangeGeometry trimRangeGeometry = (TrimRangeGeometry) other;
        // The checks run in constructor order and stop at the first mismatch. A new field must be
        // compared here and also added to hashCode and toString.
        if (!Float.valueOf(this.startHandleLeftX).equals(Float.valueOf(trimRangeGeometry.startHandleLeftX))) {
            return false;
        }
        if (!Float.valueOf(this.startHandleRightX).equals(Float.valueOf(trimRangeGeometry.startHandleRightX))) {
            return false;
        }
        if (!Float.valueOf(this.endHandleLeftX).equals(Float.valueOf(trimRangeGeometry.endHandleLeftX))) {
            return false;
        }
        if (!Float.valueOf(this.endHandleRightX).equals(Float.valueOf(trimRangeGeometry.endHandleRightX))) {
            return false;
        }
        if (!Float.valueOf(this.visualStartX).equals(Float.valueOf(trimRangeGeometry.visualStartX))) {
            return false;
        }
        if (!Float.valueOf(this.visualEndX).equals(Float.valueOf(trimRangeGeometry.visualEndX))) {
            return false;
        }
        if (!Float.valueOf(this.visualWidth).equals(Float.valueOf(trimRangeGeometry.visualWidth))) {
            return false;
        }
        if (!Float.valueOf(this.playX).equals(Float.valueOf(trimRangeGeometry.playX))) {
            return false;
        }
        if (Float.valueOf(this.startHandleCenterX).equals(Float.valueOf(trimRangeGeometry.startHandleCenterX))) {
            return Float.valueOf(this.endHandleCenterX).equals(Float.valueOf(trimRangeGeometry.endHandleCenterX));
        }
        return false;
    }

    public int hashCode() {
        // A 31-multiplier fold in constructor order, whose int arithmetic may overflow and wrap as
        // usual for hashes. With every field 0.0f the result is 0. Setting only endHandleCenterX
        // to 1.0f gives Float.hashCode(1.0f), which is 1065353216.
        return (((((((((((((((((Float.hashCode(this.startHandleLeftX) * 31) + Float.hashCode(this.startHandleRightX)) * 31) + Float.hashCode(this.endHandleLeftX)) * 31) + Float.hashCode(this.endHandleRightX)) * 31) + Float.hashCode(this.visualStartX)) * 31) + Float.hashCode(this.visualEndX)) * 31) + Float.hashCode(this.visualWidth)) * 31) + Float.hashCode(this.playX)) * 31) + Float.hashCode(this.startHandleCenterX)) * 31) + Float.hashCode(this.endHandleCenterX);
    }

    public String toString() {
        // Prints all ten values in constructor order using Java's float formatting, so a whole
        // value shows as 1.0 rather than 1.
        return "TrimRangeGeometry(startHandleLeftX=" + this.startHandleLeftX + ", startHandleRightX=" + this.startHandleRightX + ", endHandleLeftX=" + this.endHandleLeftX + ", endHandleRightX=" + this.endHandleRightX + ", visualStartX=" + this.visualStartX + ", visualEndX=" + this.visualEndX + ", visualWidth=" + this.visualWidth + ", playX=" + this.playX + ", startHandleCenterX=" + this.startHandleCenterX + ", endHandleCenterX=" + this.endHandleCenterX + ")";
    }
}
