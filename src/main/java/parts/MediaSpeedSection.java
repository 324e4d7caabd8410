/*
 * Registers the speed tool under ToolFeature.MediaSpeed with a factory that captures the session's
 * speed percent, and renders its body. renderBody hands the session and a callback to
 * MediaSpeedPart.showMediaSpeedContent. The callback carries an int percent through speedChangeFor
 * and dispatchSpeedChange into EditorAction.UpdateSpeedPercent. No step in this class clamps or
 * checks the percent.
 */
package parts;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;

import F.Composer;
import F.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

public final class MediaSpeedSection extends ObbeMexPart {
    public static final MediaSpeedSection INSTANCE = new MediaSpeedSection();

    public MediaSpeedSection() {
        // The fifth argument is a Function2 that casts a GifToolSpec and a session and returns
        // speedParametersFor's result.
        super(ToolFeature.MediaSpeed, null, false, false, new kotlin.jvm.functions.Function2() {
            @Override
            public final Object invoke(Object p0, Object p1) {
                return MediaSpeedSection.speedParametersFor((GifToolSpec) p0, (ObbeMexSession) p1);
            }
        }, null, 46, null);
    }

    /**
     * Builds GifRememberedParameters.Speed from session.getSpeedPercent() at call time, and the
     * spec is null-checked and ignored. For example, a session reporting 150 yields Speed(150).
     */
    private static final GifRememberedParameters createSpeedParameters(GifToolSpec gifToolSpec, ObbeMexSession session) {
        Intrinsics.checkNotNullParameter(gifToolSpec, "<unused var>");
        Intrinsics.checkNotNullParameter(session, "session");
        return new GifRememberedParameters.Speed(session.getSpeedPercent());
    }

    /**
     * Called by the Function1 in renderBody; forwards to dispatchSpeedChange.
     */
    public static Unit speedChangeFor(EditorController $this$speedChangeFor, int percent) {
        return dispatchSpeedChange($this$speedChangeFor, percent);
    }

    public static GifRememberedParameters speedParametersFor(GifToolSpec gifToolSpec, ObbeMexSession session) {
        return createSpeedParameters(gifToolSpec, session);
    }

    /**
     * percent reaches UpdateSpeedPercent unchanged, so 0 or a negative value is dispatched as is.
     */
    private static final Unit dispatchSpeedChange(EditorController $this$dispatchSpeedChange, int percent) {
        $this$dispatchSpeedChange.dispatchAction(new EditorAction.UpdateSpeedPercent(percent));
        return Unit.INSTANCE;
    }

    @Override
    public void renderBody(final EditorController scope, app.frame.Composer $composerIn, int $changed) {
        Composer $composer = (Composer) $composerIn;
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.e(-195888429);
        if (ComposerKt.I()) {
            ComposerKt.U(-195888429, $changed, -1, "com.drarinex.fire.taltavio.parts.MediaSpeedPart.RenderGifContent (MediaSpeedPart.kt:26)");
        }
        ObbeMexSession session = scope.getSession();
        $composer.e(61826239);
        boolean invalid$iv = $composer.l(scope);
        Object it$iv = $composer.g();
        // A new Function1 is built and passed to K only when l(scope) is true or g() returned
        // Composer.a.a(); otherwise the stored object is reused.
        if (invalid$iv || it$iv == Composer.a.a()) {
            it$iv = new Function1() {
                @Override
                public final Object invoke(Object p0) {
                    // p0 is unboxed from Integer, so a null throws before anything is dispatched.
                    return MediaSpeedSection.speedChangeFor(scope, ((Integer) p0).intValue());
                }
            };
            $composer.K(it$iv);
        }
        Function1 onSpeedChange = (Function1) it$iv;
        $composer.P();
        // Only the session and the callback are passed; this part never reads the platform
        // actions.
        MediaSpeedPart.showMediaSpeedContent(session, onSpeedChange, $composer, 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.P();
    }
}
