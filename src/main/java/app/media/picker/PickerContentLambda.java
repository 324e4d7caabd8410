/*
 * Lambda object that captures the 22 arguments of a PickerContent call and replays them when it is
 * invoked with a Composer and an Integer. invoke passes every field in constructor order, then the
 * two invocation arguments, to PickerComposables.PickerContent and returns its result. The object
 * adds no logic of its own. Any change to PickerContent's parameter list must be mirrored, in the
 * same order, in the fields, the constructor and the invoke call.
 */
package app.media.picker;

import androidx.compose.runtime.Composer;

import com.drarinex.fire.common.LivePhotoResource;
import com.drarinex.fire.common.PhotoItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.media.ImageBitmapSource;
import app.media.ResourceSource;

public final class PickerContentLambda implements Function2 {
    public final boolean selectable;
    public final PhotoItem photo;
    public final LivePhotoResource livePhoto;
    public final ImageBitmapSource imageSource;
    public final int index;
    public final boolean selected;
    public final boolean playing;
    public final boolean muted;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function1 onLongClick;
    public final ResourceSource style;
    public final boolean animated;
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final boolean showDuration;
    public final boolean showBadge;
    public final boolean showLive;
    public final boolean compact;
    public final String label;
    /**
     * changed and defaults are forwarded unchanged as the last captured values on every invoke,
     * and nothing here reads them.
     */
    public final int changed;
    public final int defaults;

    /**
     * Each argument goes into the field of the same name. None is null-checked, so a null object
     * argument reaches PickerContent as is.
     */
    public PickerContentLambda(boolean selectable, PhotoItem photo, LivePhotoResource livePhoto, ImageBitmapSource imageSource, int index, boolean selected, boolean playing, boolean muted, boolean expanded, Function0 onClick, Function1 onLongClick, ResourceSource style, boolean animated, Function0 onDismiss, Function0 onAction, boolean showDuration, boolean showBadge, boolean showLive, boolean compact, String label, int changed, int defaults) {
        this.selectable = selectable;
        this.photo = photo;
        this.livePhoto = livePhoto;
        this.imageSource = imageSource;
        this.index = index;
        this.selected = selected;
        this.playing = playing;
        this.muted = muted;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.style = style;
        this.animated = animated;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.showDuration = showDuration;
        this.showBadge = showBadge;
        this.showLive = showLive;
        this.compact = compact;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first argument is cast to Composer and the second to Integer, so other types throw
     * ClassCastException. Captured fields go first and the invocation arguments go last.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PickerComposables.PickerContent(this.selectable, this.photo, this.livePhoto, this.imageSource, this.index, this.selected, this.playing, this.muted, this.expanded, this.onClick, this.onLongClick, this.style, this.animated, this.onDismiss, this.onAction, this.showDuration, this.showBadge, this.showLive, this.compact, this.label, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
