// Stand-in for Compose's androidx.compose.foundation.layout.AspectRatioKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation.layout;

public final class AspectRatioKt extends SizeKt {}
