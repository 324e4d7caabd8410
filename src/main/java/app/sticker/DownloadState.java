/*
 * Defines the closed set of states a sticker download can be in. Idle, Downloading,
 * AuthenticationRequired, PriceChanged and Saved carry no data. Each of them exposes a shared
 * instance, but equality is by type, so separately built objects still compare equal. Insufficient
 * carries a credit balance, and Failed carries a message and a retry flag. Both compare by value,
 * like data classes.
 */
package app.sticker;

import kotlin.jvm.internal.Intrinsics;

public interface DownloadState {
    public static final class Idle implements DownloadState {
        public static final Idle instance = new Idle();

        @Override
        public boolean equals(Object other) {
            // The identity check is a shortcut. Any other Idle object also reaches the true
            // branch, because Idle has no fields to compare.
            if (this == other) {
                return true;
            } if (!(other instanceof Idle)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since every Idle is equal to
            // every other.
            return 514089400;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    public static final class Downloading implements DownloadState {
        public static final Downloading instance = new Downloading();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } if (!(other instanceof Downloading)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed constant, matching type-only equality. All Downloading objects hash alike.
            return -1924048906;
        }

        @Override
        public String toString() {
            return "Downloading";
        }
    }

    public static final class AuthenticationRequired implements DownloadState {
        public static final AuthenticationRequired instance = new AuthenticationRequired();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } if (!(other instanceof AuthenticationRequired)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed constant, matching type-only equality. All AuthenticationRequired objects
            // hash alike.
            return 53570331;
        }

        @Override
        public String toString() {
            return "AuthenticationRequired";
        }
    }

    public static final class Insufficient implements DownloadState {
        /**
         * The balance reported with the insufficient-credits state. It is the only field, so it
         * alone decides equality and hashing.
         */
        public final long availableCredits;

        public Insufficient(long availableCredits) {
            this.availableCredits = availableCredits;
        }

        public final long getAvailableCredits() {
            return this.availableCredits;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Insufficient)) {
                return false;
            } else {
                // Two instances are equal only when their balances match. For example,
                // Insufficient(5) equals a new Insufficient(5) but not Insufficient(6).
                return this.availableCredits == ((Insufficient) other).availableCredits;
            }
        }

        @Override
        public int hashCode() {
            // Hashing uses the same single field that equals compares, so equal objects get equal
            // hashes.
            return Long.hashCode(this.availableCredits);
        }

        @Override
        public String toString() {
            return "Insufficient(availableCredits=" + this.availableCredits + ")";
        }
    }

    public static final class PriceChanged implements DownloadState {
        public static final PriceChanged instance = new PriceChanged();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } if (!(other instanceof PriceChanged)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed constant, matching type-only equality. All PriceChanged objects hash alike.
            return -1711934705;
        }

        @Override
        public String toString() {
            return "PriceChanged";
        }
    }

    public static final class Saved implements DownloadState {
        public static final Saved instance = new Saved();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } if (!(other instanceof Saved)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed constant, matching type-only equality. All Saved objects hash alike.
            return -1233942237;
        }

        @Override
        public String toString() {
            return "Saved";
        }
    }

    public static final class Failed implements DownloadState {
        public final String message;
        public final boolean retryable;

        public Failed(String message, boolean retryable) {
            // A null message is rejected at construction, which lets equals and hashCode call
            // message methods without null checks.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.retryable = retryable;
        }

        public final String getMessage() {
            return this.message;
        }

        public final boolean isRetryable() {
            return this.retryable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Failed)) {
                return false;
            } else {
                Failed failed = (Failed) other;
                // Both fields must match: the messages are compared first, and only if they match
                // is the retry flag compared.
                return !Intrinsics.areEqual(this.message, failed.message)
                        ? false
                        : this.retryable == failed.retryable;
            }
        }

        @Override
        public int hashCode() {
            // Combines the two fields with a factor of 31. Boolean.hashCode gives 1231 for true
            // and 1237 for false, so a message hash h yields h*31+1231 when retryable.
            return this.message.hashCode() * 31 + Boolean.hashCode(this.retryable);
        }

        @Override
        public String toString() {
            return "Failed(message=" + this.message + ", retryable=" + this.retryable + ")";
        }
    }
}
