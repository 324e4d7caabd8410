// Stand-in for Compose's androidx.compose.runtime.ScopeUpdateScope, under the name runtime.ScopeUpdateScope.
package runtime;

public interface ScopeUpdateScope {
    void updateScope(kotlin.jvm.functions.Function2 block);
    default void a(kotlin.jvm.functions.Function2 block) { updateScope(block); }
}
