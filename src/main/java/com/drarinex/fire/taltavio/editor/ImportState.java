/*
 * Models the import of picked media as a closed set of states implementing one marker interface.
 * Idle is a field-less singleton. SelectionFailed records a picker failure as a message, an
 * ErrorCode and a diagnostics map, and can be built directly from a PickerResult.Failed. Selected
 * holds the chosen files, Preparing holds a total and the preview sizes, and Progress holds
 * completed and total counts. PreparationFailed pairs a message with a required FailureReason and
 * diagnostics. Every state with fields compares and hashes by all of them, and each value is
 * stored as given, with no range checks.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.FailureReason;

import app.gif.ErrorCode;
import app.mediapicker.model.PickerResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public interface ImportState {

    /**
     * Has no fields and keeps Object's identity equality, so state checks must compare against
     * INSTANCE.
     */
    public static final class Idle implements ImportState {
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * All three fields are null-checked; message has no getter and is read through the public
     * field.
     */
    public static final class SelectionFailed implements ImportState {
        public final ErrorCode code;
        public final Map diagnostics;
        public final String message;

        public SelectionFailed(String message, ErrorCode code, Map diagnostics) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
            this.message = message;
            this.code = code;
            this.diagnostics = diagnostics;
        }

        public final ErrorCode getCode() {
            return this.code;
        }

        public final Map getDiagnostics() {
            return this.diagnostics;
        }

        /**
         * Derives the code from the picker failure and the diagnostics from
         * DiagnosticsKt.failureDetailsOfSource. A null failure throws NullPointerException at
         * getCode before the main constructor's checks run.
         */
        public SelectionFailed(String message, PickerResult.Failed failure) {
            this(message, failure.getCode(), DiagnosticsKt.failureDetailsOfSource(failure));
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectionFailed)) {
                return false;
            }
            SelectionFailed selectionFailed = (SelectionFailed) other;
            // code is compared with ==, so both states must hold the same ErrorCode reference.
            return Intrinsics.areEqual(this.message, selectionFailed.message) && this.code == selectionFailed.code && Intrinsics.areEqual(this.diagnostics, selectionFailed.diagnostics);
        }

        public int hashCode() {
            return (((this.message.hashCode() * 31) + this.code.hashCode()) * 31) + this.diagnostics.hashCode();
        }

        public String toString() {
            String message = this.message;
            ErrorCode errorCode = this.code;
            Map map = this.diagnostics;
            return "SelectionFailed(message=" + message + ", code=" + errorCode + ", diagnostics=" + map + ")";
        }
    }

    /**
     * The file list is required but may be empty; equality compares the lists element by element
     * through List.equals.
     */
    public static final class Selected implements ImportState {
        public final List files;

        public Selected(List files) {
            Intrinsics.checkNotNullParameter(files, "files");
            this.files = files;
        }

        public final List getFiles() {
            return this.files;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Selected) && Intrinsics.areEqual(this.files, ((Selected) other).files);
        }

        public int hashCode() {
            return this.files.hashCode();
        }

        public String toString() {
            return "Selected(files=" + this.files + ")";
        }
    }

    /**
     * total is a plain int with no range check, unlike ActionState.PreparingRequest, whose total
     * may be null.
     */
    public static final class Preparing implements ImportState {
        public final List previewSizes;
        public final int total;

        public Preparing(int total, List previewSizes) {
            Intrinsics.checkNotNullParameter(previewSizes, "previewSizes");
            this.total = total;
            this.previewSizes = previewSizes;
        }

        public final List getPreviewSizes() {
            return this.previewSizes;
        }

        public final int getTotal() {
            return this.total;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Preparing)) {
                return false;
            }
            Preparing preparing = (Preparing) other;
            return this.total == preparing.total && Intrinsics.areEqual(this.previewSizes, preparing.previewSizes);
        }

        public int hashCode() {
            return (Integer.hashCode(this.total) * 31) + this.previewSizes.hashCode();
        }

        public String toString() {
            return "Preparing(total=" + this.total + ", previewSizes=" + this.previewSizes + ")";
        }
    }

    /**
     * Holds raw counts only and offers no fraction; completed is not clamped to total, so a reader
     * computing a ratio must handle values outside [0, total] and a total of zero.
     */
    public static final class Progress implements ImportState {
        public final int completed;
        public final int total;

        public Progress(int completed, int total) {
            this.completed = completed;
            this.total = total;
        }

        public final int getCompleted() {
            return this.completed;
        }

        public final int getTotal() {
            return this.total;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Progress)) {
                return false;
            }
            Progress progress = (Progress) other;
            return this.completed == progress.completed && this.total == progress.total;
        }

        public int hashCode() {
            return (Integer.hashCode(this.completed) * 31) + Integer.hashCode(this.total);
        }

        public String toString() {
            return "Progress(completed=" + this.completed + ", total=" + this.total + ")";
        }
    }

    public static final class PreparationFailed implements ImportState {
        public final Map diagnostics;
        public final String message;
        public final FailureReason reason;

        /**
         * Unlike ActionState.Failed, reason here must be non-null, and hashCode relies on that by
         * calling reason.hashCode() without a null guard.
         */
        public PreparationFailed(String message, FailureReason reason, Map diagnostics) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
            this.message = message;
            this.reason = reason;
            this.diagnostics = diagnostics;
        }

        public final Map getDiagnostics() {
            return this.diagnostics;
        }

        public final FailureReason getReason() {
            return this.reason;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PreparationFailed)) {
                return false;
            }
            PreparationFailed preparationFailed = (PreparationFailed) other;
            // reason is compared with ==, and message and diagnostics are compared with equals, so
            // two failures with the same reason but different messages are not equal.
            return Intrinsics.areEqual(this.message, preparationFailed.message) && this.reason == preparationFailed.reason && Intrinsics.areEqual(this.diagnostics, preparationFailed.diagnostics);
        }

        public int hashCode() {
            return (((this.message.hashCode() * 31) + this.reason.hashCode()) * 31) + this.diagnostics.hashCode();
        }

        public String toString() {
            String message = this.message;
            FailureReason failureReason = this.reason;
            Map map = this.diagnostics;
            return "PreparationFailed(message=" + message + ", reason=" + failureReason + ", diagnostics=" + map + ")";
        }
    }
}
