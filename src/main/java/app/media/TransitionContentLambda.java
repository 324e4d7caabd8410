/*
 * Function object that captures the arguments of one ThumbnailComposables.transitionContent call
 * and repeats that call each time it is invoked, supplying only the two invoke arguments fresh.
 */
package app.media;

import F.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransitionContentLambda implements Function2 {
    public final ContentState state;

    public final int firstIndex;

    public final androidx.compose.ui.d_2 modifier;

    public final int count;

    public final Function0 onExit;

    public final Function1 onItemVisible;

    public final ScrollDirection scrollDirection;

    public final ContentOptions options;

    public final Function0 onBack;

    public final Function1 onOpenItem;

    public final Function1 onLongPress;

    public final int lastIndex;

    public final Function0 onDismiss;

    public final Function0 onEnter;

    public final SeekController seekController;

    /**
     * Parameters follow transitionContent's order, which differs from the field declaration order,
     * so the assignments pair them by name.
     */
    public TransitionContentLambda(ContentState state, SeekController seekController, Function0 onBack, Function1 onOpenItem, Function1 onLongPress, androidx.compose.ui.d_2 modifier, Function0 onDismiss, Function0 onEnter, Function0 onExit, ScrollDirection scrollDirection, ContentOptions options, Function1 onItemVisible, int firstIndex, int lastIndex, int count) {
        this.state = state;
        this.seekController = seekController;
        this.onBack = onBack;
        this.onOpenItem = onOpenItem;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.scrollDirection = scrollDirection;
        this.options = options;
        this.onItemVisible = onItemVisible;
        // firstIndex, lastIndex and count are forwarded as given; nothing here checks their range
        // or how they relate.
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.count = count;
    }

    @Override // U4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to l_2 and the second is unboxed from Integer; a wrong type
        // throws ClassCastException and a null second argument throws NullPointerException.
        return ThumbnailComposables.transitionContent(this.state, this.seekController, this.onBack, this.onOpenItem, this.onLongPress, this.modifier, this.onDismiss, this.onEnter, this.onExit, this.scrollDirection, this.options, this.onItemVisible, this.firstIndex, this.lastIndex, this.count, (l_2) obj, ((Integer) obj2).intValue());
    }
}
