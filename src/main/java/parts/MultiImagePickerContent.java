/*
 * Body of the multi-image picker section. It reads the tool spec and session from the controller
 * and builds four remembered callbacks that add, remove, move and preview sources. It then passes
 * these callbacks, along with the limit and paywall values, to multiImagePickerContent, and shows
 * the VIP free-action notice when a paywall context is present. The object is invoked as a
 * three-argument function taking the section scope, the composer and the change flags, and its
 * static helpers turn UI events into controller requests and actions.
 */
package parts;

import F.Composer;
import F.ComposerKt;

import app.gif.editor.EditorController;
import app.gif.editor.OperationKind;
import app.gif.editor.SourcePreparationRequest;

import app.taltavio.components.GifSourceComponentsKt;
import app.taltavio.components.GifPartHeaderNoticeKt;

import app.obbemex.GifVipPaywallContext;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import q.j_2;

public final class MultiImagePickerContent implements Function3 {
    public final EditorController scope;
    public final int maxCount;
    public final GifVipPaywallContext paywall;
    public final String mediaLimitError;
    /**
     * Computed by the caller; this flag and mediaLimitError are passed on exactly as given.
     */
    public final boolean exceedsLimit;
    /**
     * May be null. The caller sets it only when both a next-count paywall and a paywall handler
     * exist.
     */
    public final Function0 onOpenPaywall;

    public MultiImagePickerContent(EditorController scope, int maxCount, GifVipPaywallContext paywall, String mediaLimitError, boolean exceedsLimit, Function0 onOpenPaywall) {
        this.scope = scope;
        this.maxCount = maxCount;
        this.paywall = paywall;
        this.mediaLimitError = mediaLimitError;
        this.exceedsLimit = exceedsLimit;
        this.onOpenPaywall = onOpenPaywall;
    }

    /**
     * Asks the controller to prepare count more sources of the tool's source kind, adding them to
     * the current list rather than replacing it.
     */
    public static final Unit addSources(EditorController controller, int count) {
        controller.sendRequest(new SourcePreparationRequest(controller.getUnit().getSourceKind(), count, OperationKind.Add, null, 8, null));
        return Unit.INSTANCE;
    }

    public static final Unit removeSource(EditorController controller, int index) {
        controller.dispatchAction(new EditorAction.RemoveSourceFileAt(index));
        return Unit.INSTANCE;
    }

    public static final Unit moveSource(EditorController controller, int from, int to) {
        controller.dispatchAction(new EditorAction.MoveSourceFile(from, to));
        return Unit.INSTANCE;
    }

    /**
     * Dispatches the selection before requesting the preview, so both steps refer to the same
     * index in that order.
     */
    public static final Unit previewSource(EditorController controller, int index) {
        controller.dispatchAction(new EditorAction.SelectActiveSource(index));
        controller.previewSource(index);
        return Unit.INSTANCE;
    }

    public final void content(j_2 $this$GifPartSection, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$GifPartSection, "$this$GifPartSection");
        // When the flag test matches and the composer may skip, the earlier output is kept and
        // none of the callbacks below are rebuilt.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1754237462, $changed, -1,
                        "com.drarinex.fire.taltavio.parts.MultiImagePickerPart.RenderGifContent.<anonymous> (MultiImagePickerPart.kt:62)");
            }
            GifToolSpec unit = scope.getUnit();
            ObbeMexSession session = scope.getSession();
            // hasMediaPicker is true only when the platform actions expose a non-null image
            // picker.
            boolean hasMediaPicker = scope.getPlatformActions().getPickImages() != null;
            int count = maxCount;
            boolean hasPaywall = paywall != null;
            String limitError = mediaLimitError;
            boolean overLimit = exceedsLimit;
            Function0 openPaywall = onOpenPaywall;
            // Each callback sits in its own replaceable group and is rebuilt only when scope
            // changes or its slot is empty. These groups must stay in this order for the
            // remembered slots to line up across passes.
            $composer.startReplaceableGroup(534255899);
            boolean addChanged = $composer.changed(scope);
            EditorController addTarget = scope;
            Object addCached = $composer.rememberedValue();
            if (addChanged || addCached == Composer.Companion.getEmpty()) {
                // Unboxes the Integer argument into the number of sources to add.
                addCached = (Function1) added -> addSources(addTarget, (Integer) added);
                $composer.updateRememberedValue(addCached);
            }
            Function1 onAdd = (Function1) addCached;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(534268241);
            boolean removeChanged = $composer.changed(scope);
            EditorController removeTarget = scope;
            Object removeCached = $composer.rememberedValue();
            if (removeChanged || removeCached == Composer.Companion.getEmpty()) {
                removeCached = (Function1) index -> removeSource(removeTarget, (Integer) index);
                $composer.updateRememberedValue(removeCached);
            }
            Function1 onRemove = (Function1) removeCached;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(534271331);
            boolean moveChanged = $composer.changed(scope);
            EditorController moveTarget = scope;
            Object moveCached = $composer.rememberedValue();
            if (moveChanged || moveCached == Composer.Companion.getEmpty()) {
                // Receives source and destination indexes and forwards them unchanged as a
                // MoveSourceFile action.
                moveCached = (Function2) (from, to) -> moveSource(moveTarget, (Integer) from, (Integer) to);
                $composer.updateRememberedValue(moveCached);
            }
            Function2 onMove = (Function2) moveCached;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(534276097);
            boolean previewChanged = $composer.changed(scope);
            EditorController previewTarget = scope;
            Object previewCached = $composer.rememberedValue();
            if (previewChanged || previewCached == Composer.Companion.getEmpty()) {
                previewCached = (Function1) index -> previewSource(previewTarget, (Integer) index);
                $composer.updateRememberedValue(previewCached);
            }
            Function1 onPreview = (Function1) previewCached;
            $composer.endReplaceableGroup();
            GifSourceComponentsKt.multiImagePickerContent(unit, session, hasMediaPicker, count, hasPaywall, limitError, overLimit, openPaywall, onAdd, onRemove, onMove, onPreview);
            GifVipPaywallContext currentPaywall = paywall;
            // Shows the notice only while the current source count has a paywall context.
            if (currentPaywall != null) {
                GifPartHeaderNoticeKt.vipFreeAction(scope, currentPaywall, $composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unpacks the section scope, composer and boxed flags, then returns Unit as the Function3
        // contract requires.
        content((j_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
