// Stand-in for Compose's androidx.compose.foundation.lazy.grid.GridCells, under the name s.a_2.
package s;

public interface a_2 {
    /** GridCells.Fixed(count) / Adaptive(minSize): not laid out, only kept. */
    final class a_3 implements a_2 {
        public final Object size;
        public a_3(Object size) { this.size = size; }
        public a_3(float size, Object marker) { this.size = size; }
        public a_3(int count, Object marker) { this.size = count; }
    }
}
