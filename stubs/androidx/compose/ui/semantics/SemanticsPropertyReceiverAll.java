// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertyReceiver: the one type that passes as each
// spelling of it.
package androidx.compose.ui.semantics;

public interface SemanticsPropertyReceiverAll extends SemanticsPropertyReceiver, q0.w_2, q0.SemanticsPropertyReceiver,
        app.semantics.SemanticsPropertyReceiver, semantics.SemanticsPropertyReceiver {
}
