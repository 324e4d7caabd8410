// Stand-in for Compose's androidx.compose.runtime.ScopeUpdateScope, under the name app.frame.RecomposeScope.
package app.frame;

public interface RecomposeScope {
    void updateScope(kotlin.jvm.functions.Function2 block);
    default void a(kotlin.jvm.functions.Function2 block) { updateScope(block); }
}
