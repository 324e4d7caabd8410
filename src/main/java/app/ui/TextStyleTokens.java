package app.ui;

/**
 * Seven Dp steps, smallest first, that text styles take their line spacing and insets from.
 */
public final class TextStyleTokens {
    public final float[] steps;

    public TextStyleTokens(float step1, float step2, float step3, float step4, float step5, float step6, float step7, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.steps = new float[]{step1, step2, step3, step4, step5, step6, step7};
    }
}
