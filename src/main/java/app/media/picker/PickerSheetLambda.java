/*
 * Lambda object that captures the 29 arguments of a PickerSheet call. When invoked with a Composer
 * and an Integer, it forwards them to PickerComposables.PickerSheet and returns the result. The
 * fields are declared in a different order from the constructor, but invoke passes them in
 * constructor order, which is the order PickerSheet receives. No value is checked or transformed.
 */
package app.media.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.drarinex.fire.common.LivePhotoResource;

import grid.GridScrollState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.media.ImageBitmapSource;
import app.media.MmMediaPreviewInfoConfig;

import style.StyleRequest;

public final class PickerSheetLambda implements Function2 {
    public final int columns;
    /**
     * Named details, but it holds the ImageBitmapSource passed right after onDismiss.
     */
    public final ImageBitmapSource details;
    public final float elevation;
    public final boolean enabled;
    public final Function2 footer;
    public final Function2 header;
    public final boolean loading;
    public final Set keys;
    public final int maxCount;
    public final Modifier modifier;
    public final GridScrollState listState;
    public final int rowCount;
    public final int gridSpan;
    public final List items;
    public final Function1 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onRetry;
    public final Function1 onScroll;
    public final int pageSize;
    public final PickerLayout layout;
    public final int itemSpacing;
    public final List selectedItems;
    public final boolean showFooter;
    public final boolean showHeader;
    public final StyleRequest shape;
    /**
     * Named sort, but it holds an MmMediaPreviewInfoConfig, which is forwarded as the thirteenth
     * argument, right after title.
     */
    public final MmMediaPreviewInfoConfig sort;
    public final LivePhotoResource livePhoto;
    public final boolean visible;
    public final String title;

    /**
     * The parameters have generic names, so the mapping is by position. i goes to columns, i2 to
     * itemSpacing, and i3 to i6 to maxCount, rowCount, gridSpan and pageSize. z, z2, z3, z4 and z5
     * go to enabled, loading, visible, showHeader and showFooter. function2 goes to header and
     * function22 to footer. function1, function12, function13 and function14 go to onItemClick,
     * onScroll, onRetry and onDismiss. Swapping two arguments of the same type still compiles but
     * fills the wrong slot.
     */
    public PickerSheetLambda(List list, List list2, int i, Function2 function2, Function1 function1, Modifier modifier, GridScrollState gridScrollState, int i2, Set set, PickerLayout pickerLayout, Function1 function12, String str, MmMediaPreviewInfoConfig mmMediaPreviewInfoConfig, Function2 function22, boolean z, StyleRequest styleRequest, float f, Function1 function13, boolean z2, boolean z3, Function1 function14, ImageBitmapSource imageBitmapSource, boolean z4, boolean z5, LivePhotoResource livePhotoResource, int i3, int i4, int i5, int i6) {
        this.items = list;
        this.selectedItems = list2;
        this.columns = i;
        this.header = function2;
        this.onItemClick = function1;
        this.modifier = modifier;
        this.listState = gridScrollState;
        this.itemSpacing = i2;
        this.keys = set;
        this.layout = pickerLayout;
        this.onScroll = function12;
        this.title = str;
        this.sort = mmMediaPreviewInfoConfig;
        this.footer = function22;
        this.enabled = z;
        this.shape = styleRequest;
        this.elevation = f;
        this.onRetry = function13;
        this.loading = z2;
        this.visible = z3;
        this.onDismiss = function14;
        this.details = imageBitmapSource;
        this.showHeader = z4;
        this.showFooter = z5;
        this.livePhoto = livePhotoResource;
        this.maxCount = i3;
        this.rowCount = i4;
        this.gridSpan = i5;
        this.pageSize = i6;
    }

    /**
     * The arguments are cast to Composer and Integer, so other types throw ClassCastException. The
     * field list here must stay in the same order as the constructor's parameters.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PickerComposables.PickerSheet(this.items, this.selectedItems, this.columns, this.header, this.onItemClick, this.modifier, this.listState, this.itemSpacing, this.keys, this.layout, this.onScroll, this.title, this.sort, this.footer, this.enabled, this.shape, this.elevation, this.onRetry, this.loading, this.visible, this.onDismiss, this.details, this.showHeader, this.showFooter, this.livePhoto, this.maxCount, this.rowCount, this.gridSpan, this.pageSize, (Composer) obj, (Integer) obj2);
    }
}
