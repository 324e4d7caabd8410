/*
 * Serves the output-size settings of the session's same-frame GIF project through the
 * ObbeMexCallbacks hooks, shared through the single INSTANCE. showFrame reads the project from the
 * EditorController, derives a plan to choose the width shown, and hands a slider spec and four
 * cached callbacks to OutputGifSettingsEditor. Each callback keeps the holder from h1_2.r and,
 * when it runs, reads the current controller through getScene and dispatches an
 * EditorAction.EditSameFrame: value edits go as GifEditCommand.Output through updateOutput, and
 * the begin and end of an edit as BeginTransaction and EndTransaction. prepareFrame and
 * restoreParameters read the session directly and draw nothing.
 */
package app.taltavio.components;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexCallbacks;

import F.h1_2;
import F.o_2;

import kotlin.Unit;
import kotlin.Pair;
import F4.n_2;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import app.taltavio.strings.TaltaVioStrings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.reflect.KFunction;

import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifSameFrameOutput;
import com.drarinex.fire.taltavio.editor.GifSameFramePlan;
import com.drarinex.fire.taltavio.editor.GifSameFrameProject;
import com.drarinex.fire.taltavio.editor.GifSameFrameSupportKt;

import java.util.ArrayList;

import app.ui.InputPolicy;

public final class GifSameFrameOutputSettings implements ObbeMexCallbacks {
    public static final GifSameFrameOutputSettings INSTANCE;

    static {
        INSTANCE = new GifSameFrameOutputSettings();
    }

    @Override
    public void showFrame(EditorController scope, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        composer.e(-1406644246);
        if (o_2.I()) {
            o_2.U(-1406644246, changed, -1, "com.drarinex.fire.taltavio.components.GifSameFrameOutputSettings.Render (GifSameFrameOutputSettings.kt:26)");
        }

        // With no project nothing is drawn; both branches end with composer.P, matching the
        // composer.e call made on entry.
        GifSameFrameProject project = scope.getSession().getSameFrameProject();
        if (project == null) {
            if (o_2.I()) {
                o_2.T();
            }

            composer.P();
        } else {
            GifSameFrameOutput output = project.getOutput();
            composer.e(-138885176);
            // The plan is rebuilt only when composer.T reports a change for project or composer.g
            // returns the F.l_2.a.a() marker; otherwise the value from composer.g is reused.
            boolean projectChanged = composer.T(project);
            Object next = composer.g();
            if (projectChanged || next == F.l_2.a.a()) {
                Object result = GifSameFrameSupportKt.createPlan$default(project, false, null, 4, null);
                // A result for which n_2.g is true is read as no plan, so plan stays null and the
                // width reads below fall back to 0.
                if (n_2.g(result)) {
                    result = null;
                }

                next = (GifSameFramePlan) result;
                composer.K(next);
            }

            GifSameFramePlan plan = (GifSameFramePlan) next;
            composer.P();
            double scale = GifSameFrameSupportKt.resolveAspectScale(project);
            // At a scale of 1.0 or more, the source width is used unchanged. Below that, the
            // source width times scale goes through kotlin.math.MathKt.roundToInt and RangesKt.coerceAtLeast with 1.
            int automaticWidth = scale >= 1.0 ? (plan != null ? plan.getWidth() : 0) : RangesKt.coerceAtLeast(kotlin.math.MathKt.roundToInt((plan != null ? plan.getWidth() : 0) * scale), 1);
            // Precedence is custom width, then plan width, then automaticWidth, so automaticWidth
            // reaches the editor only with neither a custom width nor a plan; plan width then
            // counts as 0, giving 0 at a scale of 1.0 or more and, at 0.5, roundToInt(0 * 0.5) = 0
            // raised to 1.
            int outputWidth = automaticWidth;
            Integer explicitWidth = output.getCustomWidth();
            if (explicitWidth != null) {
                outputWidth = explicitWidth;
            } else {
                // planWidth is null only when plan is null; any plan, even one of width 0,
                // replaces automaticWidth.
                Integer planWidth = null;
                if (plan != null) {
                    planWidth = plan.getWidth();
                }
                if (planWidth != null) {
                    outputWidth = planWidth;
                }
            }

            // The callbacks below capture this holder, not scope, and read the controller from it
            // through getScene when they run.
            F.r1_2 scenePhase$delegate = h1_2.r(scope, composer, changed & 14);
            int height = output.getCustomFpsOrDefault();

            String s = TaltaVioStrings.INSTANCE.getOutputWidthLabel(composer, 6);
            String suffix = TaltaVioStrings.INSTANCE.getPixelUnit(composer, 6);
            // resolutionsUpTo(4000) gets 4000 appended and distinct removes repeats, so a list
            // that already holds 4000 keeps a single copy.
            Iterable presets = CollectionsKt.distinct(CollectionsKt.plus(
                    ObbeMexSettingControlsKt.resolutionsUpTo(4000),
                    4000
            ));
            // Drops presets above 4000 so every entry fits the 1 to 4000 bounds given to the spec
            // below.
            ArrayList list = new ArrayList<>();
            for (Object preset : presets) {
                if (((Number) preset).intValue() <= 4000) {
                    list.add(preset);
                }
            }
            GifEditableIntSliderSpec input = new GifEditableIntSliderSpec(
                    s,
                    1,
                    4000,
                    0,
                    0,
                    suffix,
                    null,
                    false,
                    list,
                    0,
                    0,
                    0,
                    false,
                    false,
                    InputPolicy.Preserve,
                    false,
                    48856,
                    null
            );

            composer.e(-138835389);
            // Each of the four callbacks is rebuilt only when composer.T reports a change for
            // scenePhase$delegate or composer.g returns the marker, so an unchanged holder keeps
            // the same function objects.
            boolean changed1 = composer.T(scenePhase$delegate);
            Object cached = composer.g();
            if (changed1 || cached == F.l_2.a.a()) {
                cached = (kotlin.jvm.functions.Function1) value -> setOutputHeight(scenePhase$delegate, (Integer) value);
                composer.K(cached);
            }

            kotlin.jvm.functions.Function1 onHeightChange = (kotlin.jvm.functions.Function1) cached;
            composer.P();
            composer.e(-138832759);
            boolean stateChanged = composer.T(scenePhase$delegate);
            cached = composer.g();
            if (stateChanged || cached == F.l_2.a.a()) {
                cached = (kotlin.jvm.functions.Function1) value -> setOutputWidth(scenePhase$delegate, (Integer) value);
                composer.K(cached);
            }

            kotlin.jvm.functions.Function1 onWidthChange = (kotlin.jvm.functions.Function1) cached;
            composer.P();
            composer.e(-138829952);
            stateChanged = composer.T(scenePhase$delegate);
            cached = composer.g();
            if (stateChanged || cached == F.l_2.a.a()) {
                // BeginEditCallback extends FunctionReferenceImpl, so the cached value can be cast
                // to KFunction here and to Function0 when passed on.
                cached = new BeginEditCallback(scenePhase$delegate);
                composer.K(cached);
            }

            KFunction onBeginEdit = (KFunction) cached;
            composer.P();
            composer.e(-138828386);
            stateChanged = composer.T(scenePhase$delegate);
            cached = composer.g();
            if (stateChanged || cached == F.l_2.a.a()) {
                cached = new EndEditCallback(scenePhase$delegate);
                composer.K(cached);
            }

            KFunction onEndEdit = (KFunction) cached;
            composer.P();
            ObbeMexSettingControlsKt.OutputGifSettingsEditor(height, outputWidth, input, onHeightChange, onWidthChange, (kotlin.jvm.functions.Function0) onBeginEdit, (kotlin.jvm.functions.Function0) onEndEdit, composer, 0, 0);
            if (o_2.I()) {
                o_2.T();
            }

            composer.P();
        }
    }

    @Override
    public Pair prepareFrame(EditorController scope, int width) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        GifSameFrameProject project = scope.getSession().getSameFrameProject();
        if (project == null) {
            return null;
        } else {
            // The project mask 114687 has bits 0 to 16 set except bit 14, so only the fifteenth
            // field, the output, is taken from the arguments; the output copy uses mask 5 as
            // withWidth does.
            Object result = GifSameFrameSupportKt.createPlan$default(
                    GifSameFrameProject.copy$default(
                            project,
                            null,
                            0L,
                            null,
                            null,
                            0.0,
                            false,
                            false,
                            0,
                            0.0,
                            0.0,
                            0,
                            false,
                            null,
                            false,
                            GifSameFrameOutput.copy$default(project.getOutput(), null, width, null, 5, null),
                            null,
                            0.0,
                            114687,
                            null
                    ),
                    false,
                    null,
                    4,
                    null
            );

            // Same rule as showFrame: an n_2.g result counts as no plan.
            GifSameFramePlan plan = (GifSameFramePlan) (n_2.g(result) ? null : result);
            return plan != null ? TuplesKt.to(plan.getWidth(), plan.getHeight()) : null;
        }
    }

    @Override
    public GifRememberedParameters.CollageOutput restoreParameters(ObbeMexSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        GifSameFrameProject project = session.getSameFrameProject();
        return project != null ? new GifRememberedParameters.CollageOutput(project.getOutput()) : null;
    }

    public static final Unit setOutputWidth(F.r1_2 $scenePhase$delegate, int newValue) {
        // withWidth runs inside updateOutput on the output the controller holds at that moment,
        // not the one read when the editor was composed.
        updateOutput($scenePhase$delegate, it ->
                withWidth(newValue, (GifSameFrameOutput) it)
        );
        return Unit.INSTANCE;
    }

    public static final GifSameFrameOutput withWidth(int newValue, GifSameFrameOutput it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 5 (binary 101) keeps the first and third values of it and takes newValue for the
        // second.
        GifSameFrameOutput updated = GifSameFrameOutput.copy$default(it, null, newValue, null, 5, null);
        return updated;
    }

    public static final void Render$beginEdit(F.r1_2 $scenePhase$delegate) {
        selectFirstMode($scenePhase$delegate);
    }

    public static final Unit setOutputHeight(F.r1_2 $scenePhase$delegate, int newValue) {
        updateOutput($scenePhase$delegate, it ->
                withHeight(newValue, (GifSameFrameOutput) it)
        );
        return Unit.INSTANCE;
    }

    public static final GifSameFrameOutput withHeight(int newValue, GifSameFrameOutput it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 3 (binary 011) keeps the first and second values and replaces only the third, so
        // this edit and withWidth never overwrite each other's field.
        GifSameFrameOutput updated = GifSameFrameOutput.copy$default(it, null, null, newValue, 3, null);
        return updated;
    }

    public static final void Render$endEdit(F.r1_2 $scenePhase$delegate) {
        selectSecondMode($scenePhase$delegate);
    }

    public static final void updateOutput(F.r1_2 $scenePhase$delegate, kotlin.jvm.functions.Function1 transform) {
        // Project and output are read afresh on each call; with no project or no output the edit
        // is dropped and nothing is dispatched.
        GifSameFrameProject project = getScene($scenePhase$delegate).getSession().getSameFrameProject();
        if (project != null) {
            GifSameFrameOutput output = project.getOutput();
            if (output != null) {
                getScene($scenePhase$delegate).dispatchAction(new com.drarinex.fire.taltavio.editor.EditorAction.EditSameFrame(new com.drarinex.fire.taltavio.editor.GifEditCommand.Output((GifSameFrameOutput) transform.invoke(output))));
            }
        }
    }

    public static final EditorController getScene(F.r1_2 $scenePhase$delegate) {
        // Any holder value that is not an EditorController makes this cast throw
        // ClassCastException.
        return (EditorController) $scenePhase$delegate.getValue();
    }

    public static final void selectFirstMode(F.r1_2 $scenePhase$delegate) {
        // Sends BeginTransaction; selectSecondMode sends the matching EndTransaction, both through
        // getScene like the Output edits.
        getScene($scenePhase$delegate).dispatchAction(new com.drarinex.fire.taltavio.editor.EditorAction.EditSameFrame(com.drarinex.fire.taltavio.editor.GifEditCommand.BeginTransaction.INSTANCE));
    }

    public static final void selectSecondMode(F.r1_2 $scenePhase$delegate) {
        getScene($scenePhase$delegate).dispatchAction(new com.drarinex.fire.taltavio.editor.EditorAction.EditSameFrame(com.drarinex.fire.taltavio.editor.GifEditCommand.EndTransaction.INSTANCE));
    }
}
