/* Stand-in for kotlin.collections.ArraysKt (the _ArraysJvm.kt part) under the shrunk name G4.n_2
 * (e = binarySearch with defaults, l = copyInto with defaults, taken from a mask as the synthetic
 * binarySearch$default and copyInto$default do). */
package G4;

import kotlin.collections.ArraysKt;

public final class n_2 {
    private n_2() {
    }

    public static int e(long[] items, long element, int fromIndex, int toIndex, int mask, Object marker) {
        return java.util.Arrays.binarySearch(items, (mask & 2) != 0 ? 0 : fromIndex,
                (mask & 4) != 0 ? items.length : toIndex, element);
    }

    public static byte[] l(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex,
            int mask, Object marker) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }
}
