package media;

import com.drarinex.base.info.ImageMimeInfo;
import com.vincent.filepicker.filter.entity.BaseFile;

/**
 * A picture found on the phone, with what its name says and what its content is.
 */
public class ImageItem {
    public BaseFile file;
    public ImageMimeInfo mimeInfo;
}
