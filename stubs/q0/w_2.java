// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertyReceiver, under the name q0.w_2.
package q0;

public interface w_2 extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
