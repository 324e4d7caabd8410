// Stand-in for Compose's empty androidx.compose.ui.Modifier, as the compiled form's Modifier.a_5 (d_2.a_5) holds it.
package androidx.compose.ui;

import java.util.List;

final class EmptyModifier implements Modifier, d_2.a_2 {
    @Override public List<d_2> elements() { return List.of(); }
    @Override public String toString() { return "Modifier"; }
}
