// Stand-in for Compose's androidx.compose.foundation.BorderKt, under the name app.state.f_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package app.state;

public class f_2 extends BorderKt {}
