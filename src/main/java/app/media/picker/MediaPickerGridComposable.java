/*
 * Bundles the twenty-seven inputs of AlbumPickerScreen.albumPickerScreen into one object so the
 * call can be replayed later as a two-argument function. The constructor captures the lists,
 * flags, callbacks and sizes, and invoke passes them back in the same fixed order, followed by the
 * Composer and Integer supplied by the caller. The fields are final and nothing else is stored, so
 * every invoke reuses the same captured values.
 */
package app.media.picker;

import access.MediaAccessController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.mediapicker.model.MediaPickerRequest;

import app.frame.Composer;

import java.util.List;

import dispatch.CoroutineDispatchers;

public final class MediaPickerGridComposable implements Function2 {
    /**
     * $items and $albums keep the List references passed in and are not copied here, so changes
     * the owner makes to those lists are visible on the next invoke.
     */
    public final List $items;
    public final GridDensityStore $state;
    public final CoroutineDispatchers $theme;
    public final List $albums;
    public final MediaPickerRequest $sortOrder;
    public final MediaAccessController.AccessState $selection;
    public final Function0 $header;
    public final String $title;
    public final boolean $showCamera;
    public final boolean $allowMultiple;
    public final boolean $showDates;
    public final boolean $showHidden;
    public final int $columnCount;
    public final boolean $showBadges;
    public final boolean $enableZoom;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final Function1 $onScroll;
    public final Function0 $emptyState;
    public final Function1 $onLoadMore;
    public final Function1 $onRefresh;
    public final ActionStyle $gridState;
    public final Function2 $actions;
    public final int $maxCellSize;
    public final int $minCellSize;
    public final int $pageSize;
    public final int $padding;

    /**
     * No argument is checked or transformed; ints such as $maxCellSize and $minCellSize are stored
     * as passed, with no check that one is not below the other.
     */
    public MediaPickerGridComposable(List $items, GridDensityStore $state, CoroutineDispatchers $theme, List $albums, MediaPickerRequest $sortOrder, MediaAccessController.AccessState $selection, Function0 $header, String $title, boolean $showCamera, boolean $allowMultiple, boolean $showDates, boolean $showHidden, int $columnCount, boolean $showBadges, boolean $enableZoom, Function1 $onItemClick, Function1 $onItemLongClick, Function1 $onScroll, Function0 $emptyState, Function1 $onLoadMore, Function1 $onRefresh, ActionStyle $gridState, Function2 $actions, int $maxCellSize, int $minCellSize, int $pageSize, int $padding) {
        this.$items = $items;
        this.$state = $state;
        this.$theme = $theme;
        this.$albums = $albums;
        this.$sortOrder = $sortOrder;
        this.$selection = $selection;
        this.$header = $header;
        this.$title = $title;
        this.$showCamera = $showCamera;
        this.$allowMultiple = $allowMultiple;
        this.$showDates = $showDates;
        this.$showHidden = $showHidden;
        this.$columnCount = $columnCount;
        this.$showBadges = $showBadges;
        this.$enableZoom = $enableZoom;
        this.$onItemClick = $onItemClick;
        this.$onItemLongClick = $onItemLongClick;
        this.$onScroll = $onScroll;
        this.$emptyState = $emptyState;
        this.$onLoadMore = $onLoadMore;
        this.$onRefresh = $onRefresh;
        this.$gridState = $gridState;
        this.$actions = $actions;
        this.$maxCellSize = $maxCellSize;
        this.$minCellSize = $minCellSize;
        this.$pageSize = $pageSize;
        this.$padding = $padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The call is positional, so swapping two captured values of the same type, such as
        // adjacent booleans or ints, still compiles but sends them to the wrong parameters. obj
        // must be a Composer and obj2 an Integer, otherwise the casts throw ClassCastException.
        return AlbumPickerScreen.albumPickerScreen($items, $state, $theme, $albums, $sortOrder, $selection, $header, $title, $showCamera, $allowMultiple, $showDates, $showHidden, $columnCount, $showBadges, $enableZoom, $onItemClick, $onItemLongClick, $onScroll, $emptyState, $onLoadMore, $onRefresh, $gridState, $actions, $maxCellSize, $minCellSize, $pageSize, $padding, (Composer) obj,
                (Integer) obj2);
    }
}
