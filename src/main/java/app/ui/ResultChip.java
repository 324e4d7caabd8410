package app.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Emit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.NodeActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The design system's list rows: a row (Chip, also spelled chip) with a title, an optional summary, a leading icon,
 * a value or switch, trailing content and a click; the divider and the gap between rows.
 */
public final class ResultChip {
    private ResultChip() {
    }

    private static Modifier orDefault(androidx.compose.ui.d_2 modifier, boolean useDefault) {
        return useDefault || modifier == null ? Modifier.Companion : (Modifier) modifier;
    }

    /**
     * Defaults: bit 2 modifier, 4 summary, 8 leading, 16 value, 32 clickable (true), 64..256 the unused slots,
     * 512 onClick, 1024 the last slot. The row takes clicks only while clickable and given an onClick.
     */
    public static final void Chip(String title, androidx.compose.ui.d_2 modifier, String summary, Function2 leading, Function2 value, boolean clickable, Object colors, Object shape, Function2 trailing, Function0 onClick, Object tag, app.frame.Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Modifier m = orDefault(modifier, (defaults & 2) != 0);
        String text = (defaults & 4) != 0 ? null : summary;
        Function2 icon = (defaults & 8) != 0 ? null : leading;
        Function2 valueContent = (defaults & 16) != 0 ? null : value;
        boolean isClickable = (defaults & 32) != 0 || clickable;
        Function2 trailingContent = (defaults & 256) != 0 ? null : trailing;
        Function0 click = (defaults & 512) != 0 ? null : onClick;
        if (isClickable && click != null) {
            m = NodeActions.click(m, true, click);
        }
        c.emit(title == null ? 0 : title.hashCode(), m, title, () -> {
            if (icon != null) Emit.run(icon, c);
            if (text != null) Emit.text(text, c);
            if (valueContent != null) Emit.run(valueContent, c);
            if (trailingContent != null) Emit.run(trailingContent, c);
        });
    }

    public static final void chip(String title, androidx.compose.ui.d_2 modifier, String summary, Function2 leading, Function2 value, boolean clickable, Object colors, Object shape, Function2 trailing, Function0 onClick, Object tag, app.frame.Composer composer, int changed, int changed1, int defaults) {
        Chip(title, modifier, summary, leading, value, clickable, colors, shape, trailing, onClick, tag, composer, changed, changed1, defaults);
    }

    /** A thin rule between rows. Defaults: bit 1 modifier. */
    /**
     * A sheet over the rows (PartControls' MmBottomSheet in compiled form): onDismiss, placement, then the
     * sheet's options (height fraction, shape, drag handle, scrim, dismiss on outside tap, skip partial),
     * which a sheet that is only composed does not use, and its content.
     */
    public static final void sheet(Function0 onDismiss, SheetPlacement placement, float heightFraction, Object shape, boolean dragHandle,
            Object scrimColor, boolean dismissOnOutside, boolean skipPartial, Function2 content, app.frame.Composer composer, int changed, int defaults) {
        PartControlsKt.MmBottomSheet(onDismiss, placement == null ? SheetPlacement.Bottom : placement, () -> kotlin.Unit.INSTANCE, () -> {
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static final void Divider(androidx.compose.ui.d_2 modifier, app.frame.Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).emit(-1411071281, orDefault(modifier, (defaults & 1) != 0), null, null);
    }

    /** The gap between groups of rows. Defaults: bit 1 modifier. */
    public static final void spacer(androidx.compose.ui.d_2 modifier, app.frame.Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).emit(1393462452, orDefault(modifier, (defaults & 1) != 0), null, null);
    }
}
