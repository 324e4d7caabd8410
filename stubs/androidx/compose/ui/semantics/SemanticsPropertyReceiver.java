// Stand-in for Compose's androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package androidx.compose.ui.semantics;

public interface SemanticsPropertyReceiver {
    void set(String key, Object value);
}
