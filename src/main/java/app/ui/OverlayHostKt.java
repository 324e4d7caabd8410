package app.ui;

import F.l_2;

import androidx.compose.runtime.CompositionLocalKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shows pages over a screen, in compiled form. */
public final class OverlayHostKt {
    /** The back of the overlay page around the reader: it closes that page. */
    public static final F.C0_2<Function0<?>> LocalOverlayBack = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private OverlayHostKt() {
    }

    public static F.C0_2<Function0<?>> getLocalOverlayBack() {
        return LocalOverlayBack;
    }

    /**
     * Composes content and, over it, the last of pages with its onClose as the overlay back. An
     * opaque page that does not keep the screen below composed replaces it.
     */
    @SuppressWarnings("unchecked")
    public static void OverlayHost(List pages, Object modifier, float scrimAlpha, float elevation, Object transition, Function2 content, l_2 composer, int changed, int defaults) {
        OverlayPage top = pages.isEmpty() ? null : (OverlayPage) pages.get(pages.size() - 1);
        if (top == null || !top.opaque || top.keepBelowComposed) {
            content.invoke(composer, 0);
        }
        if (top != null) {
            composer.startGroup(top.key.hashCode(), top.key);
            F.w_2.CompositionLocalProvider(LocalOverlayBack.provides(top.onClose), top.content, composer, 0);
            composer.endGroup();
        }
    }
}
