// Stand-in for Compose's androidx.compose.runtime.State, under the name F.r1_2.
package F;

public interface r1_2<T> extends androidx.compose.runtime.State<T> {
}
