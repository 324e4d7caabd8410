/*
 * Background slot for the top bar. When isFull is false it fills the bar's box, through the
 * BoxScope modifier, with the color from ColorKt.b(-16777216); when isFull is true it draws
 * nothing. TopBarPart passes showBackground, which is !immersive, so the fill is drawn only in the
 * immersive layout.
 */
package parts;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import layout.BoxKt;
import layout.BoxScope;

import app.frame.Composer;
import app.frame.ComposerKt;

public final class TopBarBackground implements Function3 {
    public final boolean isFull;

    public TopBarBackground(boolean isFull) {
        this.isFull = isFull;
    }

    public final void renderBackground(BoxScope MmTopBar, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(MmTopBar, "$this$MmTopBar");
        // When the caller left the scope's flag bits unset, they are set to 4 if
        // composer.T(MmTopBar) is true and to 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.T(MmTopBar) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.u()) {
            composer.D();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(2020258111, changed, -1, "com.drarinex.fire.taltavio.parts.TopBarPart.RenderGifContent.<anonymous>.<anonymous> (TopBarPart.kt:67)");
        }
        // The trace markers wrap this branch even when no box is emitted.
        if (!this.isFull) {
            BoxKt.a(BackgroundKt.d(MmTopBar.a(Modifier.a_5), ColorKt.b(-16777216), null, 2, null), composer, 0);
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderBackground((BoxScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
