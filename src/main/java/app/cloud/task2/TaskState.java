/*
 * Models the states a cloud task can be in as a closed set of value types under one interface. Two
 * of them, for pending and finished cancellation, are stateless singletons. The other five carry a
 * quote, a stored record with a task snapshot, a finished output with credits and account, or a
 * failure with its session. Each class defines equals, hashCode and toString over its own fields
 * only. Two states are therefore equal only when they are of the same class and every field
 * matches, so callers can compare or deduplicate states by value.
 */
package app.cloud.task2;

import app.cloud.task.CloudTaskQuote;

import app.gif.editor.TaltaVioOutput;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

/**
 * The interface declares no methods; it only marks the nested classes as states, and the behaviour
 * shown is the value semantics each class defines for itself.
 */
public interface TaskState {

    /**
     * Meant to be used through INSTANCE; the constructor is not private, but equals accepts any
     * CancellationPending, so a second instance would still compare equal and hash the same.
     */
    final class CancellationPending implements TaskState {
        public static final TaskState.CancellationPending INSTANCE = new TaskState.CancellationPending();

        @Override
        public boolean equals(Object other) {
            boolean result;
            // Identity gives true at once; otherwise only the class is checked, since there are no
            // fields to compare.
            if (this != other) {
                if (!(other instanceof TaskState.CancellationPending)) {
                    result = false;
                    return result;
                }
            }

            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps the hash consistent with equals, which treats every instance
            // of this class as the same value.
            return 411123126;
        }

        @Override
        public String toString() {
            return "CancellationPending";
        }
    }

    /**
     * Same singleton pattern as CancellationPending, with its own constant hash and name, so a
     * Cancelled never equals a CancellationPending.
     */
    final class Cancelled implements TaskState {
        public static final TaskState.Cancelled INSTANCE = new TaskState.Cancelled();

        @Override
        public boolean equals(Object other) {
            boolean result;
            if (this != other) {
                if (!(other instanceof TaskState.Cancelled)) {
                    result = false;
                    return result;
                }
            }

            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            return 21424755;
        }

        @Override
        public String toString() {
            return "Cancelled";
        }
    }

    /**
     * End state of a successful task: the produced output, a credit balance and an account number;
     * only the credit balance may be null.
     */
    final class Completed implements TaskState {
        public final TaltaVioOutput output;
        public final Long availableCredits;
        public final String accountNo;

        /**
         * Rejects a null output or accountNo through the Kotlin null checks before storing
         * anything; availableCredits is stored as given, null included.
         */
        public Completed(TaltaVioOutput output, Long availableCredits, String accountNo) {
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(accountNo, "accountNo");
            super();
            this.output = output;
            this.availableCredits = availableCredits;
            this.accountNo = accountNo;
        }

        public final String getAccountNo() {
            return this.accountNo;
        }

        public final Long getAvailableCredits() {
            return this.availableCredits;
        }

        public final TaltaVioOutput getOutput() {
            return this.output;
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            compare: {
                if (this != other) {
                    if (!(other instanceof TaskState.Completed)) {
                        result = false;
                        break compare;
                    }

                    TaskState.Completed that = (TaskState.Completed)other;
                    // Fields are compared in declaration order with null-aware equality, and the
                    // first mismatch ends the comparison through the labelled break.
                    if (!Intrinsics.areEqual(this.output, that.output)) {
                        result = false;
                        break compare;
                    }

                    // Two null credit values count as equal here, which matches the zero hash used
                    // for null below.
                    if (!Intrinsics.areEqual(this.availableCredits, that.availableCredits)) {
                        result = false;
                        break compare;
                    }

                    if (!Intrinsics.areEqual(this.accountNo, that.accountNo)) {
                        result = false;
                        break compare;
                    }
                }

                result = true;
            }

            return result;
        }

        @Override
        public int hashCode() {
            int outputHash = this.output.hashCode();
            Long credits = this.availableCredits;
            int creditsHash;
            // A null credit balance contributes 0, so equal objects that have no balance still
            // hash alike.
            if (credits == null) {
                creditsHash = 0;
            } else {
                creditsHash = credits.hashCode();
            }

            int accountHash = this.accountNo.hashCode();
            // Standard 31-based combination that wraps silently on int overflow; for example,
            // output hash 1, null credits and account hash 2 give (1*31+0)*31+2 = 963.
            return ((outputHash * 31 + creditsHash) * 31) + accountHash;
        }

        @Override
        public String toString() {
            final TaltaVioOutput output = this.output;
            final Long availableCredits = this.availableCredits;
            final String accountNo = this.accountNo;
            // String concatenation prints a null credit balance as null rather than failing.
            return "Completed(output=" + output + ", availableCredits=" + availableCredits + ", accountNo=" + accountNo + ")";
        }
    }

    /**
     * Pairs the stored task record with a task snapshot, both required; PreviewReady has the same
     * fields, but the class test in equals means a DecisionReady and a PreviewReady built from the
     * same record and task are never equal.
     */
    final class DecisionReady implements TaskState {
        public final TransparentBackgroundActiveTaskRecord record;
        public final TransparentBackgroundTaskSnapshot task;

        public DecisionReady(TransparentBackgroundActiveTaskRecord record, TransparentBackgroundTaskSnapshot task) {
            Intrinsics.checkNotNullParameter(record, "record");
            Intrinsics.checkNotNullParameter(task, "task");
            super();
            this.record = record;
            this.task = task;
        }

        public final TransparentBackgroundActiveTaskRecord getRecord() {
            return this.record;
        }

        public final TransparentBackgroundTaskSnapshot getTask() {
            return this.task;
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            compare: {
                if (this != other) {
                    if (!(other instanceof TaskState.DecisionReady)) {
                        result = false;
                        break compare;
                    }

                    TaskState.DecisionReady that = (TaskState.DecisionReady)other;
                    if (!Intrinsics.areEqual(this.record, that.record)) {
                        result = false;
                        break compare;
                    }

                    if (!Intrinsics.areEqual(this.task, that.task)) {
                        result = false;
                        break compare;
                    }
                }

                result = true;
            }

            return result;
        }

        @Override
        public int hashCode() {
            int recordHash = this.record.hashCode();
            // Record hash times 31 plus task hash; both fields are non-null by construction, so no
            // null branch is needed.
            return recordHash * 31 + this.task.hashCode();
        }

        @Override
        public String toString() {
            final TransparentBackgroundActiveTaskRecord record = this.record;
            final TransparentBackgroundTaskSnapshot task = this.task;
            return "DecisionReady(record=" + record + ", task=" + task + ")";
        }
    }

    /**
     * Carries the failure together with the session state it belongs to; both are required and
     * both take part in equality and the hash.
     */
    final class Failed implements TaskState {
        public final TransparentBackgroundFailure failure;
        public final TransparentTaskState session;

        public Failed(TransparentBackgroundFailure failure, TransparentTaskState session) {
            Intrinsics.checkNotNullParameter(failure, "failure");
            Intrinsics.checkNotNullParameter(session, "session");
            super();
            this.failure = failure;
            this.session = session;
        }

        public final TransparentBackgroundFailure getFailure() {
            return this.failure;
        }

        public final TransparentTaskState getSession() {
            return this.session;
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            compare: {
                if (this != other) {
                    if (!(other instanceof TaskState.Failed)) {
                        result = false;
                        break compare;
                    }

                    TaskState.Failed that = (TaskState.Failed)other;
                    if (!Intrinsics.areEqual(this.failure, that.failure)) {
                        result = false;
                        break compare;
                    }

                    if (!Intrinsics.areEqual(this.session, that.session)) {
                        result = false;
                        break compare;
                    }
                }

                result = true;
            }

            return result;
        }

        @Override
        public int hashCode() {
            int failureHash = this.failure.hashCode();
            int sessionHash = this.session.hashCode();
            // For example, a failure hash of 2 and a session hash of 5 give 2*31+5 = 67.
            return failureHash * 31 + sessionHash;
        }

        @Override
        public String toString() {
            final TransparentBackgroundFailure failure = this.failure;
            final TransparentTaskState session = this.session;
            return "Failed(failure=" + failure + ", session=" + session + ")";
        }
    }

    /**
     * Built, compared and hashed exactly like DecisionReady; only the class, and the name in
     * toString, set the two apart.
     */
    final class PreviewReady implements TaskState {
        public final TransparentBackgroundActiveTaskRecord record;
        public final TransparentBackgroundTaskSnapshot task;

        public PreviewReady(TransparentBackgroundActiveTaskRecord record, TransparentBackgroundTaskSnapshot task) {
            Intrinsics.checkNotNullParameter(record, "record");
            Intrinsics.checkNotNullParameter(task, "task");
            super();
            this.record = record;
            this.task = task;
        }

        public final TransparentBackgroundActiveTaskRecord getRecord() {
            return this.record;
        }

        public final TransparentBackgroundTaskSnapshot getTask() {
            return this.task;
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            compare: {
                if (this != other) {
                    if (!(other instanceof TaskState.PreviewReady)) {
                        result = false;
                        break compare;
                    }

                    TaskState.PreviewReady that = (TaskState.PreviewReady)other;
                    if (!Intrinsics.areEqual(this.record, that.record)) {
                        result = false;
                        break compare;
                    }

                    if (!Intrinsics.areEqual(this.task, that.task)) {
                        result = false;
                        break compare;
                    }
                }

                result = true;
            }

            return result;
        }

        @Override
        public int hashCode() {
            int recordHash = this.record.hashCode();
            return recordHash * 31 + this.task.hashCode();
        }

        @Override
        public String toString() {
            final TransparentBackgroundActiveTaskRecord record = this.record;
            final TransparentBackgroundTaskSnapshot task = this.task;
            return "PreviewReady(record=" + record + ", task=" + task + ")";
        }
    }

    /**
     * Wraps a single required quote; equality and the hash delegate directly to the quote, so two
     * Quoted states match whenever their quotes are equal.
     */
    final class Quoted implements TaskState {
        public final CloudTaskQuote quote;

        public Quoted(CloudTaskQuote quote) {
            Intrinsics.checkNotNullParameter(quote, "quote");
            super();
            this.quote = quote;
        }

        public final CloudTaskQuote getQuote() {
            return this.quote;
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            compare: {
                if (this != other) {
                    if (!(other instanceof TaskState.Quoted)) {
                        result = false;
                        break compare;
                    }

                    TaskState.Quoted that = (TaskState.Quoted)other;
                    if (!Intrinsics.areEqual(this.quote, that.quote)) {
                        result = false;
                        break compare;
                    }
                }

                result = true;
            }

            return result;
        }

        @Override
        public int hashCode() {
            return this.quote.hashCode();
        }

        @Override
        public String toString() {
            return "Quoted(quote=" + this.quote + ")";
        }
    }
}
