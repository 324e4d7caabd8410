/*
 * Bundles ten values: an EditorController scope, an optional GIF source and a flag saying whether
 * it is supported, the source kind, an optional output file name, an editor snapshot, the expected
 * account number, an optional expected quote, an optional two-argument inspection function and the
 * task session. Five of them (scope, sourceKind, editorSnapshot, expectedAccountNo, session) are
 * required, and both the constructor and copy check them for null. An instance never changes after
 * construction; copy and copy$default build a new one with some values replaced. equals and
 * hashCode take in all ten values, the function value included.
 */
package app.cloudtask;

import app.gif.editor.EditorController;
import app.gif.editor.GifSourceFile;
import app.gif.editor.SourceKind;

import app.cloud.task2.CloudUsageEntry;
import app.cloud.task2.TransparentBackgroundEditorSnapshot;
import app.cloud.task2.TransparentTaskState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class TransparentBackgroundPartEffectContext {
    public final TransparentBackgroundEditorSnapshot editorSnapshot;
    public final String expectedAccountNo;
    public final CloudUsageEntry expectedQuote;
    /**
     * An optional Function2 kept only as a value: this class never calls it, but it takes part in
     * equals and hashCode through the function object's own equals and hashCode.
     */
    public final Function2 inspectGifInfo;
    public final EditorController scope;
    /**
     * Required; it is the last term of hashCode.
     */
    public final TransparentTaskState session;
    public final GifSourceFile source;
    public final SourceKind sourceKind;
    /**
     * Kept separate from source; the constructor does not relate the two values.
     */
    public final boolean sourceSupported;

    /**
     * Optional; a null name adds 0 to the hash.
     */
    public final String outputFileName;

    /**
     * The parameter order, not the field declaration order, is the order that copy, the mask bits
     * of copy$default, toString, hashCode and equals all follow.
     */
    public TransparentBackgroundPartEffectContext(EditorController scope, GifSourceFile source, boolean sourceSupported, SourceKind sourceKind, String outputFileName, TransparentBackgroundEditorSnapshot editorSnapshot, String expectedAccountNo, CloudUsageEntry expectedQuote, Function2 inspectGifInfo, TransparentTaskState session) {
        // All five checks run before any assignment; source, outputFileName, expectedQuote and
        // inspectGifInfo may be null.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(sourceKind, "sourceKind");
        Intrinsics.checkNotNullParameter(editorSnapshot, "editorSnapshot");
        Intrinsics.checkNotNullParameter(expectedAccountNo, "expectedAccountNo");
        Intrinsics.checkNotNullParameter(session, "session");
        this.scope = scope;
        this.source = source;
        this.sourceSupported = sourceSupported;
        this.sourceKind = sourceKind;
        this.outputFileName = outputFileName;
        this.editorSnapshot = editorSnapshot;
        this.expectedAccountNo = expectedAccountNo;
        this.expectedQuote = expectedQuote;
        this.inspectGifInfo = inspectGifInfo;
        this.session = session;
    }

    public final EditorController getScope() {
        return this.scope;
    }

    public final GifSourceFile getSource() {
        return this.source;
    }

    public final boolean getSourceSupported() {
        return this.sourceSupported;
    }

    public final SourceKind getSourceKind() {
        return this.sourceKind;
    }

    public final String getOutputFileName() {
        return this.outputFileName;
    }

    public final TransparentBackgroundEditorSnapshot getEditorSnapshot() {
        return this.editorSnapshot;
    }

    public final String getExpectedAccountNo() {
        return this.expectedAccountNo;
    }

    public final CloudUsageEntry getExpectedQuote() {
        return this.expectedQuote;
    }

    public final Function2 getInspectGifInfo() {
        return this.inspectGifInfo;
    }

    public final TransparentTaskState getSession() {
        return this.session;
    }

    /**
     * Every argument must be supplied, and none falls back to the current value; the null checks
     * repeat the constructor's and use the property names as messages, so a failure names scope
     * rather than editorController.
     */
    public final TransparentBackgroundPartEffectContext copy(EditorController editorController, GifSourceFile gifSourceFile, boolean sourceSupported, SourceKind sourceKind, String outputFileName, TransparentBackgroundEditorSnapshot transparentBackgroundEditorSnapshot, String expectedAccountNo, CloudUsageEntry cloudUsageEntry, Function2 inspectGifInfo, TransparentTaskState transparentTaskState) {
        Intrinsics.checkNotNullParameter(editorController, "scope");
        Intrinsics.checkNotNullParameter(sourceKind, "sourceKind");
        Intrinsics.checkNotNullParameter(transparentBackgroundEditorSnapshot, "editorSnapshot");
        Intrinsics.checkNotNullParameter(expectedAccountNo, "expectedAccountNo");
        Intrinsics.checkNotNullParameter(transparentTaskState, "session");
        return new TransparentBackgroundPartEffectContext(editorController, gifSourceFile, sourceSupported, sourceKind, outputFileName, transparentBackgroundEditorSnapshot, expectedAccountNo, cloudUsageEntry, inspectGifInfo, transparentTaskState);
    }

    // Each bit of mask selects the current value instead of the given argument, in parameter order.
    public static TransparentBackgroundPartEffectContext copy$default(TransparentBackgroundPartEffectContext transparentBackgroundPartEffectContext, EditorController editorController, GifSourceFile gifSourceFile, boolean sourceSupported, SourceKind sourceKind, String outputFileName, TransparentBackgroundEditorSnapshot transparentBackgroundEditorSnapshot, String expectedAccountNo, CloudUsageEntry cloudUsageEntry, Function2 inspectGifInfo, TransparentTaskState transparentTaskState, int mask, Object obj) {
        // Example: mask 513 (bits 1 and 512) keeps this instance's scope and session and takes the
        // other eight values from the arguments; mask 0 uses every argument as given.
        return transparentBackgroundPartEffectContext.copy((mask & 1) != 0 ? transparentBackgroundPartEffectContext.scope : editorController, (mask & 2) != 0 ? transparentBackgroundPartEffectContext.source : gifSourceFile, (mask & 4) != 0 ? transparentBackgroundPartEffectContext.sourceSupported : sourceSupported, (mask & 8) != 0 ? transparentBackgroundPartEffectContext.sourceKind : sourceKind, (mask & 16) != 0 ? transparentBackgroundPartEffectContext.outputFileName : outputFileName, (mask & 32) != 0 ? transparentBackgroundPartEffectContext.editorSnapshot : transparentBackgroundEditorSnapshot, (mask & 64) != 0 ? transparentBackgroundPartEffectContext.expectedAccountNo : expectedAccountNo, (mask & 128) != 0 ? transparentBackgroundPartEffectContext.expectedQuote : cloudUsageEntry, (mask & 256) != 0 ? transparentBackgroundPartEffectContext.inspectGifInfo : inspectGifInfo, (mask & 512) != 0 ? transparentBackgroundPartEffectContext.session : transparentTaskState);
    }

    public String toString() {
        EditorController editorController = this.scope;
        GifSourceFile gifSourceFile = this.source;
        boolean sourceSupported = this.sourceSupported;
        SourceKind sourceKind = this.sourceKind;
        String outputFileName = this.outputFileName;
        TransparentBackgroundEditorSnapshot transparentBackgroundEditorSnapshot = this.editorSnapshot;
        String expectedAccountNo = this.expectedAccountNo;
        CloudUsageEntry cloudUsageEntry = this.expectedQuote;
        Function2 inspectGifInfo = this.inspectGifInfo;
        TransparentTaskState transparentTaskState = this.session;
        return "TransparentBackgroundPartEffectContext(scope=" + editorController + ", source=" + gifSourceFile + ", sourceSupported=" + sourceSupported + ", sourceKind=" + sourceKind + ", outputFileName=" + outputFileName + ", editorSnapshot=" + transparentBackgroundEditorSnapshot + ", expectedAccountNo=" + expectedAccountNo + ", expectedQuote=" + cloudUsageEntry + ", inspectGifInfo=" + inspectGifInfo + ", session=" + transparentTaskState + ")";
    }

    public int hashCode() {
        // Folds the values in constructor order with multiply-by-31, and each of the four nullable
        // values adds 0 when it is null; int overflow wraps.
        int hashCode = this.scope.hashCode() * 31;
        GifSourceFile gifSourceFile = this.source;
        int inspectGifInfoHash = 0;
        // sourceKind is required, so its hashCode is called without a null guard.
        int hashCode2 = (((((hashCode + (gifSourceFile == null ? 0 : gifSourceFile.hashCode())) * 31) + Boolean.hashCode(this.sourceSupported)) * 31) + this.sourceKind.hashCode()) * 31;
        String outputFileName = this.outputFileName;
        int hashCode3 = (((((((hashCode2 + (outputFileName == null ? 0 : outputFileName.hashCode())) * 31) + this.editorSnapshot.hashCode()) * 31) + this.expectedAccountNo.hashCode()) * 31) + (this.expectedQuote == null ? 0 : this.expectedQuote.hashCode())) * 31;
        Function2 inspectGifInfo = this.inspectGifInfo;
        if (inspectGifInfo != null) {
            inspectGifInfoHash = inspectGifInfo.hashCode();
        }
        // session goes in after one more multiply by 31, so moving a value between the last two
        // slots changes the hash.
        return ((hashCode3 + inspectGifInfoHash) * 31) + this.session.hashCode();
    }

    /**
     * Checks the same ten values as hashCode, in the same order, and stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransparentBackgroundPartEffectContext)) {
            return false;
        }
        TransparentBackgroundPartEffectContext transparentBackgroundPartEffectContext = (TransparentBackgroundPartEffectContext) obj;
        if (!Intrinsics.areEqual(this.scope, transparentBackgroundPartEffectContext.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, transparentBackgroundPartEffectContext.source)) {
            return false;
        }
        if (this.sourceSupported != transparentBackgroundPartEffectContext.sourceSupported) {
            return false;
        }
        // sourceKind is compared by reference with != rather than through equals.
        if (this.sourceKind != transparentBackgroundPartEffectContext.sourceKind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputFileName, transparentBackgroundPartEffectContext.outputFileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editorSnapshot, transparentBackgroundPartEffectContext.editorSnapshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedAccountNo, transparentBackgroundPartEffectContext.expectedAccountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedQuote, transparentBackgroundPartEffectContext.expectedQuote)) {
            return false;
        }
        // Function values match only when the function object's equals says so; two function
        // objects created separately with the same behaviour may still differ.
        if (!Intrinsics.areEqual(this.inspectGifInfo, transparentBackgroundPartEffectContext.inspectGifInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.session, transparentBackgroundPartEffectContext.session);
    }
}
