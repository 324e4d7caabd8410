/*
 * Supplies the video list of an output tab. Rows come from the video table, newly made videos are
 * saved and then shown, and delete requests posted on the EventBus remove both the file and its
 * row before the list reloads.
 */
package com.drarinex.taltavio.activity.main.outfiletab;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.VideoData;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import database.ImageDbHelper;
import event.OperationEvent;

/**
 * The produced videos, as the video table holds them.
 */
public class OutVideoView extends OutFileView {
    public OutVideoView(Context context, Fragment fragment, Activity activity) {
        super(context, fragment, activity, R.string.out_video_empty);
    }

    @Override
    protected ArrayList<FileAdapter.ItemData> loadItems() {
        List<VideoData> videos = new ArrayList<>(ImageDbHelper.getInstance().loadVideos());
        // Reverses a copy of the list, so the helper's own list keeps its order.
        Collections.reverse(videos);
        return FileAdapter.ItemData.createVideoItems(videos);
    }

    /**
     * Stores a newly produced video and shows it.
     */
    public void addVideo(VideoData video) {
        if (video != null) {
            ImageDbHelper.getInstance().saveVideo(video);
            reload();
        }
    }

    /**
     * Deletes a file of this list (item type 1) from the disk and the table.
     */
    @Subscribe
    public void onEvent(OperationEvent event) {
        // Item type 1 marks video rows. The image list subscribes to the same event with type 2,
        // so each delete reaches only its own list.
        if (event.type == 1 && event.data instanceof VideoData) {
            VideoData data = (VideoData) event.data;
            if (data.path != null) {
                new File(data.path).delete();
            }
            ImageDbHelper.getInstance().deleteVideo(data);
            reload();
        }
    }
}
