// Stand-in for Compose's library composables in compiled form, under the name androidx.compose.runtime.Emit. Part of the stand-in.
package androidx.compose.runtime;

import androidx.compose.ui.d_2;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Library composables in compiled form take long argument lists (text, modifier, styles ..., composer, changed
 * flags). These helpers pick out what the node tree records, by type: the composer, the modifier, the text and the
 * content lambda (the last function before the composer). */
public final class Emit {
    private Emit() {}

    public static ComposerImpl composer(Object[] args) {
        for (Object a : args) if (a instanceof ComposerImpl c) return c;
        // A Kotlin screen calls the library's composable without a composer: the one composing now.
        return ComposerImpl.active();
    }

    public static d_2 modifier(Object[] args) {
        for (Object a : args) if (a instanceof d_2 m) return m;
        return androidx.compose.ui.Modifier.Companion;
    }

    static int composerIndex(Object[] args) {
        for (int i = 0; i < args.length; i++) if (args[i] instanceof ComposerImpl) return i;
        return args.length;
    }

    /** The content lambda: the last function argument before the composer. */
    public static Object content(Object[] args) {
        for (int i = composerIndex(args) - 1; i >= 0; i--) {
            if (args[i] instanceof Function2 || args[i] instanceof Function3) return args[i];
        }
        return null;
    }

    /** Runs a content lambda of the compiled form: (composer, changed) or (scope, composer, changed). */
    public static void run(Object content, ComposerImpl c) {
        // A wrapped lambda passes for every arity: its block tells which form it has.
        if (content instanceof androidx.compose.runtime.internal.ComposableLambdaImpl l && !(l.block() instanceof Function3)) content = l.block();
        if (content instanceof Function3 f3) f3.invoke(androidx.compose.foundation.layout.LayoutScopes.INSTANCE, c, 0);
        else if (content instanceof Function2 f2) f2.invoke(c, 0);
    }

    /** A text node (Text, BasicText): the first string-like argument is its text. */
    public static LayoutNode text(Object... args) {
        String text = null;
        for (Object a : args) if (a instanceof CharSequence s) { text = s.toString(); break; }
        ComposerImpl c = composer(args);
        return c.emit(-1186827822, modifier(args), text, () -> {
            // inline content (a map of id to InlineTextContent) composes inside the text's node
            for (Object a : args) {
                if (!(a instanceof java.util.Map<?, ?> map)) continue;
                for (java.util.Map.Entry<?, ?> e : map.entrySet()) {
                    if (e.getValue() instanceof app.basictext.InlineTextContent inline) inline.children.invoke(e.getKey(), c, 0);
                }
            }
        });
    }

    /** A container (Card, Surface, Button): an onClick given first makes it pressable; content composes inside. */
    public static LayoutNode container(Object... args) {
        ComposerImpl c = composer(args);
        d_2 m = modifier(args);
        if (args.length > 0 && args[0] instanceof Function0 onClick) {
            boolean enabled = true;
            for (int i = 1; i < args.length && i < 4; i++) if (args[i] instanceof Boolean b) { enabled = b; break; }
            m = androidx.compose.ui.NodeActions.click(m, enabled, onClick);
        }
        Object content = content(args);
        return c.emit(-2136000214, m, null, () -> run(content, c));
    }

    /** A text field: its node shows the value and takes typed text (as a TextFieldValue when the value was one). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LayoutNode textField(Object value, Function1 onValueChange, Object... args) {
        ComposerImpl c = composer(args);
        Object decoration = content(args);
        boolean tfv = value instanceof androidx.compose.ui.text.input.TextFieldValue;
        String text = tfv ? ((androidx.compose.ui.text.input.TextFieldValue) value).getText() : String.valueOf(value);
        LayoutNode node = c.emit(1765431917, modifier(args), text, () -> {
            // The inner field goes as the shrunk Function2 too, which the compiled decoration boxes cast it to.
            if (decoration instanceof Function3 box) box.invoke((Function2) (cc, ch) -> kotlin.Unit.INSTANCE, c, 0);
        });
        node.setText(text);
        node.setOnTextInput((Function1<Object, Object>) s -> onValueChange.invoke(tfv ? new androidx.compose.ui.text.input.TextFieldValue((String) s) : s));
        return node;
    }
}
