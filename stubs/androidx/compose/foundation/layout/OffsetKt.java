// Stand-in for Compose's androidx.compose.foundation.layout.OffsetKt. Nothing is measured or drawn, so each leaves the modifier as it is.
package androidx.compose.foundation.layout;

public final class OffsetKt extends SizeKt {}
