// Stand-in for Compose's androidx.compose.runtime.MutableState, under the name F.m0_2.
package F;

public interface m0_2<T> extends androidx.compose.runtime.MutableState<T>, F.r1_2<T> {
}
