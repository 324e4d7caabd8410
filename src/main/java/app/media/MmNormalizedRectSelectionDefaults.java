/*
 * Supplies the default style for a normalized rectangle selection inside a Compose composition. It
 * reads colors from AppTheme and alpha and border values from LineTokens on each call, so the
 * style follows the current theme.
 */
package app.media;

import E0.h_2;

import F.l_2;

import X.v0_2;
import X.x0_2;

import androidx.compose.runtime.ComposerKt;

import app.ui.AppTheme;
import app.ui.LineTokens;

public final class MmNormalizedRectSelectionDefaults {
    public static final MmNormalizedRectSelectionDefaults INSTANCE = new MmNormalizedRectSelectionDefaults();

    public final NormalizedRectSelectionStyle getStyle(l_2 composer, int changed) {
        composer.e(692634250);
        // Trace events are recorded only while composition tracing is active, and each start is
        // paired with the end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(692634250, changed, -1, "com.drarinex.fire.media.MmNormalizedRectSelectionDefaults.style (MmNormalizedRectSelection.kt:86)");
        }
        // The frame color appears twice, once unchanged and once with the inactive alpha; the last
        // value is twice the LineTokens border.
        NormalizedRectSelectionStyle normalizedRectSelectionStyle = new NormalizedRectSelectionStyle(v0_2.o(x0_2.b(AppTheme.INSTANCE.getMaskColor(composer, AppTheme.$stable)), LineTokens.INSTANCE.getMaskAlpha(composer, LineTokens.$stable), 0.0f, 0.0f, 0.0f, 14, null), v0_2.o(x0_2.b(AppTheme.INSTANCE.getSelectionColor(composer, AppTheme.$stable)), LineTokens.INSTANCE.getSelectionFillAlpha(composer, LineTokens.$stable), 0.0f, 0.0f, 0.0f, 14, null), x0_2.b(AppTheme.INSTANCE.getFrameColor(composer, AppTheme.$stable)), v0_2.o(x0_2.b(AppTheme.INSTANCE.getFrameColor(composer, AppTheme.$stable)), LineTokens.INSTANCE.getInactiveAlpha(composer, LineTokens.$stable), 0.0f, 0.0f, 0.0f, 14, null), h_2.B(LineTokens.INSTANCE.getBorder(composer, LineTokens.$stable) * 2), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.P();
        return normalizedRectSelectionStyle;
    }
}
