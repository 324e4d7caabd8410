// Stand-in for Compose's androidx.compose.ui.graphics.PathEffect, under the name X.PathEffect.
package X;

public interface PathEffect {
    final class Companion {}
    Companion Companion = new Companion();
}
