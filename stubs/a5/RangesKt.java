/* Stand-in for kotlin.ranges.RangesKt under the package a5: real member names, and the shrunk ones of a5.k_2. */
package a5;

public final class RangesKt extends Ranges {
    private RangesKt() {
    }
}
