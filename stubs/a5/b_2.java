/* Stand-in for kotlin.ranges.ClosedFloatingPointRange under the shrunk name a5.b_2; Of wraps a real one. */
package a5;

import kotlin.ranges.ClosedFloatingPointRange;

public interface b_2<T extends Comparable<? super T>> extends ClosedFloatingPointRange<T> {
    final class Of<T extends Comparable<? super T>> implements b_2<T> {
        public final ClosedFloatingPointRange<T> range;

        public Of(ClosedFloatingPointRange<T> range) {
            this.range = range;
        }

        @Override
        public boolean lessThanOrEquals(T a, T b) {
            return range.lessThanOrEquals(a, b);
        }

        @Override
        public T getStart() {
            return range.getStart();
        }

        @Override
        public T getEndInclusive() {
            return range.getEndInclusive();
        }

        @Override
        public boolean contains(T value) {
            return range.contains(value);
        }

        @Override
        public boolean isEmpty() {
            return range.isEmpty();
        }
    }
}
