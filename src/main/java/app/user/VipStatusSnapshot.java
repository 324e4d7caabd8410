/*
 * Immutable pair of a paid-active flag and the remaining time, which formatVipStatus passes to
 * formatMillis, so it is read in milliseconds. It compares by value on both fields.
 */
package app.user;

public final class VipStatusSnapshot {
    public static final int UNSET = 0;
    public final boolean isActivePaid;
    public final long timeLeft;

    /**
     * No validation is done: timeLeft may be zero or negative, and formatVipStatus then shows the
     * expired text when the paid flag is set.
     */
    public VipStatusSnapshot(boolean isActivePaid, long timeLeft) {
        this.isActivePaid = isActivePaid;
        this.timeLeft = timeLeft;
    }

    public final boolean isActivePaid() {
        return isActivePaid;
    }

    public final long getTimeLeft() {
        return timeLeft;
    }

    public int hashCode() {
        // Folds both fields with multiplier 31, using Long.hashCode for the 64-bit time.
        int hashCode = Boolean.hashCode(this.isActivePaid);
        return (hashCode * 31) + Long.hashCode(this.timeLeft);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipStatusSnapshot)) {
            return false;
        }
        VipStatusSnapshot vipStatusSnapshot = (VipStatusSnapshot) other;
        if (this.isActivePaid != vipStatusSnapshot.isActivePaid) {
            return false;
        }
        return this.timeLeft == vipStatusSnapshot.timeLeft;
    }

    public String toString() {
        return "VipStatusSnapshot(isActivePaid=" + this.isActivePaid + ", timeLeft=" + this.timeLeft + ")";
    }
}
