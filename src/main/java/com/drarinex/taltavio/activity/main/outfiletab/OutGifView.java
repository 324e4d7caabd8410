package com.drarinex.taltavio.activity.main.outfiletab;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.ImageData;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import database.ImageDbHelper;
import event.OperationEvent;

/**
 * The produced GIFs and images, as the image table holds them.
 */
public class OutGifView extends OutFileView {
    public OutGifView(Context context, Fragment fragment, Activity activity) {
        super(context, fragment, activity, R.string.out_gif_empty);
    }

    @Override
    protected ArrayList<FileAdapter.ItemData> loadItems() {
        List<ImageData> images = new ArrayList<>(ImageDbHelper.getInstance().loadImages());
        Collections.reverse(images);
        return FileAdapter.ItemData.createImageItems(images);
    }

    /**
     * Stores a newly produced image and shows it.
     */
    public void addImage(ImageData image) {
        if (image != null) {
            ImageDbHelper.getInstance().saveImage(image);
            reload();
        }
    }

    /**
     * Deletes a file of this list (item type 2) from the disk and the table.
     */
    @Subscribe
    public void onEvent(OperationEvent event) {
        if (event.type == 2 && event.data instanceof ImageData) {
            ImageData data = (ImageData) event.data;
            if (data.path != null) {
                new File(data.path).delete();
            }
            ImageDbHelper.getInstance().deleteImage(data);
            reload();
        }
    }
}
