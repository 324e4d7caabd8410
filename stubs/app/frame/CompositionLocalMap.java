// Stand-in for Compose's androidx.compose.runtime.CompositionLocalMap, under the name app.frame.CompositionLocalMap.
package app.frame;

public interface CompositionLocalMap {
    <T> T get(androidx.compose.runtime.CompositionLocal<T> local);
}
