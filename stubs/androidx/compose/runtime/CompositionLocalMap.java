// Stand-in for Compose's androidx.compose.runtime.CompositionLocalMap.
package androidx.compose.runtime;

public interface CompositionLocalMap {
    <T> T get(androidx.compose.runtime.CompositionLocal<T> local);
}
