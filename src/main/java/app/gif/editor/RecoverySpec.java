/*
 * Type for the recovery data a registry entry carries; ResetSpec, its one implementation here,
 * pairs an optional expiry time with a reset flag and has value equality.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;

public interface RecoverySpec {

    public static final class ResetSpec implements RecoverySpec {
        public final Long expiresAtMillis;
        public final boolean canReset;

        public ResetSpec(Long expiresAtMillis, boolean canReset) {
            this.expiresAtMillis = expiresAtMillis;
            this.canReset = canReset;
        }

        public final boolean isCanReset() {
            return this.canReset;
        }

        public final Long getExpiresAtMillis() {
            return this.expiresAtMillis;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResetSpec)) {
                return false;
            }
            ResetSpec resetSpec = (ResetSpec) other;
            return Intrinsics.areEqual(this.expiresAtMillis, resetSpec.expiresAtMillis) && this.canReset == resetSpec.canReset;
        }

        public int hashCode() {
            // A null expiry hashes as 0, and equals treats two null expiries as equal, so the two
            // methods agree.
            int expiresHash = this.expiresAtMillis == null ? 0 : this.expiresAtMillis.hashCode();
            return (expiresHash * 31) + Boolean.hashCode(this.canReset);
        }

        public String toString() {
            Long expires = this.expiresAtMillis;
            boolean resettable = this.canReset;
            // Prints under the name RecoverableTask rather than ResetSpec.
            return "RecoverableTask(expiresAtMillis=" + expires + ", canReset=" + resettable + ")";
        }
    }
}
