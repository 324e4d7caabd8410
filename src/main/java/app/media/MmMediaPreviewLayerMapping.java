/*
 * Immutable scale and translation for each axis, describing how a preview layer is mapped, with
 * value equality.
 */
package app.media;

public final class MmMediaPreviewLayerMapping {
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    public MmMediaPreviewLayerMapping(float f, float f2, float f3, float f4) {
        this.scaleX = f;
        this.scaleY = f2;
        this.translationX = f3;
        this.translationY = f4;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final float getTranslationX() {
        return this.translationX;
    }

    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MmMediaPreviewLayerMapping)) {
            return false;
        }
        MmMediaPreviewLayerMapping mmMediaPreviewLayerMapping = (MmMediaPreviewLayerMapping) obj;
        // Float.compare differs from == here: NaN equals NaN, and 0.0f differs from -0.0f.
        // hashCode uses Float.hashCode so that it stays consistent with this.
        if (Float.compare(this.scaleX, mmMediaPreviewLayerMapping.scaleX) != 0 || Float.compare(this.scaleY, mmMediaPreviewLayerMapping.scaleY) != 0 || Float.compare(this.translationX, mmMediaPreviewLayerMapping.translationX) != 0 || Float.compare(this.translationY, mmMediaPreviewLayerMapping.translationY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four floats in declaration order with the 31 multiplier.
        return (((((Float.hashCode(this.scaleX) * 31) + Float.hashCode(this.scaleY)) * 31) + Float.hashCode(this.translationX)) * 31) + Float.hashCode(this.translationY);
    }

    @Override
    public String toString() {
        return "MmMediaPreviewLayerMapping(scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ", translationX=" + this.translationX + ", translationY=" + this.translationY + ")";
    }
}
