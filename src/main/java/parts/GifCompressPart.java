/*
 * Editor part for GIF compression. renderBody reads the tool spec, session and platform actions
 * from the controller and hands them, with four callbacks, to GifCompressContent. Each callback
 * turns one UI value into one EditorAction sent through dispatchAction. The constructor also
 * registers two functions with ObbeMexPart: one builds the compression parameters to remember from
 * the session, and the other decides whether a run result counts as completed.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexRunResult;
import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.SizePreset;
import app.gif.editor.ToolFeature;

public final class GifCompressPart extends ObbeMexPart {

    public static final GifCompressPart INSTANCE = new GifCompressPart();

    public GifCompressPart() {
        // The first lambda casts its arguments to GifToolSpec and ObbeMexSession. The second
        // unboxes both Integer arguments before delegating, so a null index or expected value
        // would throw on unboxing.
        super(ToolFeature.GifCompress, null, false, false,
                (spec, session) -> buildRememberedParameters((GifToolSpec) spec, (ObbeMexSession) session),
                (result, index, expected) -> isCompletedOkResult((ObbeMexRunResult) result, ((Integer) index).intValue(), ((Integer) expected).intValue()),
                14, null);
    }

    @Override
    public void renderBody(final EditorController editorController, app.frame.Composer composerAIn, int changed) {
        Composer composerA = (Composer) composerAIn;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        composerA.e(776194019);
        if (ComposerKt.I()) {
            ComposerKt.U(776194019, changed, -1, "com.drarinex.fire.taltavio.parts.GifCompressPart.RenderGifContent (GifCompressPart.kt:76)");
        }
        GifToolSpec definition = editorController.getUnit();
        ObbeMexSession session = editorController.getSession();
        TaltaVioPlatformActions platformActions = editorController.getPlatformActions();
        composerA.e(1157475226);
        // A new size-mode lambda is made only when l(editorController) is true or g() returns
        // Composer.Companion.a(); otherwise the value from g() is used as is. The same test guards
        // the other three callbacks, so each is rebuilt only in those two cases.
        boolean changed$iv5 = composerA.l(editorController);
        Object value$iv5 = composerA.g();
        if (changed$iv5 || value$iv5 == Composer.Companion.a()) {
            value$iv5 = (Function1) i -> setSizeMode(editorController, (SizePreset) i);
            composerA.K(value$iv5);
        }
        Function1 onSizeMode = (Function1) value$iv5;
        composerA.P();
        composerA.e(1157478559);
        boolean changed$iv6 = composerA.l(editorController);
        Object value$iv6 = composerA.g();
        if (changed$iv6 || value$iv6 == Composer.Companion.a()) {
            // The Long is unboxed to call setTargetSize, so a null value throws
            // NullPointerException.
            value$iv6 = (Function1) bytes -> setTargetSize(editorController, (Long) bytes);
            composerA.K(value$iv6);
        }
        Function1 onTargetSize = (Function1) value$iv6;
        composerA.P();
        composerA.e(1157481785);
        boolean changed$iv7 = composerA.l(editorController);
        Object value$iv7 = composerA.g();
        if (changed$iv7 || value$iv7 == Composer.Companion.a()) {
            value$iv7 = (Function1) level -> setLevel(editorController, ((Integer) level).intValue());
            composerA.K(value$iv7);
        }
        Function1 onLevel = (Function1) value$iv7;
        composerA.P();
        composerA.e(1157484858);
        boolean changed$iv8 = composerA.l(editorController);
        Object value$iv8 = composerA.g();
        if (changed$iv8 || value$iv8 == Composer.Companion.a()) {
            value$iv8 = (Function1) quality -> setQuality(editorController, (Integer) quality);
            composerA.K(value$iv8);
        }
        Function1 onQuality = (Function1) value$iv8;
        composerA.P();
        // The four callbacks reach GifCompressContent in the order size mode, target size, level,
        // quality.
        GifCompressPartKt.GifCompressContent(editorController, definition, session, platformActions, onSizeMode, onTargetSize, onLevel, onQuality);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composerA.P();
    }

    public static final Unit setSizeMode(EditorController scope, SizePreset preset) {
        Intrinsics.checkNotNullParameter(preset, "it");
        // The preset is wrapped in UpdateCompressPreset as given; a null preset fails the check
        // above first.
        scope.dispatchAction(new EditorAction.UpdateCompressPreset(preset));
        return Unit.INSTANCE;
    }

    public static final Unit setTargetSize(EditorController scope, long targetBytes) {
        scope.dispatchAction(new EditorAction.UpdateCompressTargetBytes(targetBytes));
        return Unit.INSTANCE;
    }

    public static final Unit setLevel(EditorController scope, int level) {
        // The level value is sent unchanged as the UpdateOutputWidthPx payload.
        scope.dispatchAction(new EditorAction.UpdateOutputWidthPx(level));
        return Unit.INSTANCE;
    }

    public static final Unit setQuality(EditorController scope, int quality) {
        // The quality value is sent unchanged as the UpdateOutputHeightPx payload.
        scope.dispatchAction(new EditorAction.UpdateOutputHeightPx(quality));
        return Unit.INSTANCE;
    }

    // The target size is only remembered for the custom preset.
    private static final GifRememberedParameters buildRememberedParameters(GifToolSpec spec, ObbeMexSession session) {
        Intrinsics.checkNotNullParameter(spec, "<unused var>");
        Intrinsics.checkNotNullParameter(session, "session");
        // The spec argument is never read. Example: preset Custom with target 500000 gives
        // Compression(Custom, 500000), while any other preset with the same target gives
        // Compression(preset, null).
        SizePreset preset = session.getCompressPreset();
        Long targetBytes = session.getCompressTargetBytes();
        Long rememberedBytes = session.getCompressPreset() != SizePreset.Custom ? null : targetBytes;
        return new GifRememberedParameters.Compression(preset, rememberedBytes);
    }

    private static final boolean isCompletedOkResult(ObbeMexRunResult result, int index, int expected) {
        // Example: index 3, expected 3 and compressionTargetsMet TRUE returns true.
        Intrinsics.checkNotNullParameter(result, "result");
        // A null or false compressionTargetsMet counts as not completed. Any index other than expected also
        // fails, e.g. index 2 with expected 3.
        return index == expected && Intrinsics.areEqual(result.getCompressionTargetsMet(), Boolean.TRUE);
    }
}
