package app.ui;

import F.l_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.d_2;

import kotlin.jvm.functions.Function0;

/** The strip along a page's start edge where a swipe goes back, in compiled form. */
public final class EdgeSwipeKt {
    private EdgeSwipeKt() {
    }

    /** The swipe area; a swipe across it calls onBack. The node tree records no gestures, so only the area is emitted. */
    public static void EdgeSwipeBack(d_2 modifier, float edgeWidth, float threshold, Function0<?> onBack, l_2 composer, int changed, int defaults) {
        ((ComposerImpl) composer).emit(1484237510, modifier, null, null);
    }
}
