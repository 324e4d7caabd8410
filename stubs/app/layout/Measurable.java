// Stand-in for Compose's androidx.compose.ui.layout.Measurable, under the name app.layout.Measurable. Never called: nothing is measured.
package app.layout;

public interface Measurable extends layout.Measurable {
    default app.layout.Placeable measure(long constraints) { return new app.layout.Placeable(); }
    default app.layout.Placeable E(long constraints) { return measure(constraints); }
}
