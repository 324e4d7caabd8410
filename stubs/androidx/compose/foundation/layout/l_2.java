// Stand-in for Compose's androidx.compose.foundation.layout.PaddingKt, under the name androidx.compose.foundation.layout.l_2. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation.layout;

public final class l_2 extends PaddingKt {}
