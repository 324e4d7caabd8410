/*
 * Models the price of an action as an immutable value: a shared zero-cost singleton, an exact
 * amount, an estimate with an optional cap, or an upper bound. Exact, Estimated and AtMost
 * validate their amounts in the constructor and throw IllegalArgumentException on values of zero
 * or below, so a built instance always holds a positive amount. Equality first requires the same
 * nested class, so Exact(5) and AtMost(5) differ even though their hashes match.
 */
package app.pay.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Credit cost of an action: free, exact, estimated or bounded.
 */
public interface CreditCost {
    /**
     * The zero-Credit cost.
     */
    public static final class Free implements CreditCost {
        /**
         * Shared instance; equals still accepts any other Free object through instanceof, so a
         * second Free compares equal.
         */
        public static final CreditCost.Free INSTANCE = new CreditCost.Free();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // With no fields, any Free equals any other Free.
            if (!(obj instanceof CreditCost.Free)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, since Free has no fields to combine and every Free must hash alike.
            return -1436599354;
        }

        @Override
        public String toString() {
            return "Free";
        }
    }

    /**
     * A definite, positive whole-number Credit amount.
     */
    public static final class Exact implements CreditCost {
        public final long credits;

        public Exact(long credits) {
            this.credits = credits;
            // The field is set first, but a value of zero or below throws, so no Exact holding
            // zero or a negative is ever returned; Exact(0) fails.
            if (credits <= 0L) {
                throw new IllegalArgumentException("exact Credits cost must be positive".toString());
            }
        }

        public final long getCredits() {
            return this.credits;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreditCost.Exact)) {
                return false;
            }
            CreditCost.Exact other = (CreditCost.Exact) obj;
            if (this.credits != other.credits) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Exact(5).hashCode() is 5, the same as AtMost(5), but equals tells them apart by
            // class.
            return Long.hashCode(this.credits);
        }

        @Override
        public String toString() {
            return "Exact(credits=" + this.credits + ")";
        }
    }

    /**
     * A positive estimate with an optional maximum that must not be below it.
     */
    public static final class Estimated implements CreditCost {
        public final long estimatedCredits;
        public final Long maximumCredits;

        public Estimated(long estimatedCredits, Long maximumCredits) {
            this.estimatedCredits = estimatedCredits;
            this.maximumCredits = maximumCredits;
            // The checks run in order: Estimated(10, 0) fails the positive-maximum check before
            // the comparison with the estimate is reached.
            if (estimatedCredits <= 0L) {
                throw new IllegalArgumentException("estimated Credits cost must be positive".toString());
            }
            if (maximumCredits != null && maximumCredits <= 0L) {
                throw new IllegalArgumentException("maximum Credits cost must be positive".toString());
            }
            // Equality is allowed: Estimated(10, 10) passes, Estimated(10, 8) throws, and
            // Estimated(10, null) skips both maximum checks.
            if (maximumCredits != null && maximumCredits < estimatedCredits) {
                throw new IllegalArgumentException("maximum Credits cost must not be below the estimate".toString());
            }
        }

        public final long getEstimatedCredits() {
            return this.estimatedCredits;
        }

        public final Long getMaximumCredits() {
            return this.maximumCredits;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreditCost.Estimated)) {
                return false;
            }
            CreditCost.Estimated other = (CreditCost.Estimated) obj;
            if (this.estimatedCredits != other.estimatedCredits) {
                return false;
            }
            // The boxed maximum is compared by value through Intrinsics.areEqual, which also
            // treats two nulls as equal.
            if (!Intrinsics.areEqual(this.maximumCredits, other.maximumCredits)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int n = Long.hashCode(this.estimatedCredits);
            n = n * 31;
            Long obj2 = this.maximumCredits;
            // A null maximum counts 0, so Estimated(3, null) hashes to 3 * 31 = 93.
            return n + (obj2 == null ? 0 : obj2.hashCode());
        }

        @Override
        public String toString() {
            return "Estimated(estimatedCredits=" + this.estimatedCredits + ", maximumCredits=" + this.maximumCredits + ")";
        }
    }

    /**
     * A cost of at most a positive number of Credits.
     */
    public static final class AtMost implements CreditCost {
        public final long maximumCredits;

        public AtMost(long maximumCredits) {
            this.maximumCredits = maximumCredits;
            // AtMost(0) throws, so the bound is always at least 1.
            if (maximumCredits <= 0L) {
                throw new IllegalArgumentException("maximum Credits cost must be positive".toString());
            }
        }

        public final long getMaximumCredits() {
            return this.maximumCredits;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreditCost.AtMost)) {
                return false;
            }
            CreditCost.AtMost other = (CreditCost.AtMost) obj;
            if (this.maximumCredits != other.maximumCredits) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.maximumCredits);
        }

        @Override
        public String toString() {
            return "AtMost(maximumCredits=" + this.maximumCredits + ")";
        }
    }
}
