// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertyReceiver, under the name semantics.SemanticsPropertyReceiver.
package semantics;

public interface SemanticsPropertyReceiver {
    void set(String key, Object value);
}
