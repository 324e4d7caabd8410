/*
 * Holds every argument of one TaltaVioAppKt.ToolboxCard call in final fields and replays that call
 * when it is invoked as a two-argument function. The constructor copies each parameter into the
 * field of the same name. invoke adds the Composer and Integer it receives, passes everything to
 * ToolboxCard in constructor order and returns ToolboxCard's result. Nothing is recomputed between
 * calls, so each invoke sees the same references, including the four changedBits ints.
 */
package app.taltavio.ui;

import F.Composer;

import app.gif.editor.TaltaVioPlatformActions;

import app.media.ResourceSource;

import app.sticker.OnlineStickerStore;

import app.toolbox.job.TaltaVioAnalytics;

import com.drarinex.fire.taltavio.editor.ObbeMexController;

import dispatch.CoroutineDispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Set;

// Composable lambda that re-invokes the toolbox card with its captured arguments.
public final class SectionContentLambda implements Function2 {
    /**
     * The fields match ToolboxCard's parameters one to one and in the same order. A new parameter
     * there needs a field here, a constructor parameter and a position in the invoke argument
     * list.
     */
    public final ListState listState;
    public final CoroutineDispatchers repository;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function2 header;
    public final ObbeMexController editor;
    public final TaltaVioPlatformActions settings;
    public final TaltaVioAnalytics session;
    public final String title;
    public final boolean isLoading;
    /**
     * The three Sets and the List are kept by reference, not copied. Changes the caller makes to
     * them after construction are visible in later invoke calls.
     */
    public final Set selectedIds;
    public final Set expandedIds;
    public final Set visibleIds;
    public final boolean isEditable;
    public final RecordKind callbacks;
    public final Function3 content;
    public final TaltaVioOutputScrollToTopRequest viewModel;
    public final List items;
    public final OnlineStickerStore theme;
    public final Function2 footer;
    public final Function1 labelState;
    public final Function1 iconState;
    public final Function1 colorState;
    public final ResourceSource layout;
    public final Function1 offsetState;
    public final Function1 alphaState;
    public final Function1 scaleState;
    public final Function1 rotationState;
    public final Function1 pressedState;
    public final Function1 hoverState;
    public final Function1 focusState;
    public final Function1 enabledState;
    public final Function1 errorState;
    public final Function0 createNode;
    public final Function0 updateNode;
    public final Function2 slot;
    public final Function0 applierFactory;
    public final Function1 progressState;
    public final Function2 trailing;
    /**
     * The four changedBits words are passed through untouched on every invoke. This class neither
     * reads nor combines them.
     */
    public final int changedBits0;
    public final int changedBits1;
    public final int changedBits2;
    public final int changedBits3;

    /**
     * No argument is null-checked or validated, so a null stored here reaches ToolboxCard
     * unchanged on every invoke.
     */
    public SectionContentLambda(ListState listState, CoroutineDispatchers repository, boolean showHeader, boolean showFooter, Function2 header, ObbeMexController editor, TaltaVioPlatformActions settings, TaltaVioAnalytics session, String title, boolean isLoading, Set selectedIds, Set expandedIds, Set visibleIds, boolean isEditable, RecordKind callbacks, Function3 content, TaltaVioOutputScrollToTopRequest viewModel, List items, OnlineStickerStore theme, Function2 footer, Function1 labelState, Function1 iconState, Function1 colorState, ResourceSource layout, Function1 offsetState, Function1 alphaState, Function1 scaleState, Function1 rotationState, Function1 pressedState, Function1 hoverState, Function1 focusState, Function1 enabledState, Function1 errorState, Function0 createNode, Function0 updateNode, Function2 slot, Function0 applierFactory, Function1 progressState, Function2 trailing, int changedBits0, int changedBits1, int changedBits2, int changedBits3) {
        this.listState = listState;
        this.repository = repository;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.header = header;
        this.editor = editor;
        this.settings = settings;
        this.session = session;
        this.title = title;
        this.isLoading = isLoading;
        this.selectedIds = selectedIds;
        this.expandedIds = expandedIds;
        this.visibleIds = visibleIds;
        this.isEditable = isEditable;
        this.callbacks = callbacks;
        this.content = content;
        this.viewModel = viewModel;
        this.items = items;
        this.theme = theme;
        this.footer = footer;
        this.labelState = labelState;
        this.iconState = iconState;
        this.colorState = colorState;
        this.layout = layout;
        this.offsetState = offsetState;
        this.alphaState = alphaState;
        this.scaleState = scaleState;
        this.rotationState = rotationState;
        this.pressedState = pressedState;
        this.hoverState = hoverState;
        this.focusState = focusState;
        this.enabledState = enabledState;
        this.errorState = errorState;
        this.createNode = createNode;
        this.updateNode = updateNode;
        this.slot = slot;
        this.applierFactory = applierFactory;
        this.progressState = progressState;
        this.trailing = trailing;
        this.changedBits0 = changedBits0;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Many neighbouring parameters share a type (Function1, Set, boolean). Swapping two of
        // them still compiles but passes the wrong values, so keep this list in exactly the order
        // ToolboxCard takes them.
        return TaltaVioAppKt.ToolboxCard(this.listState, this.repository, this.showHeader, this.showFooter, this.header, this.editor, this.settings, this.session, this.title, this.isLoading, this.selectedIds, this.expandedIds, this.visibleIds, this.isEditable, this.callbacks, this.content, this.viewModel, this.items, this.theme, this.footer, this.labelState, this.iconState, this.colorState, this.layout, this.offsetState, this.alphaState, this.scaleState, this.rotationState, this.pressedState, this.hoverState, this.focusState, this.enabledState, this.errorState, this.createNode, this.updateNode, this.slot, this.applierFactory, this.progressState, this.trailing, this.changedBits0, this.changedBits1, this.changedBits2, this.changedBits3, (Composer) composer, (Integer) changed);
    }
}
