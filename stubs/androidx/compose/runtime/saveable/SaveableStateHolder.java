// Stand-in for Compose's androidx.compose.runtime.saveable.SaveableStateHolder: there is no saved instance state here,
// so each key's content simply composes in a group keyed by it (its remembered values live while it is shown).
package androidx.compose.runtime.saveable;

public interface SaveableStateHolder {
    default void SaveableStateProvider(Object key, kotlin.jvm.functions.Function2 content, app.frame.Composer composer, int changed) {
        composer.startMovableGroup(-1198538093, key);
        content.invoke(composer, 0);
        composer.endMovableGroup();
    }

    default void removeState(Object key) {}
}
