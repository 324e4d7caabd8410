/*
 * Defers one call: it holds a font source, regular and bold fonts, a font-file source, an onLoaded
 * value, a family name and a file name, and its c() from U4.a_2 passes all seven to
 * FeedbackContactSectionKt.copyContactAction and returns that result.
 */
package app.ui;

import g5.U_2;

public final class DeferredFontRequest implements U4.a_2 {
    public final U_2 fontSource;
    public final F.m0_2 regularFont;
    public final F.m0_2 boldFont;
    public final Q3.G_2.a_2 fontFileSource;
    public final U4.p_2 onLoaded;
    public final String familyName;
    public final String fileName;

    public DeferredFontRequest(U_2 fontSource, F.m0_2 regularFont, F.m0_2 boldFont, Q3.G_2.a_2 fontFileSource, U4.p_2 onLoaded, String familyName, String fileName) {
        this.fontSource = fontSource;
        this.regularFont = regularFont;
        this.boldFont = boldFont;
        this.fontFileSource = fontFileSource;
        this.onLoaded = onLoaded;
        this.familyName = familyName;
        this.fileName = fileName;
    }

    @Override
    public final Object c() {
        // Nothing is kept between calls; each c() runs copyContactAction again.
        return FeedbackContactSectionKt.copyContactAction(this.fontSource, this.regularFont, this.boldFont, this.fontFileSource, this.onLoaded, this.familyName, this.fileName);
    }
}
