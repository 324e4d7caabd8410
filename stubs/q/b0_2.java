// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsets_androidKt, under the name q.b0_2.
package q;

public class b0_2 extends androidx.compose.foundation.layout.WindowInsetsKt {}
