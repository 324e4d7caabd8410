// Stand-in for Compose's androidx.compose.foundation.lazy.grid.LazyGridScope, under the name s.A_2.
package s;

public interface A_2 {
}
