/*
 * Lazily made singleton that turns a row type number into a new item view built with the given
 * context and activity.
 */
package factory;

import android.app.Activity;
import android.content.Context;

import com.drarinex.taltavio.module.item.view.AdItem;
import com.drarinex.taltavio.module.item.view.ImageItem;
import com.drarinex.taltavio.module.item.view.VideoItem;

import itemview.ItemView;

/**
 * Makes the row view for a FileAdapter item type: 1 video, 2 image, 3 ad.
 */
public class ItemViewFactory {
    private static ItemViewFactory instance;

    public static synchronized ItemViewFactory getInstance() {
        if (instance == null) {
            instance = new ItemViewFactory();
        }
        return instance;
    }

    /**
     * Returns a new view on every call. Any type other than 1, 2 or 3 throws, so an adapter must
     * never report another view type.
     */
    public ItemView createItemView(int viewType, Context context, Activity activity) {
        switch (viewType) {
            case 1:
                return new VideoItem(context, activity);
            case 2:
                return new ImageItem(context, activity);
            case 3:
                return new AdItem(context, activity);
            default:
                throw new IllegalArgumentException("unknown item type " + viewType);
        }
    }
}
