// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertyReceiver, under the name app.semantics.SemanticsPropertyReceiver.
package app.semantics;

public interface SemanticsPropertyReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
