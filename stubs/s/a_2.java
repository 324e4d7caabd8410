// Stand-in for Compose's androidx.compose.foundation.lazy.grid.GridCells, under the name s.a_2.
package s;

public interface a_2 {
}
