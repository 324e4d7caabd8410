// Stand-in for Compose's androidx.compose.runtime.ScopeUpdateScope, under the name androidx.compose.runtime.ScopeUpdateScopeAll. One type that passes as each spelling of it; Composer.endRestartGroup returns it.
package androidx.compose.runtime;

public interface ScopeUpdateScopeAll extends app.frame.ScopeUpdateScopeImpl, F.Q0_2, F.ScopeUpdateScope, androidx.compose.runtime.ScopeUpdateScope, app.frame.ScopeUpdateScope, app.frame.RecomposeScope, runtime.ScopeUpdateScope, androidx.compose.runtime.RecomposeScope {
    @Override void updateScope(kotlin.jvm.functions.Function2 block);
    @Override default void a(kotlin.jvm.functions.Function2 block) { updateScope(block); }
}
