// Stand-in for Compose's androidx.compose.runtime.DisposableEffectResult (the root of its spellings).
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
