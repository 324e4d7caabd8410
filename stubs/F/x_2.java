// Stand-in for Compose's androidx.compose.runtime.CompositionLocalMap, under the name F.x_2.
package F;

public interface x_2 {
    <T> T get(androidx.compose.runtime.CompositionLocal<T> local);
}
