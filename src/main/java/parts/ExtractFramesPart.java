/*
 * Defines the frame-extraction editor part as one shared instance. Rendering reads the session and
 * the first load result, then derives a frame count and an effective rate from them. Using those
 * values, it publishes a run action and an error header notice, then draws a column with a status
 * caption and a rate slider. Slider changes go back through applyExtraction, which sends the
 * chosen rate and an all-frames flag to the controller. rememberedExtraction reads the same two
 * session values, so turning on the all-frames flag makes the remembered rate null.
 */
package parts;

import app.frame.ApplierHelper;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import app.frame.CompositeKeyHash;
import app.frame.CompositionLocalMap;
import app.gif.GifFrameMath;
import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexRunResult;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.GifRunActionState;
import app.gif.editor.NoticeKind;
import app.gif.editor.PartHeaderNotices;
import app.gif.editor.ToolFeature;
import app.gif.editor.RunActionEndpointKt;
import app.taltavio.components.EditableIntSliderRows;
import app.taltavio.components.GifEditableIntSliderSpec;
import app.taltavio.components.GifSourceSafetyInspectionKt;
import app.taltavio.components.LoadState;
import app.taltavio.strings.TaltaVioStrings;
import app.media.ImageInfo;
import app.ui.AppTheme;
import app.ui.MmComponents;
import app.ui.Spacing;
import app.ui.TextStyleType;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import kotlin.Unit;
import align.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.LayoutModifierFactory;
import layout.MeasurePolicy;
import node.ComposeNode;
import column.ColumnScopeInstance;

public final class ExtractFramesPart extends ObbeMexPart {
    public static final ExtractFramesPart INSTANCE = new ExtractFramesPart();

    public ExtractFramesPart() {
        // Gives the base class the feature id, the factory that captures remembered parameters and
        // a predicate on a run result. The predicate depends only on the sign of its second
        // number, so 0 gives false and 3 gives true.
        super(
            ToolFeature.ExtractFrames,
            null,
            false,
            false,
            (tool, session) -> rememberedExtraction((GifToolSpec) tool, (ObbeMexSession) session),
            (result, skipGuardFrames, sourceDuration) -> isPositiveIndex((ObbeMexRunResult) result,
                ((Integer) skipGuardFrames).intValue(), ((Integer) sourceDuration).intValue()),
            14,
            null
        );
    }

    @Override
    public void renderBody(EditorController scope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.startReplaceableGroup(1720022275);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1720022275, $changed, -1,
                "com.drarinex.fire.taltavio.parts.ExtractFramesPart.RenderGifContent (ExtractFramesPart.kt:36)");
        }

        ObbeMexSession state = scope.getSession();
        // Slot 0 of the results is the frame analysis. Only a Ready result yields info; Loading,
        // Failed or null all leave info null before it reaches frameCount.
        LoadState obj = scope.resultOrNull(0);
        LoadState.Ready ready = obj instanceof LoadState.Ready ? (LoadState.Ready) obj : null;
        ImageInfo info = ready != null ? ready.getInfo() : null;
        int totalFrames = GifFrameMath.frameCount(info);
        // When effectiveFps returns null, the action label below takes its true variant and the
        // slider falls back to showing totalFrames.
        Integer fps = GifFrameMath.effectiveFps(state.isExtractAllFrames(), state.getExtractFrameFps(), totalFrames);
        // The first flag is true only once analysis has produced info. The status is computed from
        // the raw load result, not from info.
        GifRunActionState runState = new GifRunActionState(
            info != null,
            GifSourceSafetyInspectionKt.sourceInfoStatus(obj),
            null,
            TaltaVioStrings.INSTANCE.extractFramesAction(fps == null, (F.Composer) $composer, 48),
            null, null, null, null, null, false, null, null, false, false, null, null, 65524, null
        );
        RunActionEndpointKt.bindRunActionEndpoint(scope, (ToolFeature) getId(), runState, null, null, null, null, (F.Composer) $composer, $changed & 14, 60);
        GifPartHeaderNoticeSpec noticeSpec = new GifPartHeaderNoticeSpec(
            NoticeKind.Error,
            TaltaVioStrings.INSTANCE.getExtractFramesAnalyzeFailed($composer, 6),
            false, 4, null
        );
        // The notice bound under the key "frame-analysis" is the error spec only when the load
        // result equals Failed. In every other state null is passed for that key.
        PartHeaderNotices.bindPartHeaderNotice(scope, (ToolFeature) getId(), "frame-analysis",
            Intrinsics.areEqual(obj, LoadState.Failed.INSTANCE) ? noticeSpec : null, (F.Composer) $composer, $changed & 14 | 384);

        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.o(Spacing.Instance.getM($composer, Spacing.Zero));
        $composer.startReplaceableGroup(-483455358);
        Modifier.Companion columnModifier = Modifier.Companion;
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.k(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int hash = CompositeKeyHash.currentCompositeKeyHash($composer, 0);
        CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
        ComposeNode.Companion nc = ComposeNode.Companion;
        Function0 factory = nc.getConstructor();
        Function3 modifierFactory = LayoutModifierFactory.materialize(columnModifier);
        // Despite its name, this flag is whether the composer has an applier. Without one,
        // invalidApplier is called before any node work.
        boolean inserting = $composer.getApplier() != null;
        if (!inserting) {
            CompositeKeyHash.invalidApplier();
        }
        $composer.startReusableNode();
        // A node is created only while inserting; on later passes the existing node is reused, so
        // the setters below run against either case.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer composerUpdater = ComposerUpdater.updaterOf($composer);
        ComposerUpdater.setValue(composerUpdater, policy, nc.getSetMeasurePolicy());
        ComposerUpdater.setValue(composerUpdater, locals, nc.getSetResolvedCompositionLocals());
        Function2 nodeSetup = nc.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered one, so
        // an unchanged hash causes no node update.
        if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), hash)) {
            composerUpdater.updateRememberedValue(hash);
            composerUpdater.apply(hash, nodeSetup);
        }
        modifierFactory.invoke(ApplierHelper.box(ApplierHelper.of($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

        String statusText;
        // Status caption: an empty source list gives the source-required text, and a result that
        // is null or Loading gives the analyzing text. Any other result, Ready or Failed, leaves
        // the caption out.
        if (state.getSourceFiles().isEmpty()) {
            $composer.startReplaceableGroup(1739428522);
            statusText = TaltaVioStrings.INSTANCE.getSourceRequired($composer, 6);
            $composer.endReplaceableGroup();
        } else if (obj != null && !Intrinsics.areEqual(obj, LoadState.Loading.INSTANCE)) {
            // This branch opens and closes an empty group so that each branch contributes exactly
            // one group and later groups keep their positions.
            $composer.startReplaceableGroup(-1912118367);
            $composer.endReplaceableGroup();
            statusText = null;
        } else {
            $composer.startReplaceableGroup(1739432594);
            statusText = TaltaVioStrings.INSTANCE.getExtractFramesAnalyzing($composer, 6);
            $composer.endReplaceableGroup();
        }
        $composer.startReplaceableGroup(1739435169);

        if (statusText != null) {
            MmComponents.mmText(
                statusText, null, TextStyleType.Caption, 0,
                AppTheme.INSTANCE.getCaptionColor($composer, AppTheme.index),
                0, $composer, 384, 42
            );
        }
        $composer.endReplaceableGroup();

        // With fps null the slider shows totalFrames, the top of its 1..totalFrames range; for
        // example, 24 frames with no fixed rate shows 24.
        int displayValue = fps != null ? fps.intValue() : totalFrames;
        // The position that SplitNumber fills with its enabled argument gets info != null here, so
        // the slider follows the analysis state.
        GifEditableIntSliderSpec sliderSpec = new GifEditableIntSliderSpec(
            TaltaVioStrings.INSTANCE.getExtractFrameFpsLabel($composer, 6),
            1, totalFrames, 0, 0,
            TaltaVioStrings.INSTANCE.getExtractFramesRateUnit($composer, 6),
            null, false, null, 0, 0, 0,
            info != null, false, null, false, 61400, null
        );
        $composer.startReplaceableGroup(1739453250);
        // The callback is rebuilt when scope or totalFrames changes because it closes over
        // totalFrames. A stale count would compute the all-frames flag against the wrong total.
        boolean changedOuterScope = $composer.changedInstance(scope);
        boolean changedTotalFrames = $composer.changed(totalFrames);
        Object onFpsChanged = $composer.rememberedValue();
        if ((changedOuterScope | changedTotalFrames) || onFpsChanged == Composer.Companion.getEmpty()) {
            onFpsChanged = (Function1) fpsValue -> applyExtraction(scope, totalFrames, ((Integer) fpsValue).intValue());
            $composer.updateRememberedValue(onFpsChanged);
        }
        Function1 fpsChangedCallback = (Function1) onFpsChanged;
        $composer.endReplaceableGroup();
        EditableIntSliderRows.showEditableIntSliderRow(displayValue, sliderSpec, null, null, null, fpsChangedCallback, $composer, 0, 28);
        // Closes, in reverse order of opening, the group started before the column content, then
        // the node, then the two layout groups.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
    }

    /**
     * Only the second number decides the result: 0 or less gives false and any positive value
     * gives true.
     */
    public static final boolean isPositiveIndex(ObbeMexRunResult result, int skipGuardFrames, int sourceDuration) {
        Intrinsics.checkNotNullParameter(result, "<unused var>");
        return skipGuardFrames > 0;
    }

    /**
     * When extract-all is on, the remembered rate is null even if a rate is stored. For example, a
     * stored 12 with extract-all gives Extraction(null), and without it gives Extraction(12).
     */
    public static final GifRememberedParameters rememberedExtraction(GifToolSpec tool, ObbeMexSession session) {
        Intrinsics.checkNotNullParameter(tool, "<unused var>");
        Intrinsics.checkNotNullParameter(session, "session");
        Integer fps = session.getExtractFrameFps();
        if (session.isExtractAllFrames()) {
            fps = null;
        }
        return new GifRememberedParameters.Extraction(fps);
    }

    /**
     * Dispatches the rate first, then derives the all-frames flag from it. With 24 frames,
     * choosing 24 or more sets the flag true, while choosing 10 sets it false.
     */
    public static final Unit applyExtraction(EditorController scope, int totalFrames, int fps) {
        scope.dispatchAction(new EditorAction.UpdateExtractFrameFps(fps));
        scope.dispatchAction(new EditorAction.UpdateExtractAllFrames(fps >= totalFrames));
        return Unit.INSTANCE;
    }
}
