/*
 * Four job states, each with value-style equals, hashCode and toString, so states can be compared
 * with equals rather than by identity. Idle and Inspecting carry no data and expose a shared
 * INSTANCE. Failed carries a reason string. Ready carries the detected content format together
 * with the file's current extension.
 */
package app.gif;

import app.media.MediaContentFormat;

import kotlin.jvm.internal.Intrinsics;

public interface GifJobState {

    public static final class Failed implements GifJobState {
        public final String reason;

        /**
         * The reason must be non-null; an empty string is accepted as is.
         */
        public Failed(String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Failed) && Intrinsics.areEqual(this.reason, ((Failed) other).reason);
        }

        public int hashCode() {
            return this.reason.hashCode();
        }

        public String toString() {
            return "Failed(reason=" + this.reason + ")";
        }
    }

    public static final class Idle implements GifJobState {
        /**
         * Shared instance; equals treats any Idle object as equal to any other, so comparisons
         * still hold if a second instance is ever created.
         */
        public static final Idle INSTANCE = new Idle();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Idle;
        }

        public int hashCode() {
            return 592055469;
        }

        public String toString() {
            return "Idle";
        }
    }

    public static final class Inspecting implements GifJobState {
        /**
         * Shared instance, matched the same way as Idle: every Inspecting object equals every
         * other.
         */
        public static final Inspecting INSTANCE = new Inspecting();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Inspecting;
        }

        public int hashCode() {
            return 669193063;
        }

        public String toString() {
            return "Inspecting";
        }
    }

    public static final class Ready implements GifJobState {
        public final String currentExtension;
        public final MediaContentFormat signature;

        /**
         * Both values must be non-null; the extension is stored as given, with no check that it
         * agrees with the signature's format.
         */
        public Ready(MediaContentFormat signature, String currentExtension) {
            Intrinsics.checkNotNullParameter(signature, "signature");
            Intrinsics.checkNotNullParameter(currentExtension, "currentExtension");
            this.signature = signature;
            this.currentExtension = currentExtension;
        }

        public final String getCurrentExtension() {
            return this.currentExtension;
        }

        public final MediaContentFormat getSignature() {
            return this.signature;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Ready)) {
                return false;
            }
            Ready ready = (Ready) other;
            // Two Ready states are equal only when the format and the extension string both match
            // exactly, letter case included.
            return Intrinsics.areEqual(this.signature, ready.signature) && Intrinsics.areEqual(this.currentExtension, ready.currentExtension);
        }

        public int hashCode() {
            return (this.signature.hashCode() * 31) + this.currentExtension.hashCode();
        }

        public String toString() {
            MediaContentFormat mediaContentFormat = this.signature;
            String currentExtension = this.currentExtension;
            return "Ready(signature=" + mediaContentFormat + ", currentExtension=" + currentExtension + ")";
        }
    }
}
