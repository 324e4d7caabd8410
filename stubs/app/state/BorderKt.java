// Stand-in for Compose's androidx.compose.foundation.BorderKt, under the name app.state.BorderKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package app.state;

public class BorderKt extends androidx.compose.foundation.BorderKt {}
