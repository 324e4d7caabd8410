// Stand-in for Compose's androidx.compose.runtime.ScopeUpdateScope.
package androidx.compose.runtime;

public interface ScopeUpdateScope {
    void updateScope(kotlin.jvm.functions.Function2 block);
    /**
     * Adds a, which only forwards to updateScope; Compose's interface declares updateScope alone.
     */
    default void a(kotlin.jvm.functions.Function2 block) { updateScope(block); }
}
