// Stand-in for Compose's androidx.compose.foundation.layout.BoxWithConstraintsScope, under the name q.h_2.
package q;

public interface h_2 {
    default long a() { return 0L; }
    default float b() { return 400f; }
    default float c() { return 0f; }
    default float d() { return 800f; }
    default float e() { return 0f; }
}
