/*
 * Output-size callbacks for the GIF editor, shared through the INSTANCE singleton. prepareFrame
 * works out a concrete width and height only for tools whose output dimensions come from the
 * source aspect ratio, and returns null otherwise. showFrame draws a single width slider bounded
 * by the resize limits; each slider change sends an EditorAction.UpdateOutputWidthPx through the
 * EditorController. restoreParameters packs the session's output width and frame rate into a
 * GifRememberedParameters.GifOutput.
 */
package app.taltavio.components;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexJob;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;
import com.drarinex.fire.taltavio.editor.GifOutputResolver;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;

import F.o_2;

import kotlin.Unit;
import kotlin.Pair;
import F4.n_2;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import app.media.ImageInfo;

import app.taltavio.strings.TaltaVioStrings;

import com.drarinex.fire.taltavio.editor.DimensionPolicy;
import com.drarinex.fire.taltavio.editor.GifOutputContract;
import app.gif.editor.EditorController;
import app.gif.editor.GifCropTabbedLayoutKt;
import app.gif.editor.ObbeMexCallbacks;
import app.gif.editor.GifOutputWidthLimits;
import app.gif.editor.GifResolvedOutputPlan;
import app.gif.editor.VideoToGifLimits;

import app.ui.InputPolicy;

public final class GifStandardOutputSettings implements ObbeMexCallbacks {
    public static final GifStandardOutputSettings INSTANCE = new GifStandardOutputSettings();

    /**
     * Static bridges for the remembered slider lambdas in showFrame. Each dispatches one EditorAction
     * and returns the unit value Unit.INSTANCE.
     */
    public static Unit onOutputWidthPxChange(final EditorController scope, final int value) {
        return dispatchOutputWidthPx(scope, value);
    }

    public static Unit onOutputWidthSettingChange(final EditorController scope, final int value) {
        return dispatchOutputWidthSetting(scope, value);
    }

    public static final Unit dispatchOutputWidthSetting(final EditorController scope, final int value) {
        // Both bridges send the same UpdateOutputWidthPx action, so the two callback routes have
        // the same effect on the session.
        scope.dispatchAction(new EditorAction.UpdateOutputWidthPx(value));
        return Unit.INSTANCE;
    }

    public static final Unit dispatchOutputWidthPx(final EditorController scope, final int value) {
        scope.dispatchAction(new EditorAction.UpdateOutputWidthPx(value));
        return Unit.INSTANCE;
    }

    @Override
    public final Pair prepareFrame(final EditorController scope, final int portrait) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        if (GifOutputContract.forTool(scope.getUnit().getId()).getDimensions() == DimensionPolicy.GeneratedFromSourceAspectRatio && scope.getSession().getSourceFiles().size() == 1) {
            final LoadState findCropSource = GifCropTabbedLayoutKt.findCropSource(scope);
            LoadState.Ready ready;
            if (findCropSource instanceof LoadState.Ready) {
                ready = (LoadState.Ready)findCropSource;
            }
            else {
                ready = null;
            }
            if (ready != null) {
                final ImageInfo info = ready.getInfo();
                if (info != null) {
                    // The plan is built from a copy of the session that differs only in the field
                    // receiving portrait, so the live session is left unchanged.
                    final ObbeMexJob job = ObbeMexSession.copy$default(scope.getSession(), null, null, false, false, null, null, null, null, null, null, 0, null, null, false, null, null, null, false, null, 0L, 0L, 0, portrait, 0, false, false, false, false, null, 0L, null, null, null, null, 0, null, null, null, null, 0, null, 0, 0, 0, 0, 0, 0, 0, null, false, 0, 0, null, null, null, false, 0, null, null, null, false, null, 0, null, null, null, null, 0L, 0, 0, 0, 0, 0, null, null, null, null, -4194305, -1, 8191, null).createRunPlan(scope.getUnit());
                    if (job != null) {
                        final Object resolveFromSource = GifOutputResolver.resolveFromSource(job, info);
                        // When n_2.g returns true for the resolved result, it is treated as no
                        // plan; otherwise the result is cast to GifResolvedOutputPlan.
                        final GifResolvedOutputPlan plan = (GifResolvedOutputPlan)(n_2.g(resolveFromSource) ? null : resolveFromSource);
                        if (plan != null) {
                            final Integer widthPx = plan.getWidthPx();
                            if (widthPx != null) {
                                final Integer heightPx = plan.getHeightPx();
                                if (heightPx != null) {
                                    return TuplesKt.to(widthPx, heightPx);
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void showFrame(final EditorController scope, final androidx.compose.runtime.Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The e call here is matched by the P call at the end of the method, and the two inner e/P
        // pairs wrap the remembered callbacks.
        composer.e(-705385168);
        if (o_2.I()) {
            o_2.U(-705385168, i, -1, "com.drarinex.fire.taltavio.components.GifStandardOutputSettings.Render (GifStandardOutputSettings.kt:35)");
        }
        final GifOutputWidthLimits resizeLimits = ObbeMexSupportKt.resizeLimits(scope.getUnit());
        // Upper bound: the tighter of the resize limit and the global maximum, but never below 160.
        final int maxWidth = RangesKt.coerceAtLeast(Math.min(resizeLimits != null ? resizeLimits.selectMaxWidthPx(scope.getCanPublish()) : VideoToGifLimits.INSTANCE.getMaxWidth(), VideoToGifLimits.INSTANCE.getMaxWidth()), 160);
        final int widthSetting = scope.getSession().getOutputWidthPx();
        final int widthPx = scope.getSession().getOutputWidthPx();
        final TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
        // The spec receives 160, maxWidth and the preset list from resolutionsUpTo(maxWidth), so
        // the presets and the numeric range share the same cap.
        final GifEditableIntSliderSpec spec = new GifEditableIntSliderSpec(strings.getOutputWidthLabel(composer, 6), 160, maxWidth, 2, 2, strings.getPixelUnit(composer, 6), null, false, ObbeMexSettingControlsKt.resolutionsUpTo(maxWidth), 0, 0, 0, false, false, InputPolicy.Preserve, false, 48832, null);
        composer.e(-974294402);
        final boolean settingInvalid = composer.l(scope);
        Object settingCallback = composer.g();
        // A callback is rebuilt and passed to K only when l(scope) returns true or g() returns
        // F.l_2.a.a(); otherwise the stored one is reused.
        if (settingInvalid || settingCallback == F.l_2.a.a()) {
            settingCallback = (kotlin.jvm.functions.Function1) value -> onOutputWidthSettingChange(scope, (Integer) value);
            composer.K(settingCallback);
        }
        final kotlin.jvm.functions.Function1 onSettingChange = (kotlin.jvm.functions.Function1) settingCallback;
        composer.P();
        composer.e(-974291486);
        final boolean widthInvalid = composer.l(scope);
        Object widthCallback = composer.g();
        if (widthInvalid || widthCallback == F.l_2.a.a()) {
            widthCallback = (kotlin.jvm.functions.Function1) value -> onOutputWidthPxChange(scope, (Integer) value);
            composer.K(widthCallback);
        }
        final kotlin.jvm.functions.Function1 onWidthChange = (kotlin.jvm.functions.Function1) widthCallback;
        composer.P();
        // Only the session's current width and onWidthChange reach the slider row.
        EditableIntSliderRows.showEditableIntSliderRow(widthPx, spec, null, null, null, onWidthChange, composer, 0, 28);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
    }

    @Override
    public final GifRememberedParameters.GifOutput restoreParameters(final ObbeMexSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // Only width and frame rate are stored; prepareFrame recomputes height from the source
        // instead.
        return new GifRememberedParameters.GifOutput(session.getOutputWidthPx(), session.getOutputFps());
    }
}
