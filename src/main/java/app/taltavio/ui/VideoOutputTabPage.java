/*
 * Renders the video output tab by forwarding its arguments, with OutputKind.Video added, to
 * showGeneratedTabPage inside a restartable group keyed 546192146. content first folds each
 * argument's change state into a dirty bit mask. It then either runs the body or skips the group
 * when nothing changed and the composer allows skipping. On the way out it registers a
 * VideoOutputTabContentLambda with the restart scope; that callback later goes through
 * contentEntry and recomposeContent back into content.
 */
package app.taltavio.ui;

import app.frame.ChangedFlags;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ScopeUpdateScope;

import app.media.ResourceSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class VideoOutputTabPage {
    public static final VideoOutputTabPage INSTANCE = new VideoOutputTabPage();

    /**
     * Static entry used by the restart callback; it passes everything unchanged to
     * recomposeContent.
     */
    public static Unit contentEntry(VideoOutputTabPage page, Function2 content, List records, String title, Function1 onRecordClick, ResourceSource previewSession, Function1 onDeleteRecords, Function0 onDismiss, Function0 onConfirm, boolean enabled, SaveLocationState selection, int changed, int changed1, int defaults, Composer composer, int force) {
        return recomposeContent(page, content, records, title, onRecordClick, previewSession, onDeleteRecords, onDismiss, onConfirm, enabled, selection, changed, changed1, defaults, composer, force);
    }

    public static final Unit recomposeContent(VideoOutputTabPage page, Function2 content, List records, String title, Function1 onRecordClick, ResourceSource previewSession, Function1 onDeleteRecords, Function0 onDismiss, Function0 onConfirm, boolean enabled, SaveLocationState selection, int changed, int changed1, int defaults, Composer composer, int force) {
        // Bit 0 of changed is set before ChangedFlags.update; in content, a set bit 0 alone is
        // enough to fail the skip test.
        page.content(content, records, title, onRecordClick, previewSession, onDeleteRecords, onDismiss, onConfirm, enabled, selection, composer, ChangedFlags.update(changed | 1), ChangedFlags.update(changed1), defaults);
        return Unit.INSTANCE;
    }

    public final void content(Function2 content, List records, String title, Function1 onRecordClick, ResourceSource previewSession, Function1 onDeleteRecords, Function0 onDismiss, Function0 onConfirm, boolean enabled, SaveLocationState selection, Composer composer, int changed, int changed1, int defaults) {
        // Only these four arguments are required; the callbacks, title, selection and content may
        // be null.
        Intrinsics.checkNotNullParameter(records, "records");
        Intrinsics.checkNotNullParameter(onRecordClick, "onRecordClick");
        Intrinsics.checkNotNullParameter(previewSession, "previewSession");
        Intrinsics.checkNotNullParameter(onDeleteRecords, "onDeleteRecords");
        // Everything up to endRestartGroup runs inside this restart group, and both branches below
        // reach it.
        Composer restartComposer = composer.startRestartGroup(546192146);

        // Fold each argument's change state into the dirty bit mask.
        int dirty = ((defaults & 1) != 0) ? (changed | 6) :
            ((changed & 6) == 0) ? (changed | (restartComposer.changedInstance(content) ? 4 : 2)) : changed;
            
        // Each argument has a three-bit slot starting at bit 1: content uses bits 1 and 2 (mask
        // 6), records bits 4 and 5 (0x30), up to selection at bits 28 and 29. Within a slot, a
        // defaults bit sets both bits and a nonzero caller value is kept. Otherwise the composer
        // comparison adds the higher bit if the value changed or the lower bit if not; for
        // example, an unchanged records list adds 16.
        dirty = ((defaults & 2) != 0) ? (dirty | 48) :
            ((changed & 0x30) == 0) ? (dirty | (restartComposer.changedInstance(records) ? 32 : 16)) : dirty;
            
        dirty = ((defaults & 4) != 0) ? (dirty | 0x180) :
            ((changed & 0x180) == 0) ? (dirty | (restartComposer.changed(title) ? 256 : 128)) : dirty;
            
        dirty = ((defaults & 8) != 0) ? (dirty | 0xC00) :
            ((changed & 0xC00) == 0) ? (dirty | (restartComposer.changedInstance(onRecordClick) ? 2048 : 1024)) : dirty;
            
        dirty = ((defaults & 16) != 0) ? (dirty | 0x6000) :
            ((changed & 0x6000) == 0) ? (dirty | (restartComposer.changed(previewSession) ? 16384 : 8192)) : dirty;
            
        dirty = ((defaults & 32) != 0) ? (dirty | 196608) :
            ((changed & 196608) == 0) ? (dirty | (restartComposer.changedInstance(onDeleteRecords) ? 131072 : 65536)) : dirty;
            
        dirty = ((defaults & 64) != 0) ? (dirty | 1572864) :
            ((changed & 1572864) == 0) ? (dirty | (restartComposer.changedInstance(onDismiss) ? 1048576 : 524288)) : dirty;
            
        dirty = ((defaults & 128) != 0) ? (dirty | 12582912) :
            ((changed & 12582912) == 0) ? (dirty | (restartComposer.changedInstance(onConfirm) ? 8388608 : 4194304)) : dirty;
            
        // title, previewSession and enabled are compared with changed(), the others by instance
        // with changedInstance().
        dirty = ((defaults & 256) != 0) ? (dirty | 100663296) :
            ((changed & 100663296) == 0) ? (dirty | (restartComposer.changed(enabled) ? 0x4000000 : 33554432)) : dirty;
            
        dirty = ((defaults & 512) != 0) ? (dirty | 805306368) :
            ((changed & 805306368) == 0) ? (dirty | (restartComposer.changedInstance(selection) ? 0x20000000 : 0x10000000)) : dirty;

        Function0 resolvedOnDismiss;
        Function0 resolvedOnConfirm;
        boolean resolvedEnabled;
        SaveLocationState resolvedSelection;

        // 306783379 is 0x12492493, bit 0 plus the lower bit of every slot, and the expected
        // 0x12492492 needs bit 0 clear and every slot unchanged or defaulted. For example, a
        // changed onDismiss sets bit 20 but not bit 19, so the body runs. Bit 0 of changed1, or a
        // composer that is not skipping, also runs it.
        if ((dirty & 306783379) != 306783378 || (changed1 & 1) != 0 || !restartComposer.getSkipping()) {
            // Defaulted parameters are replaced here: null for the two callbacks and the
            // selection, false for enabled.
            resolvedOnDismiss = (defaults & 64) != 0 ? null : onDismiss;
            resolvedOnConfirm = (defaults & 128) != 0 ? null : onConfirm;
            resolvedEnabled = (defaults & 256) != 0 ? false : enabled;
            resolvedSelection = (defaults & 512) != 0 ? null : selection;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(546192146, dirty, changed1, "com.example.fire.taltavio.TaltaVioVideoOutputTabPage.Content (TaltaVioOutputTabs.kt:125)");
            }

            // The flag words are rebuilt for the callee's argument order. Selection shifts down 27
            // into slot 0 and enabled shifts down 21 into slot 1, and 384 marks OutputKind.Video
            // in slot 2 with both bits. Shifting up 9 moves content through onDismiss three slots
            // up. onConfirm shifts down 21 into slot 0 of the second word, and 2048 sets bit 11,
            // the position of the trailing null.
            TaltaVioOutputTabsKt.showGeneratedTabPage(
                    resolvedSelection,
                    resolvedEnabled,
                    OutputKind.Video,
                    content,
                    records,
                    title,
                    onRecordClick,
                    previewSession,
                    onDeleteRecords,
                    resolvedOnDismiss,
                    resolvedOnConfirm,
                    null,
                    (F.Composer) restartComposer,
                    ((dirty >> 27) & 14) | 384 | ((dirty >> 21) & 112) | ((dirty << 9) & 7168) | ((dirty << 9) & 57344) | ((dirty << 9) & 458752) | ((dirty << 9) & 3670016) | ((dirty << 9) & 29360128) | ((dirty << 9) & 234881024) | ((dirty << 9) & 1879048192),
                    (dirty >> 21) & 14,
                    2048
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the incoming arguments are kept as they are, so the restart callback
            // replays the caller's values and defaults flags.
            restartComposer.skipToGroupEnd();
            resolvedOnConfirm = onConfirm;
            resolvedSelection = selection;
            resolvedOnDismiss = onDismiss;
            resolvedEnabled = enabled;
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The callback is registered only when endRestartGroup returns a scope; it captures this
        // call's arguments and flag words so the group can run again through contentEntry.
        if (scope != null) {
            scope.updateScope(new VideoOutputTabContentLambda(this, content, records, title, onRecordClick, previewSession, onDeleteRecords, resolvedOnDismiss, resolvedOnConfirm, resolvedEnabled, resolvedSelection, changed, changed1, defaults));
        }
    }
}
