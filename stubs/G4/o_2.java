/* Stand-in for kotlin.collections.ArraysKt (the _Arrays.kt part) under the shrunk name G4.o_2. */
package G4;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class o_2 {
    private o_2() {
    }

    public static <T> boolean M(T[] items, T element) {
        return ArraysKt.contains(items, element);
    }

    public static IntRange T(byte[] items) {
        return ArraysKt.getIndices(items);
    }

    public static int X(long[] items) {
        return ArraysKt.getLastIndex(items);
    }

    public static Long Z(long[] items, int index) {
        return ArraysKt.getOrNull(items, index);
    }

    public static String l0(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, Function1<? super Byte, ? extends CharSequence> transform, int mask, Object marker) {
        return ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static long[] t0(long[] items) {
        return ArraysKt.sortedArray(items);
    }

    public static <T> List<T> B0(T[] items) {
        return ArraysKt.toList(items);
    }

    public static Set<Integer> F0(int[] items) {
        return ArraysKt.toSet(items);
    }
}
