/*
 * Bundles what is needed to start a new transparent background task: the source file, the output
 * file name, the image info and the editor naming snapshot. All four parts are required and are
 * checked for null at construction. Together they define equality and the hash, so two inputs
 * match only when each part is equal.
 */
package app.cloud.task2;

import app.gif.editor.GifSourceFile;

import app.media.ImageInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TransparentBackgroundNewTaskInput {
    public final GifSourceFile source;
    public final String outputFileName;
    public final ImageInfo mediaInfo;
    /**
     * The snapshot's own equals compares all five of its fields, so a changed sticker style or
     * separator alone makes two inputs differ.
     */
    public final TransparentBackgroundEditorSnapshot editorSnapshot;

    public TransparentBackgroundNewTaskInput(GifSourceFile source, String outputFileName, ImageInfo mediaInfo, TransparentBackgroundEditorSnapshot editorSnapshot) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(outputFileName, "outputFileName");
        Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
        Intrinsics.checkNotNullParameter(editorSnapshot, "editorSnapshot");
        super();
        this.source = source;
        this.outputFileName = outputFileName;
        this.mediaInfo = mediaInfo;
        this.editorSnapshot = editorSnapshot;
    }

    public final TransparentBackgroundEditorSnapshot getEditorSnapshot() {
        return this.editorSnapshot;
    }

    public final ImageInfo getMediaInfo() {
        return this.mediaInfo;
    }

    public final String getOutputFileName() {
        return this.outputFileName;
    }

    public final GifSourceFile getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        compare: {
            if (this != other) {
                if (!(other instanceof TransparentBackgroundNewTaskInput)) {
                    result = false;
                    break compare;
                }

                TransparentBackgroundNewTaskInput that = (TransparentBackgroundNewTaskInput)other;
                // Parts are compared in declaration order, and the first mismatch ends the check.
                if (!Intrinsics.areEqual(this.source, that.source)) {
                    result = false;
                    break compare;
                }

                if (!Intrinsics.areEqual(this.outputFileName, that.outputFileName)) {
                    result = false;
                    break compare;
                }

                if (!Intrinsics.areEqual(this.mediaInfo, that.mediaInfo)) {
                    result = false;
                    break compare;
                }

                if (!Intrinsics.areEqual(this.editorSnapshot, that.editorSnapshot)) {
                    result = false;
                    break compare;
                }
            }

            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int sourceHash = this.source.hashCode();
        int fileNameHash = this.outputFileName.hashCode();
        int mediaInfoHash = this.mediaInfo.hashCode();
        int snapshotHash = this.editorSnapshot.hashCode();
        // Combined with the 31 multiplier in the same order as equals; for example, part hashes 1,
        // 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((sourceHash * 31 + fileNameHash) * 31 + mediaInfoHash) * 31) + snapshotHash;
    }

    @Override
    public String toString() {
        final GifSourceFile source = this.source;
        final String outputFileName = this.outputFileName;
        final ImageInfo mediaInfo = this.mediaInfo;
        final TransparentBackgroundEditorSnapshot editorSnapshot = this.editorSnapshot;
        // Each part is printed through its own toString, so the full snapshot appears inside this
        // string.
        return "TransparentBackgroundNewTaskInput(source=" + source + ", outputFileName=" + outputFileName + ", mediaInfo=" + mediaInfo + ", editorSnapshot=" + editorSnapshot + ")";
    }
}
