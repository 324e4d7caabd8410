/*
 * Registers the image-to-GIF tool under ToolFeature.ImageToGif with a factory that captures the
 * canvas size from the session, and renders a header accessory and a body. renderBody works out a
 * maximum output side from the unit's resize limits and the controller's publish flag. It passes
 * that side and two callbacks to ImageToGifPartKt.ImageToGifContent. The canvas-size callback ends
 * in EditorAction.EditImageOutputSize and the keep-ratio callback ends in
 * EditorAction.UpdateResizeKeepRatio, and both are sent through dispatchAction. renderGifAccessory
 * hands the header notice to GifPartHeaderNoticeKt.outputWidthVipPartHeaderAccessory.
 */
package parts;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifOutputWidthLimits;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.TaltaVioPlatformActions;
import com.drarinex.fire.taltavio.editor.GifAxis;
import app.gif.editor.ToolFeature;

import app.taltavio.components.GifPartHeaderNoticeKt;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import com.drarinex.fire.taltavio.editor.EditorAction;

public final class ImageToGifSection extends ObbeMexPart {
    public static final ImageToGifSection INSTANCE = new ImageToGifSection();

    public ImageToGifSection() {
        // The fifth constructor argument is a Function2 that casts its two arguments to
        // GifToolSpec and ObbeMexSession and returns canvasSizeParametersFor's result.
        super(ToolFeature.ImageToGif, null, false, false, new kotlin.jvm.functions.Function2() {
            @Override
            public final Object invoke(Object p0, Object p1) {
                return ImageToGifSection.canvasSizeParametersFor((GifToolSpec) p0, (ObbeMexSession) p1);
            }
        }, null, 46, null);
    }

    /**
     * The spec is null-checked and otherwise ignored, so the result depends only on the session,
     * through GifRememberedParameters.CanvasSize.Companion.fromSession.
     */
    private static final GifRememberedParameters createCanvasSizeParameters(GifToolSpec gifToolSpec, ObbeMexSession session) {
        Intrinsics.checkNotNullParameter(gifToolSpec, "<unused var>");
        Intrinsics.checkNotNullParameter(session, "session");
        return GifRememberedParameters.CanvasSize.Companion.fromSession(session);
    }

    /**
     * Called by the Function1 in renderBody with the unboxed Boolean; forwards to dispatchToggle.
     */
    public static Unit toggleFor(EditorController $this$toggleFor, boolean it) {
        return dispatchToggle($this$toggleFor, it);
    }

    /**
     * Called by the Function3 in renderBody after both Integers are unboxed; forwards to
     * dispatchCanvasSize.
     */
    public static Unit canvasSizeFor(EditorController $this$canvasSizeFor, int width, int height, GifAxis axis) {
        return dispatchCanvasSize($this$canvasSizeFor, width, height, axis);
    }

    /**
     * Public route to the private factory, used by the Function2 passed in the constructor.
     */
    public static GifRememberedParameters canvasSizeParametersFor(GifToolSpec gifToolSpec, ObbeMexSession session) {
        return createCanvasSizeParameters(gifToolSpec, session);
    }

    /**
     * width and height reach EditImageOutputSize as given; only axis goes through Intrinsics.checkNotNullParameter.
     */
    private static final Unit dispatchCanvasSize(EditorController $this$dispatchCanvasSize, int width, int height, GifAxis axis) {
        Intrinsics.checkNotNullParameter(axis, "axis");
        $this$dispatchCanvasSize.dispatchAction(new EditorAction.EditImageOutputSize(width, height, axis));
        return Unit.INSTANCE;
    }

    /**
     * it is the new keep-ratio flag and is wrapped unchanged in UpdateResizeKeepRatio.
     */
    private static final Unit dispatchToggle(EditorController $this$dispatchToggle, boolean it) {
        $this$dispatchToggle.dispatchAction(new EditorAction.UpdateResizeKeepRatio(it));
        return Unit.INSTANCE;
    }

    @Override
    public void renderGifAccessory(final EditorController scope, GifPartHeaderNoticeSpec presentation, F.l_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.e(-923345530);
        if (ComposerKt.I()) {
            ComposerKt.U(-923345530, $changed, -1, "com.drarinex.fire.taltavio.parts.ImageToGifPart.RenderGifSectionAccessory (ImageToGifPart.kt:39)");
        }
        // $changed is masked with 126 before it is passed on; scope and presentation go through
        // unchanged, and presentation is not null-checked here.
        GifPartHeaderNoticeKt.outputWidthVipPartHeaderAccessory(scope, presentation, (F.Composer) $composer, $changed & 126, 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.P();
    }

    @Override
    public void renderBody(final EditorController scope, app.frame.Composer $composerIn, int $changed) {
        Composer $composer = (Composer) $composerIn;
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.e(2052361341);
        if (ComposerKt.I()) {
            ComposerKt.U(2052361341, $changed, -1, "com.drarinex.fire.taltavio.parts.ImageToGifPart.RenderGifContent (ImageToGifPart.kt:47)");
        }
        ObbeMexSession session = scope.getSession();
        TaltaVioPlatformActions platform = scope.getPlatformActions();
        GifOutputWidthLimits limits = ObbeMexSupportKt.resizeLimits(scope.getUnit());
        // resizeLimits may return null for the unit, and then the side falls back to 3000. For
        // example, with limits null, imageToGifMaxSide is 3000 whatever getCanPublish returns.
        // Otherwise selectMaxWidthPx chooses the value from the publish flag.
        int imageToGifMaxSide = limits != null ? limits.selectMaxWidthPx(scope.getCanPublish()) : 3000;
        $composer.e(1003188513);
        boolean invalid$iv = $composer.l(scope);
        Object it$iv = $composer.g();
        // A new Function3 is built and passed to K only when l(scope) is true or g() returned
        // Composer.a.a(); otherwise the earlier object from g() is reused.
        if (invalid$iv || it$iv == Composer.a.a()) {
            it$iv = new Function3() {
                @Override
                public final Object invoke(Object p0, Object p1, Object p2) {
                    // p0 and p1 arrive boxed and are unboxed here, so a null width or height
                    // throws NullPointerException before anything is dispatched.
                    return ImageToGifSection.canvasSizeFor(scope, ((Integer) p0).intValue(), ((Integer) p1).intValue(), (GifAxis) p2);
                }
            };
            $composer.K(it$iv);
        }
        Function3 onCanvasSizeChange = (Function3) it$iv;
        $composer.P();
        $composer.e(1003194039);
        boolean invalid$iv2 = $composer.l(scope);
        Object it$iv2 = $composer.g();
        if (invalid$iv2 || it$iv2 == Composer.a.a()) {
            it$iv2 = new Function1() {
                @Override
                public final Object invoke(Object p0) {
                    // A null Boolean throws on booleanValue before toggleFor runs.
                    return ImageToGifSection.toggleFor(scope, ((Boolean) p0).booleanValue());
                }
            };
            $composer.K(it$iv2);
        }
        Function1 onKeepRatioChange = (Function1) it$iv2;
        $composer.P();
        // The maximum side is passed by value, so it reflects the limits and publish flag as read
        // during this call.
        ImageToGifPartKt.ImageToGifContent(scope, session, platform, imageToGifMaxSide, onCanvasSizeChange, onKeepRatioChange);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.P();
    }
}
