package app.ui;

import F.l_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.NodeActions;

import kotlin.jvm.functions.Function0;

/** The app's top bar in compiled form. */
public final class TopBarKt {
    private TopBarKt() {
    }

    /** A bar with a back button, when onBack is given, and the title. */
    public static void TopBar(String title, Function0<?> onBack, Object actions, boolean centered, Object background, Object modifier, l_2 composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.emit(-1618386409, androidx.compose.ui.Modifier.Companion, null, () -> {
            if (onBack != null) {
                c.emit(-1618386408, NodeActions.click(androidx.compose.ui.Modifier.Companion, true, onBack), "←", null);
            }
            c.emit(-1618386407, androidx.compose.ui.Modifier.Companion, title, null);
        });
    }
}
