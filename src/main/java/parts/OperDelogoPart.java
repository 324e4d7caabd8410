/*
 * Renders this tool's preview from the first source file only. renderBody inspects that file, and
 * keeps a cached thumbnail item only when the inspection is Ready with no preview limit and the
 * file is a GIF source. It wires a PlaybackController whose changes play or pause that item. It
 * then publishes a GifRunActionState through bindRunActionEndpoint, marked runnable when the
 * inspection produced image info and the session is valid for the tool spec, with a command
 * handler that consumes only TogglePlayback. OperDelogoContent receives the session, inspection
 * state, image info, thumbnail, VIP flag, paywall handler and a callback that dispatches any
 * EditorAction.
 */
package parts;

import app.taltavio.components.GifPartHeaderNoticeKt;
import app.taltavio.components.GifSourceSafetyInspectionKt;
import app.taltavio.components.LoadState;
import app.gif.editor.EditorCommand;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.GifPreviewSizing;
import app.gif.editor.GifRunActionState;
import app.gif.editor.GifSourceFile;
import app.gif.editor.ToolFeature;
import app.gif.editor.PlaybackController;
import app.gif.editor.PreviewPlaybackKt;
import app.gif.editor.RunActionEndpointKt;
import F.l_2;
import F.o_2;
import kotlin.collections.CollectionsKt;
import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.media.CachedItem;
import app.media.ImageInfo;
import app.media.ItemFactory;
import app.obbemex.PayFeature;

/**
 * Editor part for ToolFeature.OperDelogo, shown in EditorSection.Preview and used through the single
 * shared INSTANCE.
 */
public final class OperDelogoPart extends ObbeMexPart {
    public static final OperDelogoPart INSTANCE = new OperDelogoPart();

    public OperDelogoPart() {
        // Unlike BatchFilePart and GifDisColorPart, this constructor passes EditorSection.Preview
        // and true in the second and third slots; their effect is defined in ObbeMexPart.
        super(ToolFeature.OperDelogo, EditorSection.Preview, true, false, null, null, 56, null);
    }

    @Override
    public void renderGifAccessory(final EditorController controller, final GifPartHeaderNoticeSpec spec, l_2 composer, final int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "scope");
        composer.e(1989019054);
        if (o_2.I()) {
            o_2.U(1989019054, i, -1, "com.drarinex.fire.taltavio.parts.OperDelogoPart.RenderGifSectionAccessory (OperDelogoPart.kt:82)");
        }
        // Only the paid feature WatermarkRegionCount and the spec are supplied; the label and
        // paywall-context slots are left null, whereas BatchFilePart fills both.
        GifPartHeaderNoticeKt.vipPartHeaderAccessory(controller, PayFeature.WatermarkRegionCount, spec, null, null, null, (F.Composer) composer, (i & 14) | 48 | ((i << 3) & 896), 56);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
    }

    @Override
    public void renderBody(final EditorController controller, app.frame.Composer composerIn, int i) {
        F.l_2 composer = (F.l_2) composerIn;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "scope");
        composer.e(669758629);
        if (o_2.I()) {
            o_2.U(669758629, i, -1, "com.drarinex.fire.taltavio.parts.OperDelogoPart.RenderGifContent (OperDelogoPart.kt:91)");
        }
        // Only the first source file is used; with an empty list it is null, no inspection runs
        // and sourceLoadState stays null.
        final GifSourceFile gifSourceFile = (GifSourceFile) CollectionsKt.firstOrNull(controller.getSession().getSourceFiles());
        composer.e(1052657430);
        // The inspection is called with the file and the platform's getInspectGifInfo, and its
        // current value is taken as the LoadState, which can still be a state other than Ready.
        LoadState sourceLoadState = gifSourceFile == null ? null : (LoadState) GifSourceSafetyInspectionKt.rememberGifSourceSafetyInspection(gifSourceFile, controller.getPlatformActions().getInspectGifInfo(), 0, null).getValue();
        composer.P();
        // Any state other than Ready, including null, gives a null imageInfo, which later marks
        // the run as not runnable.
        LoadState.Ready ready = sourceLoadState instanceof LoadState.Ready ? (LoadState.Ready) sourceLoadState : null;
        ImageInfo imageInfo = ready == null ? null : ready.getInfo();
        composer.e(1052670179);
        final CachedItem thumbnailItem;
        // The cast back to LoadState.Ready holds because imageInfo is non-null only when
        // sourceLoadState was Ready. A thumbnail exists only for a GIF source without a preview
        // limit; otherwise thumbnailItem is null and playback changes do nothing.
        if (imageInfo != null && ((LoadState.Ready) sourceLoadState).getPreviewLimit() == null && GifPreviewSizing.isGifSource(gifSourceFile)) {
            composer.r(1052674134, composer.A(gifSourceFile.getLocalPathOrUri(), gifSourceFile.getSourceVersion()));
            thumbnailItem = ItemFactory.rememberCachedItem(false, composer, 6, 0);
            composer.N();
        } else {
            thumbnailItem = null;
        }
        composer.P();
        composer.e(1052680754);
        // A new PlaybackController, starting at false, is built when changed is true for
        // thumbnailItem, so its callback does not keep controlling an item from an earlier render.
        boolean changed = composer.T(thumbnailItem);
        Object rememberedValue = composer.g();
        if (changed || rememberedValue == l_2.a.a()) {
            rememberedValue = new PlaybackController(false, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return OperDelogoPart.onPlaybackChanged(thumbnailItem, ((Boolean) obj).booleanValue());
                }
            });
            composer.K(rememberedValue);
        }
        final PlaybackController playbackController = (PlaybackController) rememberedValue;
        composer.P();
        PreviewPlaybackKt.bindPreviewPlayback(controller, playbackController, (F.Composer) composer, i & 14);
        ToolFeature partId = (ToolFeature) getId();
        // Runnable requires both image info and session.isValid for the current tool spec;
        // sourceInfoStatus maps the load state, which may be null, to the status slot, and the
        // remaining slots are left to the $default constructor.
        GifRunActionState gifRunActionState = new GifRunActionState(imageInfo != null && controller.getSession().isValid(controller.getUnit()), GifSourceSafetyInspectionKt.sourceInfoStatus(sourceLoadState), null, null, null, null, null, null, null, false, null, null, false, false, null, null, 65532, null);
        composer.e(1052698904);
        boolean changed2 = composer.T(playbackController);
        Object rememberedValue2 = composer.g();
        // The command handler is rebuilt whenever changed is true for playbackController, so
        // toggles reach the controller in use for this render.
        if (changed2 || rememberedValue2 == l_2.a.a()) {
            rememberedValue2 = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    boolean handled = OperDelogoPart.handleCommand(playbackController, (EditorCommand) obj);
                    return Boolean.valueOf(handled);
                }
            };
            composer.K(rememberedValue2);
        }
        Function1 commandHandler = (Function1) rememberedValue2;
        composer.P();
        RunActionEndpointKt.bindRunActionEndpoint(controller, partId, gifRunActionState, null, null, commandHandler, null, (F.Composer) composer, i & 14, 44);
        ObbeMexSession session = controller.getSession();
        boolean isVip = controller.isVip();
        Function1 paywallHandler = controller.getShowPaywall();
        composer.e(1052717508);
        boolean changedInstance = composer.l(controller);
        Object rememberedValue3 = composer.g();
        if (changedInstance || rememberedValue3 == l_2.a.a()) {
            rememberedValue3 = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    // Any EditorAction from the content is forwarded unchanged to the controller.
                    return OperDelogoPart.dispatchAction(controller, (EditorAction) obj);
                }
            };
            composer.K(rememberedValue3);
        }
        Function1 actionHandler = (Function1) rememberedValue3;
        composer.P();
        OperDelogoPart2.OperDelogoContent(session, sourceLoadState, imageInfo, thumbnailItem, isVip, paywallHandler, actionHandler);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
    }

    public static final Unit renderGifContent$lambda$5(CachedItem thumbnailItem, boolean z8) {
        // true plays and false pauses the thumbnail; when no thumbnail item exists both are
        // ignored.
        if (z8) {
            if (thumbnailItem != null) {
                thumbnailItem.play();
            }
        } else if (thumbnailItem != null) {
            thumbnailItem.pause();
        }
        return Unit.INSTANCE;
    }

    public static final boolean renderGifContent$lambda$7$lambda$6(PlaybackController playbackController, EditorCommand command) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        // Any command other than TogglePlayback returns false, so the caller sees it as not
        // handled; only the toggle is consumed.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(command, EditorCommand.TogglePlayback.INSTANCE)) {
            return false;
        }
        playbackController.toggle();
        return true;
    }

    public static final Unit renderGifContent$lambda$8(EditorController editorController, EditorAction it) {
        // A null action fails the check here before anything is dispatched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        editorController.dispatchAction(it);
        return Unit.INSTANCE;
    }

    public static Unit dispatchAction(EditorController editorController, EditorAction action) {
        return renderGifContent$lambda$8(editorController, action);
    }

    public static Unit onPlaybackChanged(CachedItem thumbnailItem, boolean playing) {
        return renderGifContent$lambda$5(thumbnailItem, playing);
    }

    public static boolean handleCommand(PlaybackController playbackController, EditorCommand command) {
        return renderGifContent$lambda$7$lambda$6(playbackController, command);
    }
}
