// Stand-in for Compose's androidx.compose.foundation.BorderKt, under the name m.f_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package m;

public class f_2 extends androidx.compose.foundation.layout.c_2 {}
