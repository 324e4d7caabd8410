/*
 * Implements the text/emoji editor part. Its body keeps one GifTextStickerPreviewState per session
 * tool id and binds that state as the part's endpoint. It then builds eight callbacks and passes
 * them, with the same state, to drawStickerPreview. Each callback forwards to a static helper that
 * wraps its arguments in one EditorAction and sends it through editorController.dispatchAction.
 * Editing, selection, removal, movement, scaling, background bounds and output size therefore all
 * flow back through the controller rather than being applied here.
 */
package parts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;

import app.taltavio.components.GifTextStickerPreviewKt;
import app.taltavio.components.GifTextStickerPreviewState;

import app.gif.editor.EditorController;
import app.gif.editor.EditorSection;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

/**
 * 文字/emoji 功能页面内容：预览状态和 UI 动作分发在本文件内处理。
 */
public final class TextEmojiPart extends ObbeMexPart {
    public static final TextEmojiPart INSTANCE = new TextEmojiPart();

    public TextEmojiPart() {
        // Passes null where the resize parts pass their parameter factory, and places the part in
        // EditorSection.Preview.
        super(ToolFeature.TextEmoji, EditorSection.Preview, false, false, null, null, 60, null);
    }

    /**
     * Sends first and second unchanged as the new position of the overlay identified by itemId;
     * returning Unit.INSTANCE lets the helper back a Kotlin function type.
     */
    public static final Unit dispatchPair(EditorController editorController, long itemId, int first, int second) {
        editorController.dispatchAction(new EditorAction.UpdateTextOverlayPosition(itemId, first, second));
        return Unit.INSTANCE;
    }

    /**
     * Sends index and scale together as one UpdateTextOverlayTransform for the overlay identified
     * by itemId.
     */
    public static final Unit dispatchScaled(EditorController editorController, long itemId, int index, float scale) {
        editorController.dispatchAction(new EditorAction.UpdateTextOverlayTransform(itemId, index, scale));
        return Unit.INSTANCE;
    }

    /**
     * Passes the four ints in the same order into UpdateTextOverlayBackgroundBounds; no ordering
     * or range check is made here.
     */
    public static final Unit dispatchRange(EditorController editorController, long itemId, int first, int second, int third, int fourth) {
        editorController.dispatchAction(new EditorAction.UpdateTextOverlayBackgroundBounds(itemId, first, second, third, fourth));
        return Unit.INSTANCE;
    }

    /**
     * The preview's new output size, width then height.
     */
    public static final Unit dispatchIndexPair(EditorController editorController, int first, int second) {
        // Unlike the overlay helpers it takes no itemId, so the action carries only the two sizes.
        editorController.dispatchAction(new EditorAction.UpdateOutputSizePx(first, second));
        return Unit.INSTANCE;
    }

    /**
     * Reached only through the onContent callback; a null content throws before any action is
     * sent.
     */
    private static final Unit dispatchContent(EditorController editorController, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        editorController.dispatchAction(new EditorAction.AddTextOverlay(content));
        return Unit.INSTANCE;
    }

    /**
     * Replaces the content of overlay itemId; a null value throws before dispatch.
     */
    public static final Unit dispatchValue(EditorController editorController, long itemId, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        editorController.dispatchAction(new EditorAction.UpdateTextOverlayContent(itemId, value));
        return Unit.INSTANCE;
    }

    /**
     * Reached only through the onId callback, which sends RemoveTextOverlay for the given id.
     */
    private static final Unit dispatchId(EditorController editorController, long itemId) {
        editorController.dispatchAction(new EditorAction.RemoveTextOverlay(itemId));
        return Unit.INSTANCE;
    }

    /**
     * Sends SelectTextOverlay for itemId and nothing else.
     */
    public static final Unit dispatchLong(EditorController editorController, long itemId) {
        editorController.dispatchAction(new EditorAction.SelectTextOverlay(itemId));
        return Unit.INSTANCE;
    }

    @Override
    public void renderBody(EditorController editorController, app.frame.Composer composerIn, int i) {
        Composer composer = (Composer) composerIn;
        Intrinsics.checkNotNullParameter(editorController, "scope");
        composer.e(-924783165);
        if (ComposerKt.I()) {
            ComposerKt.U(-924783165, i, -1, "com.drarinex.fire.taltavio.parts.TextEmojiPart.RenderGifContent (TextEmojiPart.kt:19)");
        }
        // The session's tool id is the key that decides when the preview state is rebuilt.
        ToolId resetKey = editorController.getSession().getToolId();
        composer.e(1560083850);
        boolean cacheChanged = composer.T(resetKey);
        Object cachedState = composer.g();
        // A fresh GifTextStickerPreviewState replaces the stored one when the tool-id flag is
        // true, or when the slot holds Composer.Companion.getEmpty(); otherwise the same instance
        // is reused across passes.
        if (cacheChanged || cachedState == Composer.Companion.getEmpty()) {
            cachedState = new GifTextStickerPreviewState(null, 1, null);
            composer.K(cachedState);
        }
        final GifTextStickerPreviewState textState = (GifTextStickerPreviewState) cachedState;
        composer.P();
        // The preview state is bound as the part's endpoint (it answers TogglePlayback) before the
        // callbacks are built, and the preview below shares the same textState instance.
        bindEndpoint(editorController, textState, composer, ((i << 3) & 896) | (i & 14));
        // The session is read once and handed to the preview as its data source.
        ObbeMexSession session = editorController.getSession();
        // 各回调按 scope 缓存，scope 变化时重建
        composer.e(1560091505);
        // Every callback captures editorController, so one kept past a controller change would
        // dispatch actions to the old controller.
        boolean contentChanged = composer.l(editorController);
        Object cachedContent = composer.g();
        if (contentChanged || cachedContent == Composer.Companion.getEmpty()) {
            cachedContent = new Function1() {
                @Override
                public final Object invoke(Object p1) {
                    return TextEmojiPart.dispatchContent(editorController, (String) p1);
                }
            };
            composer.K(cachedContent);
        }
        Function1 onContent = (Function1) cachedContent;
        composer.P();
        composer.e(1560094715);
        boolean valueChanged = composer.l(editorController);
        Object cachedValue = composer.g();
        if (valueChanged || cachedValue == Composer.Companion.getEmpty()) {
            cachedValue = new Function2() {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    // The casts expect a boxed Long and a String; a null id fails while unboxing,
                    // before dispatchValue runs.
                    return TextEmojiPart.dispatchValue(editorController, ((Long) p1).longValue(), (String) p2);
                }
            };
            composer.K(cachedValue);
        }
        Function2 onValue = (Function2) cachedValue;
        composer.P();
        composer.e(1560099268);
        boolean idChanged = composer.l(editorController);
        Object cachedId = composer.g();
        if (idChanged || cachedId == Composer.Companion.getEmpty()) {
            cachedId = new Function1() {
                @Override
                public final Object invoke(Object p1) {
                    return TextEmojiPart.dispatchId(editorController, ((Long) p1).longValue());
                }
            };
            composer.K(cachedId);
        }
        Function1 onId = (Function1) cachedId;
        composer.P();
        composer.e(1560102116);
        boolean longChanged = composer.l(editorController);
        Object cachedLong = composer.g();
        if (longChanged || cachedLong == Composer.Companion.getEmpty()) {
            cachedLong = new Function1() {
                @Override
                public final Object invoke(Object p1) {
                    return TextEmojiPart.dispatchLong(editorController, ((Long) p1).longValue());
                }
            };
            composer.K(cachedLong);
        }
        Function1 onLong = (Function1) cachedLong;
        composer.P();
        composer.e(1560105050);
        boolean pairChanged = composer.l(editorController);
        Object cachedPair = composer.g();
        if (pairChanged || cachedPair == Composer.Companion.getEmpty()) {
            cachedPair = new Function3() {
                @Override
                public final Object invoke(Object p1, Object p2, Object p3) {
                    // Arguments arrive boxed as Long, Integer and Integer; a null or mistyped
                    // argument throws before dispatchPair runs.
                    return TextEmojiPart.dispatchPair(editorController, ((Long) p1).longValue(), ((Integer) p2).intValue(), ((Integer) p3).intValue());
                }
            };
            composer.K(cachedPair);
        }
        Function3 onPair = (Function3) cachedPair;
        composer.P();
        composer.e(1560109711);
        boolean scaledChanged = composer.l(editorController);
        Object cachedScaled = composer.g();
        if (scaledChanged || cachedScaled == Composer.Companion.getEmpty()) {
            cachedScaled = new Function3() {
                @Override
                public final Object invoke(Object p1, Object p2, Object p3) {
                    // The third argument must be a Float; an Integer or Double here throws a
                    // ClassCastException.
                    return TextEmojiPart.dispatchScaled(editorController, ((Long) p1).longValue(), ((Integer) p2).intValue(), ((Float) p3).floatValue());
                }
            };
            composer.K(cachedScaled);
        }
        Function3 onScaled = (Function3) cachedScaled;
        composer.P();
        composer.e(1560115513);
        boolean rangeChanged = composer.l(editorController);
        Object cachedRange = composer.g();
        if (rangeChanged || cachedRange == Composer.Companion.getEmpty()) {
            cachedRange = new Function5() {
                @Override
                public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
                    // All five arguments are unboxed in order: the id and then the four bounds.
                    return TextEmojiPart.dispatchRange(editorController, ((Long) p1).longValue(), ((Integer) p2).intValue(), ((Integer) p3).intValue(), ((Integer) p4).intValue(), ((Integer) p5).intValue());
                }
            };
            composer.K(cachedRange);
        }
        Function5 onRange = (Function5) cachedRange;
        composer.P();
        composer.e(1560129085);
        boolean indexPairChanged = composer.l(editorController);
        Object cachedIndexPair = composer.g();
        if (indexPairChanged || cachedIndexPair == Composer.Companion.getEmpty()) {
            cachedIndexPair = new Function2() {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    // Width and height arrive as boxed Integers and are unboxed before
                    // dispatchIndexPair.
                    return TextEmojiPart.dispatchIndexPair(editorController, ((Integer) p1).intValue(), ((Integer) p2).intValue());
                }
            };
            composer.K(cachedIndexPair);
        }
        Function2 onIndexPair = (Function2) cachedIndexPair;
        composer.P();
        // The callbacks are matched by position. onId and onLong are both one-argument Long
        // callbacks, so swapping them would still compile but would turn removal into selection.
        // textState is the same instance bound as the endpoint above.
        GifTextStickerPreviewKt.drawStickerPreview(session, null, null, null, null, null, onContent, onValue, onId, onLong, onPair, onScaled, onRange, onIndexPair, 200, 800, 200, 800, textState, composer, 0, 14376960, 62);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
    }
}
