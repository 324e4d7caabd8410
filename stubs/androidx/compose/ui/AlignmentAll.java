// Stand-in for Compose's androidx.compose.ui.Alignment, under the name androidx.compose.ui.AlignmentAll. The one value behind each alignment (nothing is laid out).
package androidx.compose.ui;

public final class AlignmentAll implements androidx.compose.ui.Alignment, androidx.compose.ui.Alignment.Horizontal, androidx.compose.ui.Alignment.Vertical, androidx.compose.ui.BiasAlignment, R.Alignment, R.Alignment.Horizontal, R.Alignment.Vertical, alignment.Alignment, alignment.Alignment.Horizontal, alignment.Alignment.Vertical, align.Alignment, align.Alignment.Horizontal, align.Alignment.Vertical, app.align.Alignment, app.align.Alignment.Horizontal, app.align.Alignment.Vertical, app.alignment.Alignment, app.alignment.Alignment.Horizontal, app.alignment.Alignment.Vertical, app.ui.Alignment, app.ui.Alignment.Horizontal, app.ui.Alignment.Vertical {
    public static final AlignmentAll INSTANCE = new AlignmentAll();
    private AlignmentAll() {}
    @Override public String toString() { return "Alignment"; }
}
