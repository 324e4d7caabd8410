/*
 * Defines the events a transparent-background screen can receive, each a small value type
 * implementing TransparentBackgroundEvent. Four variants carry data: a nullable completion request
 * id, a task id (in two of them) or a full environment snapshot, and they compare by that data.
 * The other six hold no state, are reached through a shared INSTANCE, and any two instances of the
 * same one compare equal. Equality is always per class, so variants with the same payload never
 * match each other. All fields are final, so an event keeps its equality and hash after
 * construction as long as its payload does.
 */
package app.cloudtask;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marker interface with no methods; callers tell events apart with instanceof on the nested
 * classes.
 */
public interface TransparentBackgroundEvent {

    /**
     * Request to cancel, where the id may be null; the equality and hash rules below treat null as
     * an ordinary value.
     */
    public final class CancelRequested implements TransparentBackgroundEvent {
        public final Long completionRequestId;

        public CancelRequested(Long completionRequestId) {
            this.completionRequestId = completionRequestId;
        }

        /**
         * Defaulting constructor: when bit 1 of mask is set, the argument is ignored and the id
         * becomes null. For example, mask 1 with id 42 yields
         * CancelRequested(completionRequestId=null), while mask 0 keeps 42.
         */
        public CancelRequested(Long completionRequestId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : completionRequestId);
        }

        public final Long getCompletionRequestId() {
            return this.completionRequestId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelRequested)) {
                return false;
            }
            CancelRequested cancelRequested = (CancelRequested) other;
            // areEqual is null-safe, so two events with null ids are equal and a null id never
            // equals a non-null one; Long values compare by value, not by identity.
            if (!Intrinsics.areEqual(this.completionRequestId, cancelRequested.completionRequestId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Long completionRequestId = this.completionRequestId;
            // A null id hashes to 0, which matches equals treating all null-id events as one
            // value.
            return completionRequestId == null ? 0 : completionRequestId.hashCode();
        }

        @Override
        public String toString() {
            return "CancelRequested(completionRequestId=" + this.completionRequestId + ")";
        }
    }

    /**
     * Carries the id of a task whose conflict should be discarded. It equals only another
     * ConfirmConflictDiscard with an equal id, never a ShowConflictConfirmation with the same id.
     */
    public final class ConfirmConflictDiscard implements TransparentBackgroundEvent {
        public final String taskId;

        public ConfirmConflictDiscard(String taskId) {
            // A null taskId throws here, at construction, so hashCode below can call
            // taskId.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            this.taskId = taskId;
        }

        public final String getTaskId() {
            return this.taskId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfirmConflictDiscard)) {
                return false;
            }
            ConfirmConflictDiscard confirmConflictDiscard = (ConfirmConflictDiscard) other;
            if (!Intrinsics.areEqual(this.taskId, confirmConflictDiscard.taskId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.taskId.hashCode();
        }

        @Override
        public String toString() {
            return "ConfirmConflictDiscard(taskId=" + this.taskId + ")";
        }
    }

    /**
     * Stateless variant reached through INSTANCE, though equals treats any instance of the class
     * as equal to it.
     */
    public final class DismissOverlay implements TransparentBackgroundEvent {
        public static final DismissOverlay INSTANCE = new DismissOverlay();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DismissOverlay)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Any fixed value keeps hashCode consistent with equals, since all instances are
            // equal; changing the value only alters hash placement.
            return 1489657837;
        }

        @Override
        public String toString() {
            return "DismissOverlay";
        }
    }

    public final class EnvironmentChanged implements TransparentBackgroundEvent {
        /**
         * Snapshot this event reports. Equality and hashing delegate to it, so two events built
         * from field-by-field equal environments compare equal.
         */
        public final TransparentBackgroundPartEnvironment environment;

        public EnvironmentChanged(TransparentBackgroundPartEnvironment environment) {
            // Null is rejected here because hashCode below calls environment.hashCode() directly.
            Intrinsics.checkNotNullParameter(environment, "environment");
            this.environment = environment;
        }

        public final TransparentBackgroundPartEnvironment getEnvironment() {
            return this.environment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EnvironmentChanged)) {
                return false;
            }
            EnvironmentChanged environmentChanged = (EnvironmentChanged) other;
            if (!Intrinsics.areEqual(this.environment, environmentChanged.environment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.environment.hashCode();
        }

        @Override
        public String toString() {
            return "EnvironmentChanged(environment=" + this.environment + ")";
        }
    }

    /**
     * Stateless variant with the same pattern as DismissOverlay: one shared INSTANCE, type-only
     * equality, a fixed hash and the bare class name from toString.
     */
    public final class PreviewClicked implements TransparentBackgroundEvent {
        public static final PreviewClicked INSTANCE = new PreviewClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PreviewClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 440088774;
        }

        @Override
        public String toString() {
            return "PreviewClicked";
        }
    }

    public final class QuoteExpired implements TransparentBackgroundEvent {
        public static final QuoteExpired INSTANCE = new QuoteExpired();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuoteExpired)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1741883312;
        }

        @Override
        public String toString() {
            return "QuoteExpired";
        }
    }

    public final class RunClicked implements TransparentBackgroundEvent {
        public static final RunClicked INSTANCE = new RunClicked();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RunClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1017074653;
        }

        @Override
        public String toString() {
            return "RunClicked";
        }
    }

    /**
     * Same stateless pattern as the variants above; its fixed hash only has to stay constant.
     */
    public final class SelectReplacementSource implements TransparentBackgroundEvent {
        public static final SelectReplacementSource INSTANCE = new SelectReplacementSource();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectReplacementSource)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1885172106;
        }

        @Override
        public String toString() {
            return "SelectReplacementSource";
        }
    }

    /**
     * Same shape and null rule as ConfirmConflictDiscard but a distinct type, so code handling
     * events can tell a request to show the confirmation apart from the confirmed discard.
     */
    public final class ShowConflictConfirmation implements TransparentBackgroundEvent {
        public final String taskId;

        public ShowConflictConfirmation(String taskId) {
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            this.taskId = taskId;
        }

        public final String getTaskId() {
            return this.taskId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowConflictConfirmation)) {
                return false;
            }
            ShowConflictConfirmation showConflictConfirmation = (ShowConflictConfirmation) other;
            if (!Intrinsics.areEqual(this.taskId, showConflictConfirmation.taskId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // taskId is never null here because the constructor checks it.
            return this.taskId.hashCode();
        }

        @Override
        public String toString() {
            return "ShowConflictConfirmation(taskId=" + this.taskId + ")";
        }
    }

    /**
     * Last stateless variant, built the same way as DismissOverlay.
     */
    public final class ShowCreditsInfo implements TransparentBackgroundEvent {
        public static final ShowCreditsInfo INSTANCE = new ShowCreditsInfo();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowCreditsInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2059933828;
        }

        @Override
        public String toString() {
            return "ShowCreditsInfo";
        }
    }
}
