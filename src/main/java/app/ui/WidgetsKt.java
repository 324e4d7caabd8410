package app.ui;

import F.l_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Emit;
import androidx.compose.ui.d_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's basic widgets in compiled form: text, the back handler and the web page view.
 */
public final class WidgetsKt {
    /**
     * The back action of the screen composed last while enabled; the hosting activity hands back
     * presses to it.
     */
    public static Function0<?> currentBackHandler;

    private WidgetsKt() {
    }

    /** A text in the given role and ARGB colour. */
    public static void AppText(String text, d_2 modifier, TextStyleType role, int maxLines, int color, int align, l_2 composer, int changed, int defaults) {
        Emit.text(text, modifier, (ComposerImpl) composer);
    }

    /** A composed back handler: its latest onBack and whether it is enabled. */
    private static final class Handler {
        Function0<?> onBack;
        boolean enabled;
    }

    /**
     * The composed back handlers in the order they entered the composition: as Android's back dispatcher, the last
     * enabled one answers, and a handler whose lambda changes on recomposition keeps its place.
     */
    private static final ArrayList<Handler> handlers = new ArrayList<>();

    /** Makes onBack the answer to a back press while this is composed; enabled defaults to true (bit 1). */
    public static void BackHandler(boolean enabled, Function0<?> onBack, l_2 composer, int changed, int defaults) {
        ComposerImpl current = (ComposerImpl) composer;
        Object held = current.rememberedValue();
        if (held == app.frame.Composer.a_2.EMPTY) {
            held = new Handler();
            current.updateRememberedValue(held);
        }
        Handler handler = (Handler) held;
        handler.onBack = onBack;
        handler.enabled = (defaults & 1) != 0 || enabled;
        EffectsKt.DisposableEffect(handler, (Function1<Object, DisposableEffectResult>) scope -> {
            handlers.add(handler);
            settle();
            // Leaving the composition hands back presses on to the handler composed before it.
            return () -> {
                handlers.remove(handler);
                settle();
            };
        }, composer, 0);
        settle();
    }

    private static void settle() {
        currentBackHandler = null;
        for (Handler handler : handlers) {
            if (handler.enabled) {
                currentBackHandler = handler.onBack;
            }
        }
    }

    /** A web page: the tree's MmComponents.mmWebView (asset:// pages from the app's assets); onError hears (code, description) of pages that fail. */
    public static void AppWebView(String url, d_2 modifier, boolean transparent, Object onPageStarted, Object onPageFinished, Function2<?, ?, ?> onError, l_2 composer, int changed, int defaults) {
        MmComponents.mmWebView(url, modifier, transparent, (kotlin.jvm.functions.Function1) onPageStarted, (kotlin.jvm.functions.Function1) onPageFinished, (kotlin.jvm.functions.Function2) onError, composer, changed, defaults);
    }
}
