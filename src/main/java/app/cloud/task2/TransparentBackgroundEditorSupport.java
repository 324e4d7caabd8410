package app.cloud.task2;

import app.gif.editor.NamingMode;

import G4.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.stickers.AiStickerStyle;
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

import java.util.Iterator;

public abstract class TransparentBackgroundEditorSupport {
    public static final String toKey(TransparentBackgroundEditorSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "<this>");
        String baseName = snapshot.getOutputBaseName();
        String nameSource = snapshot.getOutputNameSource().name();
        String separator = snapshot.getOutputSuffixSeparator();
        String includeSuffix = String.valueOf(snapshot.getIncludeOutputSuffix());
        AiStickerStyle style = snapshot.getStickerStyle();
        Object noVersion = null;
        String styleId;
        if (style != null) {
            styleId = style.getStyleId();
        } else {
            styleId = null;
        }

        String styleIdOrEmpty = styleId;
        if (styleId == null) {
            styleIdOrEmpty = "";
        }

        AiStickerStyle versionStyle = snapshot.getStickerStyle();
        String styleVersion = (String) noVersion;
        if (versionStyle != null) {
            styleVersion = versionStyle.getStyleVersion();
        }

        String styleVersionOrEmpty = styleVersion;
        if (styleVersion == null) {
            styleVersionOrEmpty = "";
        }

        // Fields are joined with NUL characters as separators
        return CollectionsKt.joinToString$default(kotlin.collections.CollectionsKt.listOf(baseName, nameSource, separator, includeSuffix, styleIdOrEmpty, styleVersionOrEmpty), "\u0000", null, null, 0, null, null, 62, null);
    }

    public static final EditorAction.RestoreTransparentBackgroundDraft toEditorState(TransparentBackgroundActiveTaskRecord record) {
        Intrinsics.checkNotNullParameter(record, "<this>");
        TransparentBackgroundEditorSnapshot snapshot = recordToSnapshot(record);
        return new EditorAction.RestoreTransparentBackgroundDraft(
                CloudTaskMapper.toSourceIdentity(record), record.getStickerStyle(), snapshot.getOutputBaseName(), snapshot.getOutputNameSource(), snapshot.getOutputSuffixSeparator(), snapshot.getIncludeOutputSuffix()
        );
    }

    public static final TransparentBackgroundEditorSnapshot editorToSnapshot(ObbeMexSession session) {
        Intrinsics.checkNotNullParameter(session, "<this>");
        return new TransparentBackgroundEditorSnapshot(session.getOutputBaseName(), session.getOutputNameSource(), session.getOutputSuffixSeparator(), session.isIncludeOutputSuffix(), session.getStickerStyle());
    }

    public static final TransparentBackgroundEditorSnapshot recordToSnapshot(TransparentBackgroundActiveTaskRecord record) {
        Intrinsics.checkNotNullParameter(record, "<this>");
        int snapshotVersion = record.getEditorSnapshotVersion();
        Object matched = null;
        if (snapshotVersion > 0) {
            String baseName = record.getEditorOutputBaseName();
            Iterator iterator = NamingMode.getEntries().iterator();

            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (Intrinsics.areEqual(((NamingMode) candidate).name(), record.getEditorOutputNameSource())) {
                    matched = candidate;
                    break;
                }
            }

            NamingMode found = (NamingMode) matched;
            NamingMode nameSource = found == null ? NamingMode.SourceFile : found;
            String storedSeparator = record.getEditorOutputSuffixSeparator();
            String separator = StringsKt.isBlank(storedSeparator) ? "." : storedSeparator;
            boolean includeSuffix = record.getEditorIncludeOutputSuffix();
            AiStickerStyle style = record.getStickerStyle();
            return new TransparentBackgroundEditorSnapshot(baseName, nameSource, separator, includeSuffix, style);
        }

        // Records without a stored editor snapshot derive the name from the output file
        String fileStem = StringsKt.substringBeforeLast(record.getOutputFileName(), '.', record.getOutputFileName());
        String strippedStem = StringsKt.removeSuffix(fileStem, ".transparent_background");
        String baseName = StringsKt.isBlank(strippedStem)
                ? StringsKt.substringBeforeLast(record.getSourceName(), '.', record.getSourceName())
                : strippedStem;
        NamingMode nameSource = NamingMode.SourceFile;
        boolean includeSuffix = StringsKt.endsWith(fileStem, ".transparent_background", false);
        return new TransparentBackgroundEditorSnapshot(baseName, nameSource, ".", includeSuffix, null, 16, null);
    }
}
