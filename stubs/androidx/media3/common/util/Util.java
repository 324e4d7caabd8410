// Stand-in for androidx.media3.common.util.Util (Google Maven only):
// binarySearchCeil(array, value, inclusive, stayInBounds).
package androidx.media3.common.util;

import java.util.Arrays;

public final class Util {
    private Util() {}

    /** Index of the first element greater than value (or equal to it when inclusive). */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            // Move past every element equal to value, or back to the first of them when inclusive.
            while (index < array.length && array[index] == value) index++;
            if (inclusive) {
                while (index > 0 && array[index - 1] == value) index--;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
