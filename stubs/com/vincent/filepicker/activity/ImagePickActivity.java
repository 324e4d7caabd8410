// Stand-in for the file picker's ImagePickActivity (MultiType-FilePicker, not served): picks images from
// MediaStore, only GIFs when "IsOnlyGif" is set or "KEY_SUPPORT_IMAGE_TYPE" is "ONLY_GIF", and returns them
// under "ResultPickImage".
package com.vincent.filepicker.activity;

import android.content.ContentResolver;
import android.provider.MediaStore;

import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.List;

public class ImagePickActivity extends BasePickActivity<ImageFile> {

    @Override
    protected List<ImageFile> query(ContentResolver resolver) {
        boolean onlyGif = getIntent().getBooleanExtra("IsOnlyGif", false)
                || "ONLY_GIF".equals(getIntent().getStringExtra("KEY_SUPPORT_IMAGE_TYPE"));
        String selection = onlyGif ? MediaStore.MediaColumns.MIME_TYPE + "=?" : null;
        String[] args = onlyGif ? new String[]{"image/gif"} : null;
        return rows(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, args, cursor -> {
            ImageFile file = fill(new ImageFile(), cursor);
            file.setOrientation((int) getLong(cursor, MediaStore.MediaColumns.ORIENTATION));
            return file;
        });
    }

    @Override
    protected String resultKey() {
        return "ResultPickImage";
    }
}
