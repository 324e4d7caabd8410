/*
 * Models an image load as one of four value types behind one interface: idle, loading, loaded with
 * image info, or failed with an optional reason. Idle and Loading are singletons with fixed
 * strings and hash codes. Loaded and Failed compare by their payload, so equality tells whether
 * the state really changed.
 */
package parts;

import app.gif.editor.FailureReason;
import app.media.ImageInfo;

import kotlin.jvm.internal.Intrinsics;

public interface LoadState {

    public static final class LoadIdle implements LoadState {
        /**
         * Single shared instance; equals also accepts any other LoadIdle object, so checks need
         * not rely on identity.
         */
        public static final LoadIdle INSTANCE = new LoadIdle();

        public String toString() {
            return "Idle";
        }

        public int hashCode() {
            return -2036385831;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof LoadIdle;
        }
    }

    public static final class LoadLoading implements LoadState {
        public static final LoadLoading INSTANCE = new LoadLoading();

        public String toString() {
            return "Loading";
        }

        public int hashCode() {
            return -884855017;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof LoadLoading;
        }
    }

    /**
     * Loaded rejects null info (checkNotNullParameter throws), so getInfo never returns null and
     * hashCode can call info.hashCode directly.
     */
    public static final class LoadLoaded implements LoadState {
        public final ImageInfo info;

        public LoadLoaded(ImageInfo info) {
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        public final ImageInfo getInfo() {
            return this.info;
        }

        public String toString() {
            return "Loaded(info=" + this.info + ")";
        }

        public int hashCode() {
            return this.info.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadLoaded)) {
                return false;
            }
            LoadLoaded loadLoaded = (LoadLoaded) obj;
            if (!Intrinsics.areEqual(this.info, loadLoaded.info)) {
                return false;
            }
            return true;
        }
    }

    public static final class LoadFailed implements LoadState {
        public final FailureReason reason;

        /**
         * The reason may be null, in which case hashCode returns 0.
         */
        public LoadFailed(FailureReason failureReason) {
            this.reason = failureReason;
        }

        public final FailureReason getReason() {
            return this.reason;
        }

        public String toString() {
            return "Failed(reason=" + this.reason + ")";
        }

        public int hashCode() {
            FailureReason failureReason = this.reason;
            if (failureReason == null) {
                return 0;
            }
            return failureReason.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Reasons are compared with ==, so two Failed values match only when they hold the
            // same reason object or both hold null.
            return (obj instanceof LoadFailed) && this.reason == ((LoadFailed) obj).reason;
        }
    }
}
