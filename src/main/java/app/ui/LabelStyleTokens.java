package app.ui;

/**
 * Thirteen label and row sizes in Dp. A size whose mask bit is set was left to its default: it
 * stays 0, meaning the component's own size applies.
 */
public final class LabelStyleTokens {
    public final float[] sizes;

    public LabelStyleTokens(float s0, float s1, float s2, float s3, float s4, float s5, float s6, float s7, float s8, float s9, float s10, float s11, float s12, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        float[] given = {s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12};
        for (int i = 0; i < given.length; i++) {
            if ((mask & (1 << i)) != 0) {
                given[i] = 0.0f;
            }
        }
        this.sizes = given;
    }
}
