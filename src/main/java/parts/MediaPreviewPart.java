/*
 * Renders the media preview part for the active source file. renderBody picks the source index,
 * reads the current GifPartPresentation and lays out a box. Inside the box it computes a target
 * preview height and caches a fallback height keyed on the media kind, source path, source
 * version, dimensions and the box's measured value. It then chooses a final height. Finally it
 * supplies a copy of the presentation carrying that height under the same getDefaultCropState()
 * key, around MediaPreviewPartKt.MediaPreviewContent.
 */
package parts;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.d_2;
import androidx.compose.ui.unit.Dp;

import com.drarinex.fire.taltavio.editor.ObbeMexSupportKt;

import app.gif.editor.Dimensions;
import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.GifCropTabbedLayoutKt;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifPartPresentation;
import app.gif.editor.GifPreviewSizing;
import app.gif.editor.GifSourceFile;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolId;

import F.D0_2;
import F.w_2;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.MmSize;
import app.ui.Spacing;

/**
 * 媒体预览页面内容。
 */
public final class MediaPreviewPart extends ObbeMexPart {
    public static final MediaPreviewPart INSTANCE = new MediaPreviewPart();

    public MediaPreviewPart() {
        // Passes null where the resize parts pass their parameter factory, and places the part in
        // EditorSection.Preview.
        super(ToolFeature.MediaPreview, EditorSection.Preview, true, true, null, null, 48, null);
    }

    @Override
    public void renderBody(EditorController editorController, app.frame.Composer composerIn, int i) {
        Composer composer = (Composer) composerIn;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        composer.e(1646453649);
        if (ComposerKt.I()) {
            ComposerKt.U(1646453649, i, -1, "com.drarinex.fire.taltavio.parts.MediaPreviewPart.RenderGifContent (MediaPreviewPart.kt:249)");
        }
        // The same key, getDefaultCropState(), is used again below with a copy of this
        // presentation whose preview height is replaced.
        GifPartPresentation presentation = (GifPartPresentation) composer.s(GifCropTabbedLayoutKt.getDefaultCropState());
        // The session's active index is honoured only when the unit has a cloud task spec;
        // otherwise index 0 is always used, even if the session points elsewhere.
        int activeSourceIndex = editorController.getUnit().getCloudTaskSpec() != null ? editorController.getSession().getActiveSourceIndex() : 0;
        // getOrNull returns null for an out-of-range index. For example, index 2 with two source
        // files gives a null sourceFile, and both cache keys derived from it then become null.
        GifSourceFile sourceFile = (GifSourceFile) CollectionsKt.getOrNull(editorController.getSession().getSourceFiles(), activeSourceIndex);
        // The dimensions are looked up by the same index and serve as one of the cache keys below.
        Dimensions sourceDimensions = ObbeMexSupportKt.getItemDimensions(editorController.getSession(), activeSourceIndex);
        BoxWithConstraintsKt.a(q_2.h(d_2.a_5, 0.0f, 1, null), null, false, ComposableLambdaKt.b(composer, 1428066811, true, new Function3() {
            public void renderBoxContent(BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int i2) {
                Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                if ((i2 & 6) == 0) {
                    i2 |= composer.T($this$BoxWithConstraints) ? 4 : 2;
                }
                if ((i2 & 19) == 18 && composer.u()) {
                    composer.D();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(1428066811, i2, -1, "com.drarinex.fire.taltavio.parts.MediaPreviewPart.RenderGifContent.<anonymous> (MediaPreviewPart.kt:255)");
                    }
                    MmSize mm = MmSize.INSTANCE;
                    // control is built from MmSize's ControlM plus two Spacing M values; it feeds
                    // both the height calculation and the cache key.
                    float control = Dp.B(Dp.B(mm.getControlM(composer, MmSize.$stable) + Spacing.Instance.getM(composer, Spacing.Zero)) + Spacing.Instance.getM(composer, Spacing.Zero));
                    // targetHeight is recomputed on every pass from the unit, the session, the
                    // resolved source info, the box value, control and the publish flag; the
                    // cached value below changes only when a key changes.
                    float targetHeight = Dp.B(GifPreviewSizing.resolveTargetHeight(editorController.getUnit(), editorController.getSession(), editorController.resolveSourceInfo(activeSourceIndex), $this$BoxWithConstraints.b(), control, editorController.getCanPublish()));
                    ToolId liveMediaKind = editorController.getUnit().getMediaKind();
                    String sourceKey = sourceFile != null ? sourceFile.getLocalPathOrUri() : null;
                    String sourceVersion = sourceFile != null ? sourceFile.getSourceVersion() : null;
                    float maxWidth = $this$BoxWithConstraints.b();
                    // 预览高度按媒体、来源和可用尺寸缓存
                    composer.e(-1327803209);
                    // The non-short-circuit | makes every call run on every pass, whatever the
                    // earlier results.
                    boolean cacheChanged = composer.T(liveMediaKind) | composer.T(sourceKey) | composer.T(sourceVersion) | composer.T(sourceDimensions);
                    boolean heightInputsChanged = (cacheChanged | composer.h(maxWidth)) | composer.h(control);
                    Object value = composer.g();
                    // The stored height is replaced with the fresh targetHeight when any key flag
                    // is true, or when the slot holds Composer.Companion.getEmpty().
                    if (heightInputsChanged || value == Composer.Companion.getEmpty()) {
                        value = Dp.s(targetHeight);
                        composer.K(value);
                    }
                    float fallbackHeight = ((Dp) value).G();
                    composer.P();
                    E0.h_2 previewHeight = presentation.getPreviewHeight();
                    // Priority order: a height already set in presentation wins. Otherwise, an
                    // output size the user has not edited uses the cached fallback. An edited size
                    // keeps the freshly computed targetHeight.
                    if (previewHeight != null) {
                        targetHeight = previewHeight.G();
                    } else if (!editorController.getSession().isOutputSizeUserEdited()) {
                        targetHeight = fallbackHeight;
                    }
                    // Only the preview height is replaced in the copy; the remaining fields are
                    // left to copy$default.
                    w_2.b(GifCropTabbedLayoutKt.getDefaultCropState().c(GifPartPresentation.copy$default(presentation, false, E0.h_2.s(targetHeight), null, 5, null)), ComposableLambdaKt.b(composer, -601639621, true, new Function2() {
                        public void renderPreviewContent(Composer composer, int i3) {
                            if ((i3 & 3) == 2 && composer.u()) {
                                composer.D();
                            } else {
                                if (ComposerKt.I()) {
                                    ComposerKt.U(-601639621, i3, -1, "com.drarinex.fire.taltavio.parts.MediaPreviewPart.RenderGifContent.<anonymous>.<anonymous> (MediaPreviewPart.kt:274)");
                                }
                                // The preview content receives the same editorController and is
                                // drawn inside the block that carries the adjusted presentation.
                                MediaPreviewPartKt.MediaPreviewContent(editorController, composer, 0);
                                if (ComposerKt.I()) {
                                    ComposerKt.T();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            renderPreviewContent((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }
                    }), composer, D0_2.d | 48);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                renderBoxContent((BoxWithConstraintsScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }), composer, 3078, 6);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
    }
}
