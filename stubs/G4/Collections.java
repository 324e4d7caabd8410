/* Part of the stand-in for kotlin.collections.CollectionsKt: the members that the real class cannot serve to Java,
 * under the spellings G4.z_2, r_2, CollectionsKt, CollectionsKt___CollectionsKt, ListsKt and CollectionUtils, which
 * extend it: joinToString with a mask of defaulted arguments (the real joinToString$default is synthetic, so javac
 * cannot call it; also spelled z_2.s0), and getIndices as an a5.f_2 (r_2.n). Every other member is called under
 * its real name on kotlin.collections.CollectionsKt. */
package G4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class Collections {
    Collections() {
    }

    public static <T> String s0(Iterable<T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask,
            Object marker) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static a5.f_2 n(java.util.Collection<?> items) {
        return a5.f_2.of(CollectionsKt.getIndices(items));
    }

    public static <T> String joinToString$default(Iterable<T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return s0(items, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T> String joinToString(Iterable<T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return s0(items, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }
}
