/*
 * Holds three fixed font scale specs: a default built from FontScaleDefaults.defaultSize(), and
 * compact and expanded specs built from 72 and 88 through E0.h_2.B; only the compact spec has a
 * getter.
 */
package app.ui;

public final class FontScaleSizes {
    public static final FontScaleSizes INSTANCE = new FontScaleSizes();
    public static final FontScaleSpec defaultSpec = new FontScaleSpec(FontScaleDefaults.defaultSize(), null);

    public static final FontScaleSpec compactSpec = new FontScaleSpec(E0.h_2.B(72), null);

    public static final FontScaleSpec expandedSpec = new FontScaleSpec(E0.h_2.B(88), null);

    public final FontScaleSpec getCompactSpec() {
        return compactSpec;
    }
}
