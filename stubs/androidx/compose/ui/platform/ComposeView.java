// Stand-in for Compose's androidx.compose.ui.platform.ComposeView: an Android view that hosts a composition. It
// provides LocalContext, LocalView and LocalConfiguration from itself, composes at once, composes again on the main
// looper when state changes, and exposes the node tree (nothing is drawn on the view).
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.CompositionLocalMapImpl;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private CompositionImpl composition;

    public ComposeView(Context context) { super(context); }
    public ComposeView(Context context, AttributeSet attrs) { super(context, attrs); }

    private CompositionLocalMapImpl locals() {
        return CompositionLocalMapImpl.EMPTY.plus(
                PlatformLocalsKotlinKt.getLocalContext().provides(getContext()),
                PlatformLocalsKotlinKt.getLocalView().provides(this),
                PlatformLocalsKotlinKt.getLocalConfiguration().provides(getContext().getResources().getConfiguration()));
    }

    /** Content in the compiled form: (composer, changed). */
    public void setContent(Function2 content) {
        disposeComposition();
        composition = CompositionImpl.compose(locals(), content);
    }

    /** Content written as a plain Kotlin composable. */
    public void setContent(Function0 content) {
        disposeComposition();
        composition = CompositionImpl.composeKotlin(locals(), content);
    }

    public void disposeComposition() {
        if (composition != null) composition.dispose();
        composition = null;
    }

    public CompositionImpl getComposition() { return composition; }

    /** The root of the emitted node tree (null before setContent). */
    public LayoutNode getRootNode() { return composition == null ? null : composition.getRoot(); }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }
}
