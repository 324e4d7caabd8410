// Stand-in for Compose's androidx.compose.foundation.layout.WindowInsetsPaddingKt, under the name q.c0_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package q;

public class c0_2 extends androidx.compose.foundation.layout.c_2 {}
