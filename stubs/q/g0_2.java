// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsets_androidKt, under the name q.g0_2.
package q;

public class g0_2 extends androidx.compose.foundation.layout.WindowInsetsKt {}
