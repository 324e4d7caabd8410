package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.NodeActions;

import kotlin.jvm.functions.Function0;

/** A control's tag for tests, on the modifier; a tagged title takes its click (titleClick) there. */
public final class TestTags {
    private TestTags() {
    }

    public static Modifier tag(androidx.compose.ui.d_2 modifier, String tag, Function0 onClick) {
        return onClick == null ? (Modifier) modifier : NodeActions.click(modifier, true, onClick);
    }
}
