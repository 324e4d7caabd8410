/*
 * Captures the seventeen values a sticker editor screen needs. When invoked with an external
 * result, it forwards all of them plus that result to EditorActions.handleStickerResult and
 * returns whatever that call returns. This lets a one-argument callback carry the whole screen
 * context; all shared state lives in the objects the captured references point to.
 */
package app.taltavio.ui;

import app.cloud.task.CloudTaskSpec;

import app.gif.editor.Origin;

import app.frame.LazyHolder;
import app.frame.MutableState;

import kotlin.jvm.functions.Function1;
import com.drarinex.fire.taltavio.editor.ObbeMexController;
import com.drarinex.fire.taltavio.stickers.AiStickerStyle;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref.ObjectRef;
import events.EventDispatcher;

import app.external.ExternalResult;

import app.gif.editor.TaltaVioPlatformActions;

public final class StickerEditorScreenLambda implements Function1 {
    /**
     * Kotlin reference cell passed as the cell itself, so the handler can read or replace its
     * element and others holding the same cell see the change.
     */
    public final ObjectRef screenScope;
    public final CoroutineScope sessionState;
    public final EventDispatcher styleRepository;
    public final ObbeMexController editorController;
    /**
     * Input and output are passed as the state holders themselves, not their current values, so
     * the handler works on live state.
     */
    public final MutableState inputState;
    public final MutableState outputState;
    /**
     * Fixed at construction; every invocation passes this same value.
     */
    public final long timestamp;
    public final TaltaVioPlatformActions stickerSettings;
    public final CloudTaskSpec stickerTemplate;
    public final boolean animated;
    public final Origin exportOptions;
    public final SettingsScreen photoStore;
    public final SettingsScreen.AiStickerResult photoSource;
    public final LazyHolder primaryScale;
    public final LazyHolder secondaryScale;
    public final String prompt;
    public final AiStickerStyle style;

    /**
     * Each argument is stored as given, with no null checks, so nulls reach the handler unchanged.
     */
    public StickerEditorScreenLambda(
            ObjectRef screenScope,
            CoroutineScope sessionState,
            EventDispatcher styleRepository,
            ObbeMexController editorController,
            MutableState inputState,
            MutableState outputState,
            long timestamp,
            TaltaVioPlatformActions stickerSettings,
            CloudTaskSpec stickerTemplate,
            boolean animated,
            Origin exportOptions,
            SettingsScreen photoStore,
            SettingsScreen.AiStickerResult photoSource,
            LazyHolder primaryScale,
            LazyHolder secondaryScale,
            String prompt,
            AiStickerStyle style) {
        this.screenScope = screenScope;
        this.sessionState = sessionState;
        this.styleRepository = styleRepository;
        this.editorController = editorController;
        this.inputState = inputState;
        this.outputState = outputState;
        this.timestamp = timestamp;
        this.stickerSettings = stickerSettings;
        this.stickerTemplate = stickerTemplate;
        this.animated = animated;
        this.exportOptions = exportOptions;
        this.photoStore = photoStore;
        this.photoSource = photoSource;
        this.primaryScale = primaryScale;
        this.secondaryScale = secondaryScale;
        this.prompt = prompt;
        this.style = style;
    }

    @Override
    public final Object invoke(Object result) {
        // A result that is not an ExternalResult fails the cast before the handler runs. The
        // argument order must match the handler's parameter list exactly, because neighbours share
        // types: the two MutableState holders, the two SettingsScreen-related values and the two
        // LazyHolder scales would swap silently.
        return EditorActions.handleStickerResult(
                this.screenScope,
                this.sessionState,
                this.styleRepository,
                this.editorController,
                this.inputState,
                this.outputState,
                this.timestamp,
                this.stickerSettings,
                this.stickerTemplate,
                this.animated,
                this.exportOptions,
                this.photoStore,
                this.photoSource,
                this.primaryScale,
                this.secondaryScale,
                this.prompt,
                this.style,
                (ExternalResult) result
        );
    }
}
