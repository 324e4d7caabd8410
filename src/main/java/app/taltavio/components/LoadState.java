package app.taltavio.components;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.media.ImageInfo;

import app.gif.LimitKind;

/**
 * Load state of an image: Ready with its data, or one of the Loading and Failed singletons.
 */
public interface LoadState {
    public static final class Ready
    implements LoadState {
        public final ImageInfo info;
        public final LimitKind previewLimit;
        public final String staticPreviewPath;

        /**
         * info is required; previewLimit and staticPreviewPath may be null.
         */
        public Ready(ImageInfo imageInfo, LimitKind previewLimit, String staticPreviewPath) {
            Intrinsics.checkNotNullParameter(imageInfo, "info");
            this.info = imageInfo;
            this.previewLimit = previewLimit;
            this.staticPreviewPath = staticPreviewPath;
        }

        /**
         * Bit 2 of mask replaces previewLimit with null and bit 4 replaces staticPreviewPath with
         * null. info is always taken as passed.
         */
        public Ready(ImageInfo imageInfo, LimitKind previewLimit, String staticPreviewPath, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(imageInfo, (mask & 2) != 0 ? null : previewLimit, (mask & 4) != 0 ? null : staticPreviewPath);
        }

        /**
         * Bits 1, 2 and 4 of mask keep this instance's info, previewLimit and staticPreviewPath in
         * place of the passed values. For example, mask 6 changes only info.
         */
        public static Ready copy$default(Ready ready, ImageInfo imageInfo, LimitKind previewLimit, String staticPreviewPath, int mask, Object marker) {
            if ((mask & 1) != 0) {
                imageInfo = ready.info;
            }
            if ((mask & 2) != 0) {
                previewLimit = ready.previewLimit;
            }
            if ((mask & 4) != 0) {
                staticPreviewPath = ready.staticPreviewPath;
            }
            return ready.copy(imageInfo, previewLimit, staticPreviewPath);
        }

        public final Ready copy(ImageInfo imageInfo, LimitKind previewLimit, String staticPreviewPath) {
            Intrinsics.checkNotNullParameter(imageInfo, "info");
            return new Ready(imageInfo, previewLimit, staticPreviewPath);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Ready)) {
                return false;
            }
            Ready other = (Ready)object;
            if (!Intrinsics.areEqual(this.info, other.info)) {
                return false;
            }
            // previewLimit is compared by reference, not through equals.
            if (this.previewLimit != other.previewLimit) {
                return false;
            }
            return Intrinsics.areEqual(this.staticPreviewPath, other.staticPreviewPath);
        }

        public final ImageInfo getInfo() {
            return this.info;
        }

        public final LimitKind getPreviewLimit() {
            return this.previewLimit;
        }

        public final String getStaticPreviewPath() {
            return this.staticPreviewPath;
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0. The 31 multipliers combine the same three fields that equals
            // compares, in field order.
            LimitKind previewLimit = this.previewLimit;
            int pathHash = 0;
            int limitHash = previewLimit == null ? 0 : previewLimit.hashCode();
            int infoHash = this.info.hashCode();
            String staticPreviewPath = this.staticPreviewPath;
            if (staticPreviewPath != null) {
                pathHash = staticPreviewPath.hashCode();
            }
            return (infoHash * 31 + limitHash) * 31 + pathHash;
        }

        @Override
        public String toString() {
            return "Ready(info=" + this.info + ", previewLimit=" + this.previewLimit + ", staticPreviewPath=" + this.staticPreviewPath + ')';
        }
    }

    public static final class Loading
    implements LoadState {
        /**
         * Single shared instance. equals still accepts any Loading object, and the fixed hashCode
         * keeps equal objects hashing alike.
         */
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -648238814;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class Failed
    implements LoadState {
        public static final Failed INSTANCE = new Failed();

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Failed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1734293399;
        }

        @Override
        public String toString() {
            return "Failed";
        }
    }
}
