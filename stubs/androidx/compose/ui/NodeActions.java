// Part of the Compose stand-in: the modifier elements a run can act on (click, toggle, select, text input and
// semantics), and the lookups LayoutNode makes on them.
package androidx.compose.ui;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NodeActions {
    private NodeActions() {}

    /** clickable, combinedClickable, selectable, Button: runs onClick when pressed. */
    public record Click(boolean enabled, Function0<?> onClick) implements Modifier.Element {}

    /** toggleable, Switch, Checkbox: calls onValueChange with the other value when pressed. */
    public record Toggle(boolean value, boolean enabled, Function1<Object, ?> onValueChange) implements Modifier.Element {}

    /** semantics { ... } (clear: clearAndSetSemantics { ... }): read when asked. */
    public record Semantics(boolean merge, Function1<Object, ?> properties, boolean clear) implements Modifier.Element {
        public SemanticsConfiguration read() {
            SemanticsConfiguration c = new SemanticsConfiguration();
            if (properties != null) properties.invoke(c);
            return c;
        }
    }

    public static Modifier click(d_2 modifier, boolean enabled, Function0<?> onClick) {
        return modifier.then(new Click(enabled, onClick));
    }

    @SuppressWarnings("unchecked")
    public static Modifier toggle(d_2 modifier, boolean value, boolean enabled, Function1<?, ?> onValueChange) {
        return modifier.then(new Toggle(value, enabled, (Function1<Object, ?>) onValueChange));
    }

    @SuppressWarnings("unchecked")
    public static Modifier semantics(d_2 modifier, boolean merge, Function1<?, ?> properties) {
        return modifier.then(new Semantics(merge, (Function1<Object, ?>) properties, false));
    }

    @SuppressWarnings("unchecked")
    public static Modifier clearSemantics(d_2 modifier, Function1<?, ?> properties) {
        return modifier.then(new Semantics(true, (Function1<Object, ?>) properties, true));
    }

    /** Whether the modifier clears the semantics of its node and those below it and sets none in their place
     * (clearAndSetSemantics {}): no lookup finds them, as Compose's semantics tree leaves them out. */
    public static boolean clearsAll(d_2 modifier) {
        for (d_2 e : modifier.elements()) {
            if (e instanceof Semantics s && s.clear() && s.read().getValues().isEmpty()) return true;
        }
        return false;
    }

    public static String contentDescription(d_2 modifier) {
        for (d_2 e : modifier.elements()) {
            if (e instanceof Semantics s) {
                String cd = s.read().getContentDescription();
                if (cd != null) return cd;
            }
        }
        return null;
    }

    public static boolean isClickable(d_2 modifier) {
        for (d_2 e : modifier.elements()) {
            if (e instanceof Click || e instanceof Toggle) return true;
            if (e instanceof Semantics s && s.read().getOnClick() != null) return true;
        }
        return false;
    }

    /** Runs the innermost (last) click or toggle handler of the modifier, as a press reaches it first; false when
     * it has none or it is disabled. */
    public static boolean click(d_2 modifier) {
        java.util.List<d_2> elements = new java.util.ArrayList<>(modifier.elements());
        java.util.Collections.reverse(elements);
        for (d_2 e : elements) {
            if (e instanceof Click c) { if (!c.enabled()) return false; c.onClick().invoke(); return true; }
            if (e instanceof Toggle t) { if (!t.enabled()) return false; t.onValueChange().invoke(!t.value()); return true; }
            if (e instanceof Semantics s) {
                Function0<?> onClick = s.read().getOnClick();
                if (onClick != null) { onClick.invoke(); return true; }
            }
        }
        return false;
    }

    /** Whether the modifier's innermost click or toggle handler is disabled (a press on it does nothing). */
    public static boolean isDisabled(d_2 modifier) {
        java.util.List<d_2> elements = new java.util.ArrayList<>(modifier.elements());
        java.util.Collections.reverse(elements);
        for (d_2 e : elements) {
            if (e instanceof Click c) return !c.enabled();
            if (e instanceof Toggle t) return !t.enabled();
        }
        return false;
    }

    public static boolean textInput(d_2 modifier, String value) {
        for (d_2 e : modifier.elements()) {
            if (e instanceof Semantics s) {
                Function1<Object, ?> set = s.read().getSetText();
                if (set != null) { set.invoke(value); return true; }
            }
        }
        return false;
    }
}
