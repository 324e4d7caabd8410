/*
 * Editor part for changing an image's output format. renderBody uses the session's first source
 * file as a key around the content, then passes the tool spec, session, platform actions and three
 * callbacks to ModifyImageMimeContent. The callbacks dismiss the editor, report a failed format
 * inspection, or select an output format, and each does so by dispatching one EditorAction through
 * the controller.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifSourceFile;
import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.OutputImageFormat;
import app.gif.editor.ToolFeature;

import app.media.MediaContentFormat;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

public final class ModifyImageMimePart extends ObbeMexPart {

    public static final ModifyImageMimePart INSTANCE = new ModifyImageMimePart();

    public ModifyImageMimePart() {
        // Passes no section, sets both flags false, and gives no remembered-parameter or
        // result-check functions.
        super(ToolFeature.ModifyImageMime, null, false, false, null, null, 62, null);
    }

    @Override
    public void renderBody(final EditorController editorController, app.frame.Composer composerAIn, int changed) {
        Composer composerA = (Composer) composerAIn;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        composerA.e(615547331);
        if (ComposerKt.I()) {
            ComposerKt.U(615547331, changed, -1, "com.drarinex.fire.taltavio.parts.ModifyImageMimePart.RenderGifContent (ModifyImageMimePart.kt:49)");
        }
        // firstOrNull yields null for an empty list, so when there are no source files both key
        // values below are null.
        GifSourceFile sf = (GifSourceFile) CollectionsKt.firstOrNull(editorController.getSession().getSourceFiles());
        // Keyed on the first source file so the content restarts when it changes.
        composerA.r(-81634616, composerA.A(sf != null ? sf.getLocalPathOrUri() : null, sf != null ? sf.getSourceVersion() : null));
        GifToolSpec definition = editorController.getUnit();
        ObbeMexSession session = editorController.getSession();
        TaltaVioPlatformActions platformActions = editorController.getPlatformActions();
        composerA.e(-81625971);
        boolean changed$iv4 = composerA.l(editorController);
        Object value$iv4 = composerA.g();
        // Each of the three callbacks is rebuilt only when l(editorController) is true or g()
        // returns Composer.Companion.a(); otherwise the value from g() is reused.
        if (changed$iv4 || value$iv4 == Composer.Companion.a()) {
            value$iv4 = (Function0) () -> ModifyImageMimePart.cancelChanges(editorController);
            composerA.K(value$iv4);
        }
        Function0 onCancel = (Function0) value$iv4;
        composerA.P();
        composerA.e(-81622598);
        boolean changed$iv5 = composerA.l(editorController);
        Object value$iv5 = composerA.g();
        if (changed$iv5 || value$iv5 == Composer.Companion.a()) {
            // The lambda casts its arguments to MediaContentFormat and String; a null message then
            // fails the reason check in reportFailure.
            value$iv5 = (Function2) (face, message) -> reportFailure(editorController, (MediaContentFormat) face, (String) message);
            composerA.K(value$iv5);
        }
        Function2 onReportFailure = (Function2) value$iv5;
        composerA.P();
        composerA.e(-81616754);
        boolean changed$iv6 = composerA.l(editorController);
        Object value$iv6 = composerA.g();
        if (changed$iv6 || value$iv6 == Composer.Companion.a()) {
            value$iv6 = (Function1) target -> ModifyImageMimePart.setMimeType(editorController, (OutputImageFormat) target);
            composerA.K(value$iv6);
        }
        Function1 onFormat = (Function1) value$iv6;
        composerA.P();
        // The three callbacks go to ModifyImageMimeContent in the order cancel, failure report,
        // format choice.
        ModifyImageMimePart2Kt.ModifyImageMimeContent(editorController, definition, session, platformActions, onCancel, onReportFailure, onFormat);
        composerA.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composerA.P();
    }

    public static final Unit setMimeType(EditorController editorController, OutputImageFormat it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The chosen format is sent unchanged as UpdateOutputImageFormat; a null format fails the
        // check above first.
        editorController.dispatchAction(new EditorAction.UpdateOutputImageFormat(it));
        return Unit.INSTANCE;
    }

    public static final Unit cancelChanges(EditorController $editorController) {
        // Cancelling sends the shared DismissEditor instance, which carries no data.
        $editorController.dispatchAction(EditorAction.DismissEditor.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final Unit reportFailure(EditorController $editorController, MediaContentFormat face, String reason) {
        // Only reason is checked for null. face is passed on to FinishImageFormatInspection as
        // given, null included.
        Intrinsics.checkNotNullParameter(reason, "reason");
        $editorController.dispatchAction(new EditorAction.FinishImageFormatInspection(face, reason));
        return Unit.INSTANCE;
    }
}
