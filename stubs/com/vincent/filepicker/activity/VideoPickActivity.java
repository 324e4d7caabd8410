// Stand-in for the file picker's VideoPickActivity (MultiType-FilePicker, not served): picks videos from
// MediaStore and returns them under "ResultPickVideo".
package com.vincent.filepicker.activity;

import android.content.ContentResolver;
import android.provider.MediaStore;

import com.vincent.filepicker.filter.entity.VideoFile;

import java.util.List;

public class VideoPickActivity extends BasePickActivity<VideoFile> {

    @Override
    protected List<VideoFile> query(ContentResolver resolver) {
        return rows(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, cursor -> {
            VideoFile file = fill(new VideoFile(), cursor);
            file.setDuration(getLong(cursor, MediaStore.MediaColumns.DURATION));
            return file;
        });
    }

    @Override
    protected String resultKey() {
        return "ResultPickVideo";
    }
}
