// Stand-in for Compose's androidx.compose.ui.text.font.FontWeight.Companion, under the name app.ui.FontWeights.
package app.ui;

public final class FontWeights {
    public static final FontWeights INSTANCE = new FontWeights();

    public x0.C_2 bold() { return new x0.C_2(700); }
}
