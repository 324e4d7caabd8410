/*
 * Holds the outcome of a crash report: a required status string and an optional failure reason.
 * Equality and hashing cover both fields, while success depends on the status alone.
 */
package app.crash;

public final class CrashReportResult {
    public final String failureReason;
    public final String status;

    public CrashReportResult(String status, String failureReason) {
        // Rejecting a null status here is what lets hashCode call status.hashCode() without a null
        // check. failureReason may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.failureReason = failureReason;
    }

    /** A result without a failure reason. */
    public CrashReportResult(String status) {
        this(status, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashReportResult)) {
            return false;
        }
        CrashReportResult result = (CrashReportResult) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, result.status) || !kotlin.jvm.internal.Intrinsics.areEqual(this.failureReason, result.failureReason)) {
            return false;
        }
        return true;
    }

    public final String getFailureReason() {
        return this.failureReason;
    }

    public final String getStatus() {
        return this.status;
    }

    public final boolean isSuccess() {
        // The match is case-sensitive, so "Success" gives false, and a failure reason never
        // affects the result.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.status, "success");
    }

    public int hashCode() {
        // Computes status hash × 31 plus the reason's hash, and a null reason adds 0. Results that
        // are equal by equals therefore hash alike.
        int hashCode = this.status.hashCode() * 31;
        String reason = this.failureReason;
        return hashCode + (reason == null ? 0 : reason.hashCode());
    }

    public String toString() {
        return "CrashReportResult(status=" + this.status + ", failureReason=" + this.failureReason + ")";
    }

    public CrashReportResult(String status, String failureReason, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, the passed reason is dropped and null is used.
        this(status, (mask & 2) != 0 ? null : failureReason);
    }
}
