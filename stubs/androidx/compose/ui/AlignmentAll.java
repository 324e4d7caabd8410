// Stand-in for Compose's androidx.compose.ui.Alignment, under the name androidx.compose.ui.AlignmentAll. The one value behind each alignment (nothing is laid out).
package androidx.compose.ui;

public final class AlignmentAll implements androidx.compose.ui.Alignment, androidx.compose.ui.Alignment.Horizontal, androidx.compose.ui.Alignment.Vertical, androidx.compose.ui.BiasAlignment, R.Alignment, R.Alignment.Horizontal, R.Alignment.Vertical, alignment.Alignment, align.Alignment, app.align.Alignment, app.alignment.Alignment, app.ui.Alignment {
    public static final AlignmentAll INSTANCE = new AlignmentAll();
    private AlignmentAll() {}
    @Override public String toString() { return "Alignment"; }
}
