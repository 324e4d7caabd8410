// Stand-in for Compose's androidx.compose.foundation.BackgroundKt, under the name androidx.compose.foundation.c_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation;

public final class c_2 extends BackgroundKt {}
