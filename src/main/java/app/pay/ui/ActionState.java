/*
 * Models each UI state of an action that spends Credits as an immutable value class implementing
 * ActionState, with equals, hashCode and toString built field by field. Most states carry a label,
 * an optional CreditCost and an optional Credit balance, so a screen can keep showing the price
 * and balance as the action moves between states. Constructors reject null for required fields
 * through Intrinsics.checkNotNullParameter, and Insufficient also checks its numbers. The
 * constructors that take an int mask and a DefaultConstructorMarker replace omitted arguments with
 * null and delegate to the main constructor, so every check still runs.
 */
package app.pay.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI state of one Credit-consuming action.
 */
public interface ActionState {
    /**
     * The action's state is still being checked.
     */
    public static final class Checking implements ActionState {
        /**
         * Nullable and the only field, so equality, hash and text of a Checking depend on it
         * alone.
         */
        public final String detail;

        /**
         * No check is made, so Checking(null) is a valid state.
         */
        public Checking(String detail) {
            this.detail = detail;
        }

        public final String getDetail() {
            return this.detail;
        }

        @Override
        public boolean equals(Object obj) {
            // Same-reference shortcut; it skips the field comparison.
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false before any field is
            // read.
            if (!(obj instanceof ActionState.Checking)) {
                return false;
            }
            ActionState.Checking other = (ActionState.Checking) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two Checking(null) values are
            // equal.
            if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String string = this.detail;
            // A null detail contributes 0, so Checking(null).hashCode() is 0 and agrees with
            // equals on null.
            return string == null ? 0 : string.hashCode();
        }

        @Override
        public String toString() {
            // String concatenation prints null as the text "null", e.g. Checking(null) gives
            // "Checking(detail=null)".
            return "Checking(detail=" + this.detail + ")";
        }
    }

    /**
     * The action has finished and may be repeated.
     */
    public static final class Completed implements ActionState {
        /**
         * Every field here is nullable, including the label, unlike the label in Ready or
         * Insufficient.
         */
        public final String repeatActionLabel;
        public final CreditCost cost;
        public final Long availableCredits;
        public final String detail;

        /**
         * Nothing is validated, so any mix of null arguments is accepted.
         */
        public Completed(String repeatActionLabel, CreditCost cost, Long availableCredits, String detail) {
            this.repeatActionLabel = repeatActionLabel;
            this.cost = cost;
            this.availableCredits = availableCredits;
            this.detail = detail;
        }

        public final CreditCost getCost() {
            return this.cost;
        }

        public final String getDetail() {
            return this.detail;
        }

        public final String getRepeatActionLabel() {
            return this.repeatActionLabel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionState.Completed)) {
                return false;
            }
            ActionState.Completed other = (ActionState.Completed) obj;
            if (!Intrinsics.areEqual(this.repeatActionLabel, other.repeatActionLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cost, other.cost)) {
                return false;
            }
            // The boxed Long goes through Intrinsics.areEqual rather than ==, because == on two Long objects
            // compares references, not values.
            if (!Intrinsics.areEqual(this.availableCredits, other.availableCredits)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String string = this.repeatActionLabel;
            // Each field is added and the running total multiplied by 31, with null counted as 0;
            // a Completed with all four fields null hashes to 0.
            int n2 = (string == null ? 0 : string.hashCode()) * 31;
            CreditCost obj3 = this.cost;
            int n3 = n2 + (obj3 == null ? 0 : obj3.hashCode());
            n3 = n3 * 31;
            Long obj2 = this.availableCredits;
            n3 = n3 + (obj2 == null ? 0 : obj2.hashCode());
            n3 = n3 * 31;
            String string2 = this.detail;
            return n3 + (string2 == null ? 0 : string2.hashCode());
        }

        @Override
        public String toString() {
            String string = this.repeatActionLabel;
            CreditCost obj2 = this.cost;
            Long obj3 = this.availableCredits;
            String string2 = this.detail;
            // Fields are printed in declaration order, matching the order equals compares them.
            return "Completed(repeatActionLabel=" + string + ", cost=" + obj2 + ", availableCredits=" + obj3 + ", detail=" + string2 + ")";
        }

        // Parameters whose bit is set in defaultMask are replaced by null.
        public Completed(String repeatActionLabel, CreditCost cost, Long availableCredits, String detail, int defaultMask, DefaultConstructorMarker marker) {
            // Bits map to parameter positions: 1 is repeatActionLabel, 2 cost, 4 availableCredits,
            // 8 detail. A mask of 12 (4 plus 8) keeps the label and cost and passes null for the
            // balance and the detail.
            this((defaultMask & 1) != 0 ? null : repeatActionLabel, (defaultMask & 2) != 0 ? null : cost,
                    (defaultMask & 4) != 0 ? null : availableCredits, (defaultMask & 8) != 0 ? null : detail);
        }
    }

    /**
     * The available Credits do not cover the action's cost.
     */
    public static final class Insufficient implements ActionState {
        /**
         * Unlike the other states, Insufficient stores both balances as primitive longs, so
         * availableCredits is always present. actionLabel and cost go through Intrinsics.checkNotNullParameter before they
         * are stored.
         */
        public final String actionLabel;
        public final CreditCost cost;
        public final long availableCredits;
        public final long shortfallCredits;
        public final String detail;

        /**
         * The null checks run before any field is set, while the range checks run after the fields
         * are set; if either range check fails, the constructor throws and no instance is
         * returned.
         */
        public Insufficient(String actionLabel, CreditCost cost, long availableCredits, long shortfallCredits, String detail) {
            Intrinsics.checkNotNullParameter(actionLabel, "actionLabel");
            Intrinsics.checkNotNullParameter(cost, "cost");
            this.actionLabel = actionLabel;
            this.cost = cost;
            this.availableCredits = availableCredits;
            this.shortfallCredits = shortfallCredits;
            this.detail = detail;
            // Zero is allowed, so a User with no Credits can still be shown as short.
            if (availableCredits < 0L) {
                throw new IllegalArgumentException("available Credits must not be negative".toString());
            }
            // Zero is rejected as well as negatives: shortfall 1 with available 0 passes,
            // shortfall 0 throws.
            if (shortfallCredits <= 0L) {
                throw new IllegalArgumentException("Credits shortfall must be positive".toString());
            }
        }

        public final String getActionLabel() {
            return this.actionLabel;
        }

        public final CreditCost getCost() {
            return this.cost;
        }

        public final String getDetail() {
            return this.detail;
        }

        public final long getShortfallCredits() {
            return this.shortfallCredits;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionState.Insufficient)) {
                return false;
            }
            ActionState.Insufficient other = (ActionState.Insufficient) obj;
            if (!Intrinsics.areEqual(this.actionLabel, other.actionLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cost, other.cost)) {
                return false;
            }
            // The primitive longs are compared with ==, while the object fields go through Intrinsics.areEqual.
            if (this.availableCredits != other.availableCredits) {
                return false;
            }
            if (this.shortfallCredits != other.shortfallCredits) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // actionLabel and cost are dereferenced without a null test because the constructor
            // has already rejected null for both.
            int n = this.actionLabel.hashCode() * 31;
            n = (n + this.cost.hashCode()) * 31;
            // Long.hashCode folds the 64 bits as value ^ (value >>> 32), so small values hash to
            // themselves; available 7 adds 7 before the next multiply by 31.
            n = (n + Long.hashCode(this.availableCredits)) * 31;
            n = (n + Long.hashCode(this.shortfallCredits)) * 31;
            String string = this.detail;
            return n + (string == null ? 0 : string.hashCode());
        }

        @Override
        public String toString() {
            String string = this.actionLabel;
            CreditCost obj2 = this.cost;
            long l = this.availableCredits;
            long l2 = this.shortfallCredits;
            String string2 = this.detail;
            return "Insufficient(actionLabel=" + string + ", cost=" + obj2 + ", availableCredits=" + l + ", shortfallCredits=" + l2 + ", detail=" + string2 + ")";
        }

        // Parameters whose bit is set in defaultMask are replaced by null.
        public Insufficient(String actionLabel, CreditCost cost, long availableCredits, long shortfallCredits, String detail, int defaultMask, DefaultConstructorMarker marker) {
            // Only bit 0x10, the fifth parameter (detail), is consulted. The first four arguments
            // pass through unchanged, so a null actionLabel or cost still makes the main
            // constructor throw.
            this(actionLabel, cost, availableCredits, shortfallCredits, (defaultMask & 0x10) != 0 ? null : detail);
        }
    }

    /**
     * The action needs the User to log in first.
     */
    public static final class LoginRequired implements ActionState {
        public final String actionLabel;
        public final CreditCost cost;
        public final Long availableCredits;
        public final String detail;

        /**
         * Only actionLabel goes through Intrinsics.checkNotNullParameter. cost, availableCredits and detail may all be null.
         */
        public LoginRequired(String actionLabel, CreditCost cost, Long availableCredits, String detail) {
            // It runs before assignment, so a null label throws before any field is set.
            Intrinsics.checkNotNullParameter(actionLabel, "actionLabel");
            this.actionLabel = actionLabel;
            this.cost = cost;
            this.availableCredits = availableCredits;
            this.detail = detail;
        }

        public final String getActionLabel() {
            return this.actionLabel;
        }

        public final CreditCost getCost() {
            return this.cost;
        }

        public final String getDetail() {
            return this.detail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionState.LoginRequired)) {
                return false;
            }
            ActionState.LoginRequired other = (ActionState.LoginRequired) obj;
            if (!Intrinsics.areEqual(this.actionLabel, other.actionLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cost, other.cost)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableCredits, other.availableCredits)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // actionLabel is hashed directly since it cannot be null, while the three nullable
            // fields each count 0 when null.
            int n = this.actionLabel.hashCode() * 31;
            CreditCost obj3 = this.cost;
            int n2 = n + (obj3 == null ? 0 : obj3.hashCode());
            n2 = n2 * 31;
            Long obj2 = this.availableCredits;
            n2 = n2 + (obj2 == null ? 0 : obj2.hashCode());
            n2 = n2 * 31;
            String string = this.detail;
            return n2 + (string == null ? 0 : string.hashCode());
        }

        @Override
        public String toString() {
            String string = this.actionLabel;
            CreditCost obj2 = this.cost;
            Long obj3 = this.availableCredits;
            String string2 = this.detail;
            return "LoginRequired(actionLabel=" + string + ", cost=" + obj2 + ", availableCredits=" + obj3 + ", detail=" + string2 + ")";
        }

        // Parameters whose bit is set in defaultMask are replaced by null.
        public LoginRequired(String actionLabel, CreditCost cost, Long availableCredits, String detail, int defaultMask, DefaultConstructorMarker marker) {
            // Bit 1 is not consulted, so actionLabel is always passed as given and still checked
            // for null. A mask of 14 (2 plus 4 plus 8) yields a LoginRequired holding only the
            // label.
            this(actionLabel, (defaultMask & 2) != 0 ? null : cost, (defaultMask & 4) != 0 ? null : availableCredits,
                    (defaultMask & 8) != 0 ? null : detail);
        }
    }

    /**
     * The action can be started.
     */
    public static final class Ready implements ActionState {
        public final String actionLabel;
        public final CreditCost cost;
        public final Long availableCredits;
        public final String detail;

        /**
         * Ready requires both actionLabel and cost through Intrinsics.checkNotNullParameter, so a Ready state always carries
         * a cost. Only availableCredits and detail may be null.
         */
        public Ready(String actionLabel, CreditCost cost, Long availableCredits, String detail) {
            // cost is checked right after the label, so a null cost throws even when the label is
            // valid.
            Intrinsics.checkNotNullParameter(actionLabel, "actionLabel");
            Intrinsics.checkNotNullParameter(cost, "cost");
            this.actionLabel = actionLabel;
            this.cost = cost;
            this.availableCredits = availableCredits;
            this.detail = detail;
        }

        public final String getActionLabel() {
            return this.actionLabel;
        }

        public final CreditCost getCost() {
            return this.cost;
        }

        public final String getDetail() {
            return this.detail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionState.Ready)) {
                return false;
            }
            ActionState.Ready other = (ActionState.Ready) obj;
            if (!Intrinsics.areEqual(this.actionLabel, other.actionLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cost, other.cost)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableCredits, other.availableCredits)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int n = this.actionLabel.hashCode() * 31;
            // Both required fields are hashed without null tests; only availableCredits and detail
            // fall back to 0.
            n = (n + this.cost.hashCode()) * 31;
            Long obj2 = this.availableCredits;
            n = n + (obj2 == null ? 0 : obj2.hashCode());
            n = n * 31;
            String string = this.detail;
            return n + (string == null ? 0 : string.hashCode());
        }

        @Override
        public String toString() {
            String string = this.actionLabel;
            CreditCost obj2 = this.cost;
            Long obj3 = this.availableCredits;
            String string2 = this.detail;
            return "Ready(actionLabel=" + string + ", cost=" + obj2 + ", availableCredits=" + obj3 + ", detail=" + string2 + ")";
        }

        // Parameters whose bit is set in defaultMask are replaced by null.
        public Ready(String actionLabel, CreditCost cost, Long availableCredits, String detail, int defaultMask, DefaultConstructorMarker marker) {
            // Bits 1 and 2 are not consulted, so label and cost must be supplied and pass the null
            // checks. A mask of 8 keeps the balance and passes null for the detail.
            this(actionLabel, cost, (defaultMask & 4) != 0 ? null : availableCredits, (defaultMask & 8) != 0 ? null : detail);
        }
    }

    /**
     * The action's state must be refreshed; keeps the previously known cost.
     */
    public static final class RefreshRequired implements ActionState {
        /**
         * Filled from the constructor parameter named cost, and the name previousCost also appears
         * in toString.
         */
        public final CreditCost previousCost;
        public final String detail;

        /**
         * Neither argument is checked, so both the cost and the detail may be null.
         */
        public RefreshRequired(CreditCost cost, String detail) {
            this.previousCost = cost;
            this.detail = detail;
        }

        public final String getDetail() {
            return this.detail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionState.RefreshRequired)) {
                return false;
            }
            ActionState.RefreshRequired other = (ActionState.RefreshRequired) obj;
            if (!Intrinsics.areEqual(this.previousCost, other.previousCost)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            CreditCost obj2 = this.previousCost;
            // A null cost counts as 0, so RefreshRequired(null, null) hashes to 0.
            int n = (obj2 == null ? 0 : obj2.hashCode()) * 31;
            String string = this.detail;
            return n + (string == null ? 0 : string.hashCode());
        }

        @Override
        public String toString() {
            CreditCost obj1 = this.previousCost;
            String string = this.detail;
            return "RefreshRequired(previousCost=" + obj1 + ", detail=" + string + ")";
        }
    }

    /**
     * The action failed and may be retried.
     */
    public static final class RetryableFailure implements ActionState {
        public final String actionLabel;
        public final CreditCost cost;
        public final Long availableCredits;
        /**
         * Required, unlike the nullable detail text of the other states.
         */
        public final String message;

        /**
         * The text of this state is message, not detail. message and actionLabel go through Intrinsics.checkNotNullParameter,
         * while cost and availableCredits may be null.
         */
        public RetryableFailure(String actionLabel, CreditCost cost, Long availableCredits, String message) {
            // Label and message are checked in that order, so with both null the exception names
            // actionLabel.
            Intrinsics.checkNotNullParameter(actionLabel, "actionLabel");
            Intrinsics.checkNotNullParameter(message, "message");
            this.actionLabel = actionLabel;
            this.cost = cost;
            this.availableCredits = availableCredits;
            this.message = message;
        }

        public final String getActionLabel() {
            return this.actionLabel;
        }

        public final CreditCost getCost() {
            return this.cost;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionState.RetryableFailure)) {
                return false;
            }
            ActionState.RetryableFailure other = (ActionState.RetryableFailure) obj;
            if (!Intrinsics.areEqual(this.actionLabel, other.actionLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cost, other.cost)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableCredits, other.availableCredits)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int n = this.actionLabel.hashCode() * 31;
            CreditCost obj3 = this.cost;
            int n2 = n + (obj3 == null ? 0 : obj3.hashCode());
            n2 = n2 * 31;
            Long obj2 = this.availableCredits;
            // message is hashed last without a null test, since the constructor rejects null for
            // it.
            return ((n2 + (obj2 == null ? 0 : obj2.hashCode())) * 31) + this.message.hashCode();
        }

        @Override
        public String toString() {
            String string = this.actionLabel;
            CreditCost obj2 = this.cost;
            Long obj3 = this.availableCredits;
            String string2 = this.message;
            return "RetryableFailure(actionLabel=" + string + ", cost=" + obj2 + ", availableCredits=" + obj3 + ", message=" + string2 + ")";
        }

        // Parameters whose bit is set in defaultMask are replaced by null.
        public RetryableFailure(String actionLabel, CreditCost cost, Long availableCredits, String message, int defaultMask, DefaultConstructorMarker marker) {
            // Only bits 2 (cost) and 4 (balance) are consulted; message always comes from the
            // caller and is never defaulted to null.
            this(actionLabel, (defaultMask & 2) != 0 ? null : cost, (defaultMask & 4) != 0 ? null : availableCredits, message);
        }
    }

    /**
     * The action is in progress.
     */
    public static final class Running implements ActionState {
        /**
         * Nullable, so a Running state may have no progress text at all.
         */
        public final String progressLabel;
        public final CreditCost cost;
        public final Long availableCredits;
        public final String detail;

        /**
         * Nothing is validated; every field may be null.
         */
        public Running(String progressLabel, CreditCost cost, Long availableCredits, String detail) {
            this.progressLabel = progressLabel;
            this.cost = cost;
            this.availableCredits = availableCredits;
            this.detail = detail;
        }

        public final String getDetail() {
            return this.detail;
        }

        public final String getProgressLabel() {
            return this.progressLabel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionState.Running)) {
                return false;
            }
            ActionState.Running other = (ActionState.Running) obj;
            if (!Intrinsics.areEqual(this.progressLabel, other.progressLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cost, other.cost)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableCredits, other.availableCredits)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String string = this.progressLabel;
            // Same 31-multiplier chain as Completed, with progressLabel first and each null
            // counting 0.
            int n2 = (string == null ? 0 : string.hashCode()) * 31;
            CreditCost obj3 = this.cost;
            int n3 = n2 + (obj3 == null ? 0 : obj3.hashCode());
            n3 = n3 * 31;
            Long obj2 = this.availableCredits;
            n3 = n3 + (obj2 == null ? 0 : obj2.hashCode());
            n3 = n3 * 31;
            String string2 = this.detail;
            return n3 + (string2 == null ? 0 : string2.hashCode());
        }

        @Override
        public String toString() {
            String string = this.progressLabel;
            CreditCost obj2 = this.cost;
            Long obj3 = this.availableCredits;
            String string2 = this.detail;
            return "Running(progressLabel=" + string + ", cost=" + obj2 + ", availableCredits=" + obj3 + ", detail=" + string2 + ")";
        }

        // Parameters whose bit is set in defaultMask are replaced by null.
        public Running(String progressLabel, CreditCost cost, Long availableCredits, String detail, int defaultMask, DefaultConstructorMarker marker) {
            // Bits follow parameter positions: 1 progressLabel, 2 cost, 4 availableCredits, 8
            // detail. A mask of 15 gives a Running with all fields null.
            this((defaultMask & 1) != 0 ? null : progressLabel, (defaultMask & 2) != 0 ? null : cost,
                    (defaultMask & 4) != 0 ? null : availableCredits, (defaultMask & 8) != 0 ? null : detail);
        }
    }

    /**
     * The action cannot be used, with the reason why.
     */
    public static final class Unavailable implements ActionState {
        public final String actionLabel;
        public final String reason;
        public final CreditCost cost;

        /**
         * Unavailable has no balance field. actionLabel and reason go through Intrinsics.checkNotNullParameter, and only cost
         * may be null.
         */
        public Unavailable(String actionLabel, String reason, CreditCost cost) {
            // reason is required along with the label; the check order decides which parameter
            // name the exception reports when both are null.
            Intrinsics.checkNotNullParameter(actionLabel, "actionLabel");
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.actionLabel = actionLabel;
            this.reason = reason;
            this.cost = cost;
        }

        public final String getActionLabel() {
            return this.actionLabel;
        }

        public final CreditCost getCost() {
            return this.cost;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionState.Unavailable)) {
                return false;
            }
            ActionState.Unavailable other = (ActionState.Unavailable) obj;
            if (!Intrinsics.areEqual(this.actionLabel, other.actionLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reason, other.reason)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cost, other.cost)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int n = this.actionLabel.hashCode() * 31;
            // Label and reason are hashed without null tests, since the constructor rejects null
            // for both; only cost may add 0.
            n = (n + this.reason.hashCode()) * 31;
            CreditCost obj2 = this.cost;
            return n + (obj2 == null ? 0 : obj2.hashCode());
        }

        @Override
        public String toString() {
            String string = this.actionLabel;
            String string2 = this.reason;
            CreditCost obj3 = this.cost;
            return "Unavailable(actionLabel=" + string + ", reason=" + string2 + ", cost=" + obj3 + ")";
        }

        // Parameters whose bit is set in defaultMask are replaced by null.
        public Unavailable(String actionLabel, String reason, CreditCost cost, int defaultMask, DefaultConstructorMarker marker) {
            // Bit 4 matches cost, the third parameter; label and reason always pass through to the
            // null checks.
            this(actionLabel, reason, (defaultMask & 4) != 0 ? null : cost);
        }
    }
}
