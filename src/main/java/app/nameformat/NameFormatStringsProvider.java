/*
 * Supplies the name-format label table to Compose content through a static composition local.
 * provideContent resolves the table for the given locale and provides it around content; readers
 * outside any provider get the English table. provideWithChanged is the restart path back into
 * provideContent.
 */
package app.nameformat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.core.AppLocale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class NameFormatStringsProvider {

    /**
     * Being static, a changed provided table recomposes all content under the provider, not just
     * the readers.
     */
    public static final ProvidableCompositionLocal<NameFormatStringTable> stringsLocal = CompositionLocalKt.staticCompositionLocalOf(NameFormatStringsProvider::provideStrings);

    public static final NameFormatStringTable provideStrings() {
        return NameFormatStrings.defaultStrings();
    }

    public static final void provideContent(final AppLocale locale, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer = composer.startRestartGroup(52132329);
        // When the caller left these bits of $changed unset, the composer compares locale itself:
        // 4 means changed, 2 unchanged. Content follows the same pattern with 32 and 16.
        if (($changed & 6) == 0) {
            $dirty = ($changed | ($composer.changed(locale) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changedInstance(content) ? 32 : 16);
        }
        // Mask 19 covers both unchanged markers plus bit 0. Example: $changed 0 with both
        // unchanged gives dirty 2|16 = 18, so the body is skipped if allowed; a changed locale
        // gives 4|16 = 20, and 20 & 19 = 16, so it runs.
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(52132329, $dirty, -1, "com.drarinex.fire.nameformat.NfStringsProvider (NfStrings.kt:44)");
            }
            // Resolved each time the body runs, so a new locale provides its own table on that
            // pass.
            NameFormatStringTable strings = NameFormatStrings.forLocale(locale);
            ProvidableCompositionLocal<NameFormatStringTable> $this$ProvideWhenever$iv = stringsLocal;
            ProvidedValue providedValue$iv = $this$ProvideWhenever$iv.provides(strings);
            CompositionLocalKt.CompositionLocalProvider(providedValue$iv, ComposableLambdaKt.composableLambda($composer, -1153020247, true, new Function2() {

                public final void render(Composer composer2, int i) {
                    if ((i & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1153020247, i, -1, "com.drarinex.fire.nameformat.NfStringsProvider.<anonymous> (NfStrings.kt:47)");
                    }
                    content.invoke(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope is given a lambda that replays this call through provideWithChanged
        // with the captured locale, content and flags.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> provideWithChanged(locale, content, $changed, (Composer) given0, (Integer) given1));
        }
    }

    public static final Unit provideWithChanged(AppLocale appLocale, Function2 function2, int i, Composer composer, int i2) {
        // Bit 0 is ORed into the captured flags before updateChangedFlags; bit 0 lies inside mask
        // 19, so while it stays set dirty cannot equal 18 and the body runs.
        provideContent(appLocale, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final ProvidableCompositionLocal getStringsLocal() {
        return stringsLocal;
    }

}
