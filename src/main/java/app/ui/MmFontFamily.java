/*
 * Singleton whose getContent returns the x0.o_2 currently provided through
 * MmTypographyLocal.getLocalFontFamily(), read with the composer's s() inside an e()/P() pair
 * keyed -979346067.
 */
package app.ui;

import F.l_2;

public final class MmFontFamily {
    public static final int $stable = 0;
    public static final MmFontFamily INSTANCE = new MmFontFamily();

    public final x0.o_2 getContent(l_2 $composer, int $changed) {
        $composer.e(-979346067);
        if (F.o_2.I()) {
            F.o_2.U(-979346067, $changed, -1, "com.drarinex.fire.ui.MmFontFamily.<get-Content> (MmTypography.kt:30)");
        }
        x0.o_2 content = (x0.o_2) $composer.s(MmTypographyLocal.getLocalFontFamily());
        if (F.o_2.I()) {
            F.o_2.T();
        }
        $composer.P();
        return content;
    }
}
