package parts;

import app.taltavio.components.GifPartHeaderNoticeKt;
import app.gif.editor.EditorController;
import app.gif.editor.EditorTask;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifOutputSupportKt;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.GifRunActionState;
import app.gif.editor.TaltaVioPlatformActions;
import app.gif.editor.NoticeKind;
import app.gif.editor.ToolFeature;
import app.gif.editor.EditorTaskKey;
import app.gif.editor.SourceKind;
import F.l_2;
import F.o_2;
import F.r1_2;
import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.taltavio.strings.TaltaVioStrings;
import app.obbemex.GifVipPaywallContext;
import app.obbemex.PayFeature;
import app.obbemex.VipUsageFactory;

/**
 * Batch-processing part. Its header offers the PayFeature.BatchProcessing paywall, and its content
 * manages the list of source files.
 */
public final class BatchFilePart extends ObbeMexPart {
    public static final BatchFilePart INSTANCE = new BatchFilePart();

    public BatchFilePart() {
        super(ToolFeature.BatchFile, null, false, false, null, null, 62, null);
    }

    @Override
    public void renderGifAccessory(final EditorController controller, final GifPartHeaderNoticeSpec spec, l_2 composer, final int i) {
        V4.t_2.h(controller, "scope");
        composer.e(213322988);
        if (o_2.I()) {
            o_2.U(213322988, i, -1, "com.drarinex.fire.taltavio.parts.BatchFilePart.RenderGifSectionAccessory (BatchFilePart.kt:91)");
        }
        // The paywall context comes from createBatchRequest, the same source that the
        // createAccessory click uses, so both see the same usage data.
        GifPartHeaderNoticeKt.vipPartHeaderAccessory(controller, PayFeature.BatchProcessing, spec, TaltaVioStrings.INSTANCE.getBatchVipBoundary((F.Composer) composer, 6), createBatchRequest(controller), null, (F.Composer) composer, (i & 14) | 48 | ((i << 3) & 896), 32);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
    }

    @Override
    public void renderBody(final EditorController controller, app.frame.Composer composerIn, int i) {
        F.l_2 composer = (F.l_2) composerIn;
        V4.t_2.h(controller, "scope");
        composer.e(1490161059);
        if (o_2.I()) {
            o_2.U(1490161059, i, -1, "com.drarinex.fire.taltavio.parts.BatchFilePart.RenderGifContent (BatchFilePart.kt:102)");
        }
        // Source editing is locked only when a run-action task exists, has state, and that state
        // reports the lock. Any missing link leaves the list editable.
        EditorTask editorTask = (EditorTask) controller.getPartBus().query(EditorTaskKey.INSTANCE);
        boolean sourceEditingLocked = false;
        if (editorTask != null) {
            androidx.compose.runtime.State state = editorTask.getState();
            if (state != null) {
                GifRunActionState gifRunActionState = (GifRunActionState) state.getValue();
                if (gifRunActionState != null && gifRunActionState.getSourceEditingLocked()) {
                    sourceEditingLocked = true;
                }
            }
        }
        composer.e(-210556024);
        boolean changedInstance = composer.l(controller);
        Object rememberedValue = composer.g();
        if (changedInstance || rememberedValue == l_2.a.a()) {
            rememberedValue = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return BatchFilePart.onSelectSource(controller, ((Integer) obj).intValue());
                }
            };
            composer.K(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.P();
        GifToolSpec toolSpec = controller.getUnit();
        SourceKind sourceKind = controller.getUnit().getSourceKind();
        ObbeMexSession session = controller.getSession();
        TaltaVioPlatformActions platformActions = controller.getPlatformActions();
        boolean running = controller.isRunning();
        composer.e(-210545117);
        boolean changedInstance2 = composer.l(controller);
        Object rememberedValue2 = composer.g();
        if (changedInstance2 || rememberedValue2 == l_2.a.a()) {
            // Binds requestSources to this controller and is rebuilt only when the controller
            // instance changes.
            rememberedValue2 = new SourceRequestHandler(controller);
            composer.K(rememberedValue2);
        }
        kotlin.reflect.KFunction sourceRequestReference = (kotlin.reflect.KFunction) rememberedValue2;
        composer.P();
        Function1 function12 = (Function1) sourceRequestReference;
        composer.e(-210543288);
        boolean changedInstance3 = composer.l(controller);
        Object rememberedValue3 = composer.g();
        if (changedInstance3 || rememberedValue3 == l_2.a.a()) {
            rememberedValue3 = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return BatchFilePart.onRemoveSource(controller, ((Integer) obj).intValue());
                }
            };
            composer.K(rememberedValue3);
        }
        Function1 function13 = (Function1) rememberedValue3;
        composer.P();
        BatchFilePartKt.batchFileContent(sourceEditingLocked, function1, toolSpec, sourceKind, session, platformActions, running, function12, function13, controller.getShowPaywall(), (F.Composer) composer, 0, 0);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
    }

    public static final Unit renderGifContent$lambda$1$lambda$0(EditorController editorController, int i) {
        editorController.dispatchAction(new EditorAction.SelectActiveSource(i));
        return Unit.INSTANCE;
    }

    public static final Unit renderGifContent$lambda$3$lambda$2(EditorController editorController, int i) {
        editorController.dispatchAction(new EditorAction.RemoveSourceFileAt(i));
        return Unit.INSTANCE;
    }

    public static Unit onRemoveSource(EditorController editorController, int i) {
        return renderGifContent$lambda$3$lambda$2(editorController, i);
    }

    public static Unit onSelectSource(EditorController editorController, int i) {
        return renderGifContent$lambda$1$lambda$0(editorController, i);
    }

    /**
     * Returns null (no accessory) while a run is in progress, when this part's header notice is an
     * Error, or when no paywall handler is available.
     */
    @Override
    public U4.a_2 createAccessory(final EditorController controller) {
        V4.t_2.h(controller, "scope");
        if (controller.isRunning()) {
            return null;
        }
        GifPartHeaderNoticeSpec notice = controller.getHeaderNoticeRegistry().noticeFor((ToolFeature) getId());
        if ((notice != null ? notice.getKind() : null) == NoticeKind.Error) {
            return null;
        }
        final Function1 paywallHandler = controller.getShowPaywall();
        if (paywallHandler == null) {
            return null;
        }
        return new U4.a_2() {
            @Override
            public final Object c() {
                return BatchFilePart.createAccessory$lambda$4(paywallHandler, controller);
            }
        };
    }

    public static final Unit createAccessory$lambda$4(Function1 paywallHandler, EditorController editorController) {
        paywallHandler.invoke(INSTANCE.createBatchRequest(editorController));
        return Unit.INSTANCE;
    }

    public final GifVipPaywallContext createBatchRequest(EditorController controller) {
        // The usage context is built from the tool id and a value derived from the current
        // source-file count and 2. It is recomputed on every call, so it tracks additions and
        // removals.
        return VipUsageFactory.batchProcessing$default(VipUsageFactory.INSTANCE, controller.getUnit().getMediaKind(), a5.k_2.e(controller.getSession().getSourceFiles().size(), 2), null, 4, null);
    }
}
