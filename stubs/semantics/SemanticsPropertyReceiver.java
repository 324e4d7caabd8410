// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertyReceiver, under the name semantics.SemanticsPropertyReceiver.
package semantics;

public interface SemanticsPropertyReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
