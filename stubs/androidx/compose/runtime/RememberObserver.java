// Stand-in for Compose's androidx.compose.runtime.RememberObserver.
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();
    void onForgotten();
    /**
     * onAbandoned has an empty default here; in Compose it is abstract and each implementer must
     * supply it.
     */
    default void onAbandoned() {}
}
