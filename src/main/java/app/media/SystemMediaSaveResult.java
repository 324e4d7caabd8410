/*
 * Immutable outcome of saving media: a record path, an optional media URI, a flag for copying into
 * the system library, a set of quality issues, and an optional size, content type and actual file
 * name. A null-checking primary constructor, a mask constructor for defaults, and copy and
 * copy$default create instances; equals, hashCode and toString cover all seven fields.
 * isCompleteSave passes the path, the URI and the copy flag to MimeTypes.isValidRecord.
 */
package app.media;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Set;

public final class SystemMediaSaveResult {
    @NotNull
    public final String recordPath;
    @Nullable
    public final String mediaUri;
    /**
     * Passed with recordPath and mediaUri into isCompleteSave; it has no default and must always
     * be given.
     */
    public final boolean copiedToSystemLibrary;
    /**
     * Never null: it defaults to an empty set when omitted, so an empty set means no issues were
     * passed.
     */
    @NotNull
    public final Set qualityIssues;
    /**
     * Boxed, so an unknown size is null rather than 0; equals compares the boxed values with
     * equals.
     */
    @Nullable
    public final Long sizeBytes;
    @Nullable
    public final String contentType;
    @Nullable
    public final String actualFileName;

    public SystemMediaSaveResult(@NotNull String recordPath, @Nullable String mediaUri, boolean copiedToSystemLibrary, @NotNull Set qualityIssues, @Nullable Long sizeBytes, @Nullable String contentType, @Nullable String actualFileName) {
        Intrinsics.checkNotNullParameter(recordPath, "recordPath");
        Intrinsics.checkNotNullParameter(qualityIssues, "qualityIssues");
        this.recordPath = recordPath;
        this.mediaUri = mediaUri;
        this.copiedToSystemLibrary = copiedToSystemLibrary;
        this.qualityIssues = qualityIssues;
        this.sizeBytes = sizeBytes;
        this.contentType = contentType;
        this.actualFileName = actualFileName;
    }

    // Applies the default values for the parameters whose bit is set in mask.
    public SystemMediaSaveResult(String recordPath, String mediaUri, boolean copiedToSystemLibrary, Set qualityIssues, Long sizeBytes, String contentType, String actualFileName, int mask, DefaultConstructorMarker marker) {
        // Bit 2 clears mediaUri, bit 8 gives an empty qualityIssues set, and bits 16, 32 and 64
        // set the size, content type and file name to null. recordPath and copiedToSystemLibrary
        // are always taken as passed. Mask 2 + 8 = 10 gives no URI and no issues.
        this(recordPath,
                (mask & 2) != 0 ? null : mediaUri,
                copiedToSystemLibrary,
                (mask & 8) != 0 ? SetsKt.emptySet() : qualityIssues,
                (mask & 16) != 0 ? null : sizeBytes,
                (mask & 32) != 0 ? null : contentType,
                (mask & 64) != 0 ? null : actualFileName);
    }

    // Copies the result, keeping the current value of each field whose bit is set in mask.
    public static SystemMediaSaveResult copy$default(SystemMediaSaveResult source, String recordPath, String mediaUri, boolean copiedToSystemLibrary, Set qualityIssues, Long sizeBytes, String contentType, String actualFileName, int mask, Object marker) {
        // A set bit means the argument was omitted, so the source's value is kept instead. Mask
        // 127 reproduces the source field for field, while mask 127 - 4 = 123 changes only
        // copiedToSystemLibrary.
        if ((mask & 1) != 0) {
            recordPath = source.recordPath;
        }

        if ((mask & 2) != 0) {
            mediaUri = source.mediaUri;
        }

        if ((mask & 4) != 0) {
            copiedToSystemLibrary = source.copiedToSystemLibrary;
        }

        if ((mask & 8) != 0) {
            qualityIssues = source.qualityIssues;
        }

        if ((mask & 16) != 0) {
            sizeBytes = source.sizeBytes;
        }

        if ((mask & 32) != 0) {
            contentType = source.contentType;
        }

        if ((mask & 64) != 0) {
            actualFileName = source.actualFileName;
        }

        return source.copy(recordPath, mediaUri, copiedToSystemLibrary, qualityIssues, sizeBytes, contentType, actualFileName);
    }

    /**
     * Only recordPath and qualityIssues are null-checked; the other reference arguments may be
     * null.
     */
    @NotNull
    public final SystemMediaSaveResult copy(@NotNull String recordPath, @Nullable String mediaUri, boolean copiedToSystemLibrary, @NotNull Set qualityIssues, @Nullable Long sizeBytes, @Nullable String contentType, @Nullable String actualFileName) {
        Intrinsics.checkNotNullParameter(recordPath, "recordPath");
        Intrinsics.checkNotNullParameter(qualityIssues, "qualityIssues");
        return new SystemMediaSaveResult(recordPath, mediaUri, copiedToSystemLibrary, qualityIssues, sizeBytes, contentType, actualFileName);
    }

    @Nullable
    public final String getActualFileName() {
        return this.actualFileName;
    }

    @Nullable
    public final String getContentType() {
        return this.contentType;
    }

    public final boolean isCopiedToSystemLibrary() {
        return this.copiedToSystemLibrary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SystemMediaSaveResult)) {
            return false;
        } else {
            SystemMediaSaveResult that = (SystemMediaSaveResult)other;
            if (!Intrinsics.areEqual(this.recordPath, that.recordPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediaUri, that.mediaUri)) {
                return false;
            } else if (this.copiedToSystemLibrary != that.copiedToSystemLibrary) {
                return false;
            } else if (!Intrinsics.areEqual(this.qualityIssues, that.qualityIssues)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sizeBytes, that.sizeBytes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentType, that.contentType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.actualFileName, that.actualFileName);
            }
        }
    }

    @Nullable
    public final String getMediaUri() {
        return this.mediaUri;
    }

    @NotNull
    public final Set getQualityIssues() {
        return this.qualityIssues;
    }

    @NotNull
    public final String getRecordPath() {
        return this.recordPath;
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals with a multiplier of 31, and each null field adds 0.
        int result = this.recordPath.hashCode() * 31;
        int fieldHash;
        if (this.mediaUri == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.mediaUri.hashCode();
        }

        result = (((result + fieldHash) * 31 + Boolean.hashCode(this.copiedToSystemLibrary)) * 31 + this.qualityIssues.hashCode()) * 31;
        if (this.sizeBytes == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.sizeBytes.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.contentType == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.contentType.hashCode();
        }

        result = (result + fieldHash) * 31;
        fieldHash = 0;
        if (this.actualFileName != null) {
            fieldHash = this.actualFileName.hashCode();
        }

        return result + fieldHash;
    }

    @Nullable
    public final Long getSizeBytes() {
        return this.sizeBytes;
    }

    /**
     * The result depends only on the copy flag, the record path and the media URI; qualityIssues,
     * size, content type and file name do not affect it.
     */
    public final boolean isCompleteSave() {
        return MimeTypes.isValidRecord(this.copiedToSystemLibrary, this.recordPath, this.mediaUri);
    }

    @Override
    @NotNull
    public String toString() {
        String recordPath = this.recordPath;
        String mediaUri = this.mediaUri;
        boolean copiedToSystemLibrary = this.copiedToSystemLibrary;
        Set qualityIssues = this.qualityIssues;
        Long sizeBytes = this.sizeBytes;
        String contentType = this.contentType;
        String actualFileName = this.actualFileName;
        return "SystemMediaSaveResult(recordPath=" + recordPath + ", mediaUri=" + mediaUri + ", copiedToSystemLibrary=" + copiedToSystemLibrary + ", qualityIssues=" + qualityIssues + ", sizeBytes=" + sizeBytes + ", contentType=" + contentType + ", actualFileName=" + actualFileName + ")";
    }
}
