/*
 * Records which task, account and source file a cloud effect preview was made for, and decides
 * whether that preview still applies to the current account, file and display name. The
 * constructor refuses null strings through Kotlin's parameter checks. `matches` compares the
 * stored fields against a live `GifSourceFile`. `equals` and `hashCode` cover all seven fields, so
 * equal identities hash alike and can serve as value keys.
 */
package app.gif.editor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
public final class CloudEffectPreviewIdentity {
    public final String taskId;
    public final String accountNo;
    public final String sourcePath;
    /**
     * Compared in `matches` only when the source file reports a size; a file with unknown size
     * passes this part of the check.
     */
    public final long sourceSizeBytes;
    public final String sourceVersion;
    public final String sourceSha256;
    public final String outputFileName;

    public CloudEffectPreviewIdentity(
            String taskId,
            String accountNo,
            String sourcePath,
            long sourceSizeBytes,
            String sourceVersion,
            String sourceSha256,
            String outputFileName
    ) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        Intrinsics.checkNotNullParameter(sourceSha256, "sourceSha256");
        Intrinsics.checkNotNullParameter(outputFileName, "outputFileName");
        this.taskId = taskId;
        this.accountNo = accountNo;
        this.sourcePath = sourcePath;
        this.sourceSizeBytes = sourceSizeBytes;
        this.sourceVersion = sourceVersion;
        this.sourceSha256 = sourceSha256;
        this.outputFileName = outputFileName;
    }

    /**
     * Every condition must hold, and evaluation stops at the first false one. Blank `taskId`,
     * `accountNo` or `sourceSha256` never matches. A null `sourceFile` fails before any of its
     * getters are called. `sourceSha256` is only tested for being non-blank, never against the
     * file. The display name is compared by extension only: "a.gif" against an output named
     * "b.gif" matches when `FileExtensions.getFileExtension` gives the same value for both. A null
     * display name matches only when the output name's extension is itself null.
     */
    public final boolean matches(String currentAccountNo, GifSourceFile sourceFile, String displayName) {
        Intrinsics.checkNotNullParameter(currentAccountNo, "currentAccountNo");
        return !StringsKt.isBlank(taskId)
                && !StringsKt.isBlank(this.accountNo)
                && Intrinsics.areEqual(this.accountNo, currentAccountNo)
                && sourceFile != null
                && Intrinsics.areEqual(sourceFile.getLocalPathOrUri(), sourcePath)
                && (sourceFile.getSizeBytes() == null || sourceFile.getSizeBytes().longValue() == sourceSizeBytes)
                && Intrinsics.areEqual(sourceFile.getSourceVersion(), sourceVersion)
                && !StringsKt.isBlank(sourceSha256)
                && Intrinsics.areEqual(displayName == null ? null : FileExtensions.getFileExtension(displayName), FileExtensions.getFileExtension(outputFileName));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloudEffectPreviewIdentity)) {
            return false;
        }
        CloudEffectPreviewIdentity other = (CloudEffectPreviewIdentity) o;
        if (!Intrinsics.areEqual(taskId, other.taskId)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountNo, other.accountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourcePath, other.sourcePath)) {
            return false;
        }
        if (sourceSizeBytes != other.sourceSizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceVersion, other.sourceVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceSha256, other.sourceSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(outputFileName, other.outputFileName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that `equals` checks, in the same order, with multiplier 31. Int
        // overflow wraps silently, which is harmless for hashing.
        return (((((taskId.hashCode() * 31 + accountNo.hashCode()) * 31 + sourcePath.hashCode()) * 31
                + Long.hashCode(sourceSizeBytes)) * 31 + sourceVersion.hashCode()) * 31 + sourceSha256.hashCode()) * 31
                + outputFileName.hashCode();
    }

    @Override
    public String toString() {
        return "GifCloudEffectPreviewIdentity(taskId=" + taskId + ", accountNo=" + accountNo + ", sourcePath=" + sourcePath
                + ", sourceSizeBytes=" + sourceSizeBytes + ", sourceVersion=" + sourceVersion + ", sourceSha256="
                + sourceSha256 + ", outputFileName=" + outputFileName + ")";
    }
}
