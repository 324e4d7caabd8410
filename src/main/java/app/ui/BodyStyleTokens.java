package app.ui;

/**
 * Fifteen component sizes in Dp (heights and widths of body controls). A size whose mask bit is
 * set was left to its default: it stays 0, meaning the component's own size applies.
 */
public final class BodyStyleTokens {
    public final float[] sizes;

    public BodyStyleTokens(float s0, float s1, float s2, float s3, float s4, float s5, float s6, float s7, float s8, float s9, float s10, float s11, float s12, float s13, float s14, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        float[] given = {s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14};
        for (int i = 0; i < given.length; i++) {
            if ((mask & (1 << i)) != 0) {
                given[i] = 0.0f;
            }
        }
        this.sizes = given;
    }

    /** A copy in which each set mask bit keeps the current size instead of the argument (bit 0 = s0). */
    public static BodyStyleTokens copy$default(BodyStyleTokens tokens, float s0, float s1, float s2, float s3, float s4, float s5, float s6, float s7, float s8, float s9, float s10, float s11, float s12, float s13, float s14, int mask, Object unused) {
        float[] given = {s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14};
        for (int i = 0; i < given.length; i++) {
            if ((mask & (1 << i)) != 0) {
                given[i] = tokens.sizes[i];
            }
        }
        return new BodyStyleTokens(given[0], given[1], given[2], given[3], given[4], given[5], given[6], given[7], given[8], given[9], given[10], given[11], given[12], given[13], given[14], 0, null);
    }
}
