/* Stand-in for kotlin.ranges.RangesKt (the Ranges.kt part) under the shrunk name a5.j_2 (b = rangeTo(float, float)). */
package a5;

public final class j_2 {
    private j_2() {
    }

    public static b_2<Float> b(float start, float endInclusive) {
        return new b_2.Of<>(kotlin.ranges.RangesKt.rangeTo(start, endInclusive));
    }
}
