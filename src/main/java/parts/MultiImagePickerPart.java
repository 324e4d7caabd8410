/*
 * Renders the multi-image picker section inside the preview area. renderBody asks
 * ToolActionPlanner for the maximum source count, the paywall that one more source would hit, the
 * paywall for the current count and a duration limit. It then scans the tool's capability parts
 * for an output duration. From these values it derives the limit message and the over-limit flag,
 * and it hands everything to MultiImagePickerContent inside a titled part section.
 */
package parts;

import F.Composer;
import F.ComposerKt;
import F.r1_2;

import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifRunActionState;
import app.gif.editor.EditorTask;
import app.gif.editor.ToolFeature;
import app.gif.editor.EditorTaskKey;
import app.gif.editor.ToolActionPlanner;

import app.taltavio.components.GifPartComponents;

import app.taltavio.strings.TaltaVioStrings;

import app.obbemex.GifVipPaywallContext;

import kotlin.Unit;

import N.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MultiImagePickerPart extends ObbeMexPart {
    public static final MultiImagePickerPart INSTANCE = new MultiImagePickerPart();

    public MultiImagePickerPart() {
        super(ToolFeature.MultiImagePicker, EditorSection.Preview, true, false, null, null, 56, null);
    }

    /**
     * Passes the paywall context to the handler that the controller supplied.
     */
    public static final Unit openVipFreeAction(Function1 onOpenVipFreeAction, GifVipPaywallContext paywall) {
        onOpenVipFreeAction.invoke(paywall);
        return Unit.INSTANCE;
    }

    @Override
    public void renderBody(EditorController scope, app.frame.Composer $composerIn, int $changed) {
        Composer $composer = (Composer) $composerIn;
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.startReplaceableGroup(216354297);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(216354297, $changed, -1, "com.drarinex.fire.taltavio.parts.MultiImagePickerPart.RenderGifContent (MultiImagePickerPart.kt:24)");
        }
        ToolActionPlanner planner = ToolActionPlanner.INSTANCE;
        int maxCount = planner.getMaxCount(scope.getUnit(), scope.getCanPublish());
        // Checks a count one above the current list to learn which paywall adding another source
        // would trigger. For example, 3 sources are checked as 4.
        GifVipPaywallContext nextPaywall = planner.checkCount(scope.getUnit(), scope.getSession().getSourceFiles().size() + 1, scope.getCanPublish()).getPaywallContext();
        Function1 onOpenVipFreeAction = scope.getShowPaywall();
        $composer.startReplaceableGroup(-465341646);
        Long noLimit = null;
        String mediaLimitError = null;
        Function0 openPaywall;
        // The paywall-opening callback exists only when both that paywall and a handler are
        // non-null. It is remembered and rebuilt whenever either of them changes.
        if (nextPaywall != null && onOpenVipFreeAction != null) {
            $composer.startReplaceableGroup(-465339458);
            boolean invalid = $composer.changedInstance(onOpenVipFreeAction) | $composer.changed(nextPaywall);
            Object cached = $composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = (Function0) () -> openVipFreeAction(onOpenVipFreeAction, nextPaywall);
                $composer.updateRememberedValue(cached);
            }
            openPaywall = (Function0) cached;
            $composer.endReplaceableGroup();
        } else {
            openPaywall = null;
        }
        $composer.endReplaceableGroup();
        // Unlike nextPaywall, this uses the current count, and the result decides whether the
        // section shows the VIP notice.
        GifVipPaywallContext currentPaywall = planner.checkCount(scope.getUnit(), scope.getSession().getSourceFiles().size(), scope.getCanPublish()).getPaywallContext();
        Long durationLimit = planner.getDurationLimit(scope.getUnit());
        // First output duration reported by any of the tool's capability parts
        Iterator iterator = scope.getUnit().getCapabilityList().iterator();
        Long outputDurationMs;
        // Stops at the first capability whose run task has a state value with a non-null output
        // duration. If none has one, the loop ends with outputDurationMs set to null.
        do {
            if (!iterator.hasNext()) {
                outputDurationMs = null;
                break;
            }
            ToolFeature partId = (ToolFeature) iterator.next();
            EditorTask runTask = (EditorTask) scope.getPartBus().queryPart(partId, EditorTaskKey.INSTANCE);
            androidx.compose.runtime.State state;
            GifRunActionState value;
            if (runTask != null && (state = runTask.getState()) != null && (value = (GifRunActionState) state.getValue()) != null) {
                outputDurationMs = value.getOutputDurationMs();
            } else {
                outputDurationMs = null;
            }
        } while (outputDurationMs == null);
        $composer.startReplaceableGroup(-465314869);
        // Builds the message only when a duration limit exists. The limit itself is passed only
        // when the controller cannot publish; otherwise null goes in its place.
        if (durationLimit != null) {
            long limit = durationLimit.longValue();
            TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
            Long boxedLimit = limit;
            mediaLimitError = strings.multiImagePickerDuration(outputDurationMs, !scope.getCanPublish() ? boxedLimit : noLimit, $composer, 384);
        }
        $composer.endReplaceableGroup();
        // Example: with publishing off, a limit of 10000 and an output duration of 12000, this is
        // true. Any null value, or permission to publish, makes it false.
        boolean exceedsLimit = !scope.getCanPublish() && durationLimit != null && outputDurationMs != null && outputDurationMs > durationLimit;
        // The lambda key matches the trace key used inside MultiImagePickerContent.content.
        GifPartComponents.gifPartSection(TaltaVioStrings.INSTANCE.partTitle(ToolFeature.MultiImagePicker, $composer, 54), null, null, null,
                ComposableLambdaKt.composableLambda($composer, -1754237462, true, new MultiImagePickerContent(scope, maxCount, currentPaywall, mediaLimitError, exceedsLimit, openPaywall)), $composer, 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
    }
}
