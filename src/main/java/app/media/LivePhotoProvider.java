package app.media;

import android.content.Context;

import com.drarinex.fire.common.LivePhotoResources;

import java.io.File;
import java.util.Set;

/**
 * One vendor's way of saving a live (motion) photo: the device brands it serves, whether this
 * device supports it, and the export of a still plus video into the vendor's format.
 */
public interface LivePhotoProvider {
    String getId();

    Set getBrands();

    LivePhotoSaveCapability checkSupport(Context context);

    MotionPhotoResult export(Context context, LivePhotoResources resources, File directory) throws java.io.IOException;
}
