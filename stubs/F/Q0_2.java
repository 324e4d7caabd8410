// Stand-in for Compose's androidx.compose.runtime.ScopeUpdateScope, under the name F.Q0_2.
package F;

public interface Q0_2 {
    void updateScope(kotlin.jvm.functions.Function2 block);
    default void a(kotlin.jvm.functions.Function2 block) { updateScope(block); }
}
