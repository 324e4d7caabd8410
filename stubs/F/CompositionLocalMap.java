// Stand-in for Compose's androidx.compose.runtime.CompositionLocalMap, under the name F.CompositionLocalMap.
package F;

public interface CompositionLocalMap {
    <T> T get(androidx.compose.runtime.CompositionLocal<T> local);
}
