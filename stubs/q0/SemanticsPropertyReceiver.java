// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertyReceiver, under the name q0.SemanticsPropertyReceiver.
package q0;

public interface SemanticsPropertyReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
