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

    /**
     * A section's header: its title, an optional subtitle, and the trailing content beside it (the section's action).
     * Defaults: bit 2 modifier, 4 subtitle, 16 trailing.
     */
    public static final void MmSectionHeader(String title, androidx.compose.ui.d_2 modifier, String subtitle, boolean divider, Function2 trailing, Object tag, app.frame.Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        String text = (defaults & 4) != 0 ? null : subtitle;
        Function2 trailingContent = (defaults & 16) != 0 ? null : trailing;
        c.emit(title == null ? 0 : title.hashCode(), orDefault(modifier, (defaults & 2) != 0), title, () -> {
            if (text != null) Emit.text(text, c);
            if (trailingContent != null) Emit.run(trailingContent, c);
        });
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

    /** A page title (the profile page's "Me"); the modifier may carry its click. Defaults: bit 4 modifier. */
    public static final void title(String text, Function0 action, androidx.compose.ui.d_2 modifier, boolean noAction, Object style, Object trailing, app.frame.Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Modifier m = orDefault(modifier, (defaults & 4) != 0);
        if (!noAction && action != null) {
            m = NodeActions.click(m, true, action);
        }
        c.emit(text == null ? 0 : text.hashCode(), m, text, null);
    }

    /** A group of rows on one card. Defaults: bit 1 modifier, 2 colours. */
    public static final void frame(androidx.compose.ui.d_2 modifier, Object colors, Function2 content, app.frame.Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.emit(-1853113264, orDefault(modifier, (defaults & 1) != 0), null, () -> content.invoke(c, 0));
    }

    /** The debug entry's row (ProfileFooterContent). Defaults: bit 2 modifier. */
    public static final void bar(Function0 onClick, androidx.compose.ui.d_2 modifier, long tint, app.frame.Composer composer, int changed, int defaults) {
        Chip(MmStrings.INSTANCE.getDebugEntry(composer, 0), (defaults & 2) != 0 ? null : modifier, null, null, null, true, null, null, null, onClick, null, composer, 0, 0, 1494);
    }

    /** The app update entry's row, with a dot while a new version is out (ProfileFooterContent). Defaults: bit 2 modifier. */
    public static final void footer(Function0 onClick, androidx.compose.ui.d_2 modifier, boolean badge, long tint, app.frame.Composer composer, int changed, int defaults) {
        Chip(MmStrings.INSTANCE.getCheckUpdate(composer, 0), (defaults & 2) != 0 ? null : modifier, badge ? MmStrings.INSTANCE.getNewVersion(composer, 0) : null, null, null, true, null, null, null, onClick, null, composer, 0, 0, badge ? 1490 : 1494);
    }

    /** The card that groups a detail page's rows (CreditsDetailItem): its content, one row after another. */
    public static final void Chip(Function0<kotlin.Unit> content) {
        ComposerImpl.active().emit(-1853113265, Modifier.Companion, null, content::invoke);
    }

    /** The divider between a card's sections, with the default modifier. */
    public static final void Divider() {
        Divider(null, ComposerImpl.active(), 0, 1);
    }
}
