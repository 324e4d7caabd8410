// Stand-in for Compose's androidx.compose.foundation.layout.BoxWithConstraintsScope, under the name q.h_2.
package q;

public interface h_2 {
    /** maxWidth / maxHeight (dp) and the constraints of a 400 x 800 dp box: nothing is measured. */
    default float b() { return 400f; }
    default float c() { return 0f; }
    default long d() { return E0.b_2.a(0, 400, 0, 800); }
    default float e() { return 800f; }
}
