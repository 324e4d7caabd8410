/*
 * Models three pick outcomes as immutable values. Cancelled is a shared singleton. Failed carries
 * the Throwable and an ErrorCode. Selected carries the chosen assets, an optional ResourceLoader
 * and a count of items that failed. The interface declares no methods of its own, so callers tell
 * the outcomes apart by type. Failed can derive its code from the error when none is given.
 */
package app.mediapicker.model;

import app.gif.ErrorCode;
import app.gif.GifProcessingException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public interface PickerResult {

    final class Cancelled implements PickerResult {
        /**
         * The instance used for a cancelled pick. equals also accepts any other Cancelled object,
         * and hashCode returns a fixed constant, so all instances hash alike.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        public boolean equals(Object obj) {
            if (this != obj) {
                return !(obj instanceof Cancelled) ? false : true;
            }
            return true;
        }

        public int hashCode() {
            return 880885268;
        }

        public String toString() {
            return "Cancelled";
        }
    }

    final class Failed implements PickerResult {
        public final Throwable error;
        public final ErrorCode code;

        /**
         * Both arguments are required; use the mask constructor to have the code derived from the
         * error instead.
         */
        public Failed(Throwable th, ErrorCode errorCode) {
            Intrinsics.checkNotNullParameter(th, "error");
            Intrinsics.checkNotNullParameter(errorCode, "code");
            this.error = th;
            this.code = errorCode;
        }

        public Failed(Throwable th, ErrorCode errorCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of mask discards errorCode and derives it from th. For example, a
            // GifProcessingException carrying a code passes that code through, while an
            // IllegalStateException yields PlatformFailure.
            this(th, (mask & 2) != 0 ? defaultCode(th) : errorCode);
        }

        // Uses the code carried by a GifProcessingException, else PlatformFailure.
        private static ErrorCode defaultCode(Throwable th) {
            GifProcessingException pickerException = th instanceof GifProcessingException ? (GifProcessingException) th : null;
            if (pickerException != null) {
                ErrorCode errorCode = pickerException.getCode();
                // An exception whose code is null also falls back to PlatformFailure.
                if (errorCode != null) {
                    return errorCode;
                }
            }
            return ErrorCode.PlatformFailure;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) obj;
            // Errors are compared through areEqual, so two distinct Throwable objects differ
            // unless their class overrides equals; codes are compared by reference.
            if (!Intrinsics.areEqual(this.error, failed.error)) {
                return false;
            }
            if (this.code != failed.code) {
                return false;
            }
            return true;
        }

        public final ErrorCode getCode() {
            return this.code;
        }

        public final Throwable getError() {
            return this.error;
        }

        public int hashCode() {
            return this.code.hashCode() + (this.error.hashCode() * 31);
        }

        public String toString() {
            Throwable th = this.error;
            ErrorCode errorCode = this.code;
            return "Failed(error=" + th + ", code=" + errorCode + ")";
        }
    }

    final class Selected implements PickerResult {
        public final List<MediaAsset> assets;
        public final int failedCount;
        public final ResourceLoader resources;

        /**
         * resources may be null, and failedCount is stored as given.
         */
        public Selected(List<MediaAsset> list, ResourceLoader resourceLoader, int failedCount) {
            Intrinsics.checkNotNullParameter(list, "assets");
            this.assets = list;
            this.resources = resourceLoader;
            this.failedCount = failedCount;
        }

        public Selected(List list, ResourceLoader resourceLoader, int failedCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of mask sets the loader to null and bit 4 sets failedCount to 0. For example,
            // mask 6 gives a plain selection with no loader and no failures.
            this(list, (mask & 2) != 0 ? null : resourceLoader, (mask & 4) != 0 ? 0 : failedCount);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Selected)) {
                return false;
            }
            Selected selected = (Selected) obj;
            if (!Intrinsics.areEqual(this.assets, selected.assets)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resources, selected.resources)) {
                return false;
            }
            if (this.failedCount != selected.failedCount) {
                return false;
            }
            return true;
        }

        public final List<MediaAsset> getAssets() {
            return this.assets;
        }

        public final int getFailedCount() {
            return this.failedCount;
        }

        public final ResourceLoader getResources() {
            return this.resources;
        }

        public int hashCode() {
            int hashCode = this.assets.hashCode() * 31;
            ResourceLoader resourceLoader = this.resources;
            // A null loader contributes 0 to the 31-multiplier fold over assets, resources and
            // failedCount.
            return Integer.hashCode(this.failedCount) + ((hashCode + (resourceLoader == null ? 0 : resourceLoader.hashCode())) * 31);
        }

        public String toString() {
            List<MediaAsset> list = this.assets;
            ResourceLoader resourceLoader = this.resources;
            int failedCount = this.failedCount;
            return "Selected(assets=" + list + ", resources=" + resourceLoader + ", failedCount=" + failedCount + ")";
        }
    }
}
