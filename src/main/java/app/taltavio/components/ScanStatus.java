/*
 * The status values that GifMimeScannerState stores. Three are stateless singletons (Scanning,
 * ScanEmpty, ScanCancelled). Five are value classes carrying a count, a failure reason, or a
 * RepairAction with a file name or failure reason. Each type defines equals and hashCode over its
 * own data, so separately built statuses with matching fields compare equal. That lets
 * GifMimeScannerState.equals compare statuses by value.
 */
package app.taltavio.components;

import app.gif.editor.FailureReason;

import kotlin.jvm.internal.Intrinsics;

public interface ScanStatus {

    /**
     * Created by GifMimeScannerState.withActionFailed.
     */
    public final class ActionFailed implements ScanStatus {
        public final RepairAction mode;
        public final FailureReason reason;

        public ActionFailed(RepairAction mode, FailureReason reason) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.mode = mode;
            this.reason = reason;
        }

        public final RepairAction getMode() {
            return this.mode;
        }

        public final FailureReason getReason() {
            return this.reason;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionFailed)) {
                return false;
            }
            ActionFailed actionFailed = (ActionFailed) other;
            // mode and reason are compared by reference, matching how hashCode folds them in.
            if (this.mode != actionFailed.mode) {
                return false;
            }
            return this.reason == actionFailed.reason;
        }

        public int hashCode() {
            return (this.mode.hashCode() * 31) + this.reason.hashCode();
        }

        public String toString() {
            RepairAction actionMode = this.mode;
            FailureReason failureReason = this.reason;
            return "ActionFailed(mode=" + actionMode + ", reason=" + failureReason + ")";
        }
    }

    /**
     * Created by withRunning, with fileName taken from the mismatch's display name.
     */
    public final class ActionRunning implements ScanStatus {
        public final RepairAction mode;
        public final String fileName;

        public ActionRunning(RepairAction mode, String fileName) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.mode = mode;
            this.fileName = fileName;
        }

        public final RepairAction getMode() {
            return this.mode;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionRunning)) {
                return false;
            }
            ActionRunning actionRunning = (ActionRunning) other;
            if (this.mode != actionRunning.mode) {
                return false;
            }
            // fileName uses content equality. Two running states for the same action on equally
            // named files are therefore equal even when their sources differ.
            if (!Intrinsics.areEqual(this.fileName, actionRunning.fileName)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.mode.hashCode() * 31) + this.fileName.hashCode();
        }

        public String toString() {
            RepairAction actionMode = this.mode;
            String str = this.fileName;
            return "ActionRunning(mode=" + actionMode + ", fileName=" + str + ")";
        }
    }

    /**
     * Set by applyActionSuccess for either repair action.
     */
    public final class ActionSuccess implements ScanStatus {
        public final RepairAction mode;

        public ActionSuccess(RepairAction mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            this.mode = mode;
        }

        public final RepairAction getMode() {
            return this.mode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionSuccess)) {
                return false;
            }
            return this.mode == ((ActionSuccess) other).mode;
        }

        public int hashCode() {
            return this.mode.hashCode();
        }

        public String toString() {
            return "ActionSuccess(mode=" + this.mode + ")";
        }
    }

    /**
     * Set by cancelScan.
     */
    public final class ScanCancelled implements ScanStatus {
        public static final ScanCancelled INSTANCE = new ScanCancelled();

        public boolean equals(Object other) {
            // Any ScanCancelled instance counts as equal, not only INSTANCE, and the fixed hash
            // keeps hashing consistent with that.
            return this == other || (other instanceof ScanCancelled);
        }

        public int hashCode() {
            return -1897586397;
        }

        public String toString() {
            return "ScanCancelled";
        }
    }

    /**
     * Chosen by withScanResult when the result holds no mismatches.
     */
    public final class ScanEmpty implements ScanStatus {
        public static final ScanEmpty INSTANCE = new ScanEmpty();

        public boolean equals(Object other) {
            return this == other || (other instanceof ScanEmpty);
        }

        public int hashCode() {
            return -418892257;
        }

        public String toString() {
            return "ScanEmpty";
        }
    }

    /**
     * Set by withScanFailed; reason is compared by reference.
     */
    public final class ScanFailed implements ScanStatus {
        public final FailureReason reason;

        public ScanFailed(FailureReason reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        public final FailureReason getReason() {
            return this.reason;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ScanFailed) && this.reason == ((ScanFailed) other).reason;
        }

        public int hashCode() {
            return this.reason.hashCode();
        }

        public String toString() {
            FailureReason failureReason = this.reason;
            return "ScanFailed(reason=" + failureReason + ")";
        }
    }

    /**
     * withScanResult and withScanFound take count from the mismatch list size, so there it is zero
     * or more. The constructor itself accepts any int.
     */
    public final class ScanFound implements ScanStatus {
        public final int count;

        public ScanFound(int count) {
            this.count = count;
        }

        public final int getCount() {
            return this.count;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ScanFound) && this.count == ((ScanFound) other).count;
        }

        public int hashCode() {
            return Integer.hashCode(this.count);
        }

        public String toString() {
            int i = this.count;
            return "ScanFound(count=" + i + ")";
        }
    }

    /**
     * Set by withScanning; equality is by type, as with the other singletons.
     */
    public final class Scanning implements ScanStatus {
        public static final Scanning INSTANCE = new Scanning();

        public boolean equals(Object other) {
            return this == other || (other instanceof Scanning);
        }

        public int hashCode() {
            return -705031806;
        }

        public String toString() {
            return "Scanning";
        }
    }
}
