// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsets_androidKt, under the name layout.WindowInsets_androidKt.
package layout;

public class WindowInsets_androidKt extends androidx.compose.foundation.layout.WindowInsetsKt {}
