package action;

import android.app.Activity;
import android.content.Intent;

import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.detail.entrance.DetailDataBuilder;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;

import java.util.ArrayList;

import logging.Logger;

/**
 * Opens the edit screen of a unit on the picked files: the first file, and the rest if more were
 * picked (null when not).
 */
public class FileActionHelper {
    public static void handleFiles(Activity activity, DetailUnitConf conf, FileAdapter.ItemData itemData,
                                   ArrayList<FileAdapter.ItemData> others) {
        if (activity == null || conf == null) {
            Logger.info("FileActionHelper", "handleFiles without activity or unit");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.drarinex.taltavio.activity.detail.EditDetailActivity");
        intent.putExtra("KEY_DETAIL_DATA", DetailDataBuilder.build(conf, itemData, others));
        activity.startActivity(intent);
    }
}
