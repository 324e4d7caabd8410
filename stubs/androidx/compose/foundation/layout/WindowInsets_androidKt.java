// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsets_androidKt.
package androidx.compose.foundation.layout;

public class WindowInsets_androidKt extends WindowInsetsKt {}
