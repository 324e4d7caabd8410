// Stand-in for Compose's androidx.compose.runtime.ScopeUpdateScope, under the name app.frame.ScopeUpdateScopeImpl (see androidx.compose.runtime.ScopeUpdateScopeAll, which passes as it).
package app.frame;

public interface ScopeUpdateScopeImpl {
    void updateScope(kotlin.jvm.functions.Function2 block);
}
