/*
 * Captures every argument of one media picker screen call so that the screen can be run again
 * later with a composer and an int. The constructor stores each value as given. invoke forwards
 * the values positionally, followed by the composer and the boxed int, to
 * MediaPickerScreen.albumPickerContentWrapper, and returns whatever that call returns. No field
 * changes after construction, so each invoke repeats the same captured call.
 */
package app.media.picker;

import U4.a_2;
import U4.l_2;

import app.media.access.MediaAccessController;

import app.mediapicker.model.MediaConstraints;
import app.mediapicker.model.MediaPickerRange;
import app.mediapicker.model.SelectionStyle;

import app.ui.grid.GridScrollState;

import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Recomposition lambda that calls the media picker screen with its captured arguments.
 */
public final class MediaPickerScreenLambda implements Function2 {
    /**
     * All fields are final and set exactly once. Lists are kept by reference, so any change a
     * caller later makes to these lists is visible when invoke runs.
     */
    public final List albums;
    public final MediaPickerUiState uiState;
    public final GridScrollState gridState;
    public final List photos;
    public final List selectedPhotos;
    public final int columns;
    /**
     * The l_2 fields are of the imported U4.l_2 type, not the F.l_2 type that invoke uses for the
     * composer.
     */
    public final l_2 onAlbumSelected;
    public final a_2 onBack;
    public final l_2 onPhotoClick;
    public final List selectedIds;
    public final boolean canPickMore;
    public final SelectionStyle selectionStyle;
    public final boolean showFooter;
    public final boolean showCamera;
    public final MediaPickerRange range;
    public final MediaAccessController.AccessState accessState;
    public final a_2 onConfirm;
    public final String title;
    public final boolean animated;
    public final boolean dismissible;
    public final boolean hasMore;
    public final boolean hasError;
    public final int bottomInset;
    public final boolean albumsExpanded;
    public final boolean loading;
    public final l_2 onPhotoSelected;
    public final l_2 onPhotoLongPress;
    public final MediaConstraints constraints;
    public final boolean previewEnabled;
    public final l_2 onError;
    public final MediaPickerBrowseState browseState;
    public final Function2 content;
    /**
     * The six changed ints are never read here except to be forwarded. They come right after
     * content in the call, in order from changed to changed5.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;
    public final int changed5;

    /**
     * The parameter order matches both the field order and the argument order in invoke. Adding or
     * moving a value means updating the constructor, the fields, and the forwarded call together,
     * so that the positions still line up with albumPickerContentWrapper.
     */
    public MediaPickerScreenLambda(List albums, MediaPickerUiState uiState, GridScrollState gridState, List photos,
            List selectedPhotos, int columns, l_2 onAlbumSelected, a_2 onBack, l_2 onPhotoClick, List selectedIds,
            boolean canPickMore, SelectionStyle selectionStyle, boolean showFooter, boolean showCamera,
            MediaPickerRange range, MediaAccessController.AccessState accessState, a_2 onConfirm, String title,
            boolean animated, boolean dismissible, boolean hasMore, boolean hasError, int bottomInset,
            boolean albumsExpanded, boolean loading, l_2 onPhotoSelected, l_2 onPhotoLongPress,
            MediaConstraints constraints, boolean previewEnabled, l_2 onError, MediaPickerBrowseState browseState,
            Function2 content, int changed, int changed1, int changed2, int changed3, int changed4, int changed5) {
        this.albums = albums;
        this.uiState = uiState;
        this.gridState = gridState;
        this.photos = photos;
        this.selectedPhotos = selectedPhotos;
        this.columns = columns;
        this.onAlbumSelected = onAlbumSelected;
        this.onBack = onBack;
        this.onPhotoClick = onPhotoClick;
        this.selectedIds = selectedIds;
        this.canPickMore = canPickMore;
        this.selectionStyle = selectionStyle;
        this.showFooter = showFooter;
        this.showCamera = showCamera;
        this.range = range;
        this.accessState = accessState;
        this.onConfirm = onConfirm;
        this.title = title;
        this.animated = animated;
        this.dismissible = dismissible;
        this.hasMore = hasMore;
        this.hasError = hasError;
        this.bottomInset = bottomInset;
        this.albumsExpanded = albumsExpanded;
        this.loading = loading;
        this.onPhotoSelected = onPhotoSelected;
        this.onPhotoLongPress = onPhotoLongPress;
        this.constraints = constraints;
        this.previewEnabled = previewEnabled;
        this.onError = onError;
        this.browseState = browseState;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.changed5 = changed5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to F.l_2, written out in full because the plain name l_2 in this file means
        // U4.l_2. obj2 is cast to Integer, not Number, so the second argument must be a boxed
        // Integer. The wrapper's result is returned as it is, not replaced by Unit.
        return MediaPickerScreen.albumPickerContentWrapper(this.albums, this.uiState, this.gridState, this.photos, this.selectedPhotos,
                this.columns, this.onAlbumSelected, this.onBack, this.onPhotoClick, this.selectedIds, this.canPickMore,
                this.selectionStyle, this.showFooter, this.showCamera, this.range, this.accessState, this.onConfirm, this.title,
                this.animated, this.dismissible, this.hasMore, this.hasError, this.bottomInset, this.albumsExpanded, this.loading,
                this.onPhotoSelected, this.onPhotoLongPress, this.constraints, this.previewEnabled, this.onError, this.browseState,
                this.content, this.changed, this.changed1, this.changed2, this.changed3, this.changed4, this.changed5,
                (F.l_2) obj, (Integer) obj2);
    }
}
