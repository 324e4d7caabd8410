// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsets_androidKt, under the name layout.WindowInsetsKt.
package layout;

public class WindowInsetsKt extends androidx.compose.foundation.layout.WindowInsetsKt {}
