// Stand-in for Compose's androidx.compose.foundation.text.KeyboardActions, under the name y.z_2.
package y;

/** Keyboard actions of a text field (onDone, onGo, onNext, onPrevious, onSearch, onSend). */
public final class z_2 {
    public final kotlin.jvm.functions.Function1 onDone, onGo, onNext, onPrevious, onSearch, onSend;
    public z_2(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onGo, kotlin.jvm.functions.Function1 onNext,
            kotlin.jvm.functions.Function1 onPrevious, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function1 onSend, int mask, Object marker) {
        this.onDone = onDone; this.onGo = onGo; this.onNext = onNext; this.onPrevious = onPrevious; this.onSearch = onSearch; this.onSend = onSend;
    }
}
