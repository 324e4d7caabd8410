// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsetsPadding_androidKt, under the name q.d0_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package q;

public class d0_2 extends androidx.compose.foundation.layout.c_2 {}
