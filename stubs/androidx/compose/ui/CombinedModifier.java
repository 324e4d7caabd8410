// Stand-in for Compose's androidx.compose.ui.CombinedModifier: two modifiers, one after the other.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins two modifiers into one flat list of elements, outer first. Compose's CombinedModifier
 * instead keeps the outer and inner modifier as a pair and folds over them.
 */
public final class CombinedModifier implements Modifier {
    private final List<d_2> elements;
    private CombinedModifier(List<d_2> elements) { this.elements = elements; }

    public static Modifier of(d_2 outer, d_2 inner) {
        if (inner == null || inner.elements().isEmpty()) return outer instanceof Modifier m ? m : new CombinedModifier(outer.elements());
        if (outer == null || outer.elements().isEmpty()) return inner instanceof Modifier m ? m : new CombinedModifier(inner.elements());
        ArrayList<d_2> all = new ArrayList<>(outer.elements());
        all.addAll(inner.elements());
        return new CombinedModifier(all);
    }

    @Override public List<d_2> elements() { return elements; }
    @Override public String toString() { return "Modifier" + elements; }
}
