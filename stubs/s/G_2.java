// Stand-in for Compose's androidx.compose.foundation.lazy.grid.LazyGridState, under the name s.G_2.
package s;

public interface G_2 {
}
