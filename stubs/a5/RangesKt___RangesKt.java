/* Stand-in for kotlin.ranges.RangesKt under the name a5.RangesKt___RangesKt (members: see a5.Ranges). */
package a5;

public final class RangesKt___RangesKt extends Ranges {
    private RangesKt___RangesKt() {
    }
}
