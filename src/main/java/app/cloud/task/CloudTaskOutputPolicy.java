package app.cloud.task;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Output handling choices: compress static images to a long-side cap, keep the original, or reject
 * with a code and a list of limit violations.
 */
public interface CloudTaskOutputPolicy {

    final class CompressStatic implements CloudTaskOutputPolicy {
        public final int maxLongSide;

        /**
         * maxLongSide is not range-checked.
         */
        public CompressStatic(int maxLongSide) {
            this.maxLongSide = maxLongSide;
        }

        public final int getMaxLongSide() {
            return this.maxLongSide;
        }

        @Override
        public String toString() {
            int maxLongSide = this.maxLongSide;
            return "CompressStatic(maxLongSide=" + maxLongSide + ")";
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.maxLongSide);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CompressStatic)) {
                return false;
            } else {
                CompressStatic otherPolicy = (CompressStatic) other;
                return this.maxLongSide == otherPolicy.maxLongSide;
            }
        }
    }

    /**
     * Use INSTANCE. The constructor is public, but equals treats every Original as equal and
     * hashCode is a fixed value, so extra instances still match.
     */
    final class Original implements CloudTaskOutputPolicy {
        public static final Original INSTANCE;

        public Original() {
        }

        @Override
        public String toString() {
            return "Original";
        }

        @Override
        public int hashCode() {
            return 207179133;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Original;
        }

        static {
            Original original = new Original();
            INSTANCE = original;
        }
    }

    final class Reject implements CloudTaskOutputPolicy {
        public final String code;
        public final List limitViolations;

        public Reject(String code, List limitViolations) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(limitViolations, "limitViolations");
            this.code = code;
            this.limitViolations = limitViolations;
        }

        public final String getCode() {
            return this.code;
        }

        public final List getLimitViolations() {
            return this.limitViolations;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Reject)) {
                return false;
            }
            Reject otherReject = (Reject)other;
            if (!Intrinsics.areEqual(this.code, otherReject.code)) {
                return false;
            }
            return Intrinsics.areEqual(this.limitViolations, otherReject.limitViolations);
        }

        @Override
        public int hashCode() {
            return this.code.hashCode() * 31 + this.limitViolations.hashCode();
        }

        @Override
        public String toString() {
            String code = this.code;
            List violations = this.limitViolations;
            return "Reject(code=" + code + ", limitViolations=" + violations + ")";
        }

        /**
         * Mask bit 2 replaces limitViolations with CollectionsKt.emptyList(). code is always taken from the
         * argument.
         */
        public Reject(String code, List limitViolations, int mask, DefaultConstructorMarker marker) {
            this(code, (mask & 2) != 0 ? CollectionsKt.emptyList() : limitViolations);
        }
    }
}
