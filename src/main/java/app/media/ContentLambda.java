/*
 * Captures every argument of a MediaPreviewComposable.Content call so the call can be replayed
 * later as a two-argument function taking a Composer and an Integer. The constructor stores its
 * arguments in final fields, and invoke hands them back to Content in the order Content expects,
 * then appends the composer and the second argument.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onSeek;
    public final Function1 style;
    public final Function3 contentProvider;
    public final Modifier modifier;
    public final ShapePainter2 options;
    public final String label;
    public final long startPositionMs;
    public final long backgroundColor;
    public final long durationMs;
    public final long foregroundColor;
    public final int count;
    public final int rows;
    public final int columns;
    public final boolean loading;
    public final boolean expanded;

    /**
     * The parameter order differs from the field declaration order. columns, rows and count arrive
     * as i, i2 and i3, and expanded comes before loading, so callers must follow this signature
     * rather than the field list.
     */
    public ContentLambda(boolean z, long j, long j2, Function0 function0, Function1 function1, Modifier modifier, long j3, long j4, boolean z2, boolean z3, String str, Function0 function02, Function0 function03, ShapePainter2 shapePainter2, Function3 function3, int i, int i2, int i3) {
        this.enabled = z;
        this.startPositionMs = j;
        this.durationMs = j2;
        this.onSeek = function0;
        this.style = function1;
        this.modifier = modifier;
        this.backgroundColor = j3;
        this.foregroundColor = j4;
        this.expanded = z2;
        this.loading = z3;
        this.label = str;
        this.onClick = function02;
        this.onLongClick = function03;
        this.options = shapePainter2;
        this.contentProvider = function3;
        this.columns = i;
        this.rows = i2;
        this.count = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Any second argument that is not an Integer makes the cast throw ClassCastException. The
        // fields are reordered here to match the parameter list of Content.
        return MediaPreviewComposable.Content(this.enabled, this.startPositionMs, this.durationMs, this.onSeek, this.style, this.modifier, this.backgroundColor, this.foregroundColor, this.expanded, this.loading, this.label, this.onClick, this.onLongClick, this.options, this.contentProvider, this.columns, this.rows, this.count, composer, (Integer) obj2);
    }
}
