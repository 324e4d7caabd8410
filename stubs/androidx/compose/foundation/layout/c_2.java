// Stand-in for Compose's androidx.compose.foundation.layout.AspectRatioKt, under the name androidx.compose.foundation.layout.c_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation.layout;

public class c_2 extends SizeKt {
    protected c_2() {}
}
