// Stand-in for Compose's androidx.compose.foundation.CanvasKt, under the name app.state.CanvasKt.
package app.state;

public class CanvasKt extends androidx.compose.foundation.CanvasKt {}
