/* Stand-in for kotlin.collections.ArraysKt (the _Arrays.kt part) under the shrunk name G4.o_2 (l0 = joinToString
 * with a mask of defaulted arguments, as the synthetic joinToString$default does). */
package G4;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    public static String l0(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, Function1<? super Byte, ? extends CharSequence> transform, int mask, Object marker) {
        return ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
