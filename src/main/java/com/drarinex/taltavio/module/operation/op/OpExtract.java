/*
 * Operation button that, when storage is writable and an item is bound, hands the
 * FileAdapter.ItemData to FileActionHelper with configuration 201. Each constructor runs init,
 * which stores the context, creates a VideoEditor, fills the inherited config and then displays
 * its title and icon. setPosition stores the raw item for onClick to cast.
 */
package com.drarinex.taltavio.module.operation.op;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lansosdk.videoeditor.VideoEditor;
import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import feature.DetailDataUtils;
import com.drarinex.taltavio.module.operation.base.OperationView;
import com.drarinex.taltavio.module.operation.base.OperationButton;
import action.FileActionHelper;
import com.drarinex.taltavio.utils.FileUtil;
import utils.ToastUtils;

public class OpExtract extends OperationButton implements OperationView {

    private VideoEditor videoEditor;
    private Object data;
    private Context context;

    public OpExtract(Context context, Activity activity) {
        super(context, activity);
        init(context);
    }

    public OpExtract(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpExtract(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void initEditor() {
        videoEditor = new VideoEditor();
    }

    private void initConfig() {
        config.iconRes = R.mipmap.operation_icon_audio_extract;
        config.title = MainApplication.getInstance().getResources().getString(R.string.operation_extract);
        config.id = R.id.audio_extract;
        config.type = 1;
    }

    private void init(Context context) {
        this.context = context;
        initEditor();
        initConfig();
        // refreshView reads the title and icon from config, so it has to follow initConfig.
        refreshView();
    }

    private void refreshView() {
        setText(config.title);
        setBg(config.iconRes);
    }

    @Override
    public void setPosition(Object data, int index) {
        super.setPosition(data, index);
        // The whole item is kept, not its fileData, because onClick needs a FileAdapter.ItemData.
        this.data = data;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Null passes the cast; an object of another type throws ClassCastException.
        FileAdapter.ItemData itemData = (FileAdapter.ItemData) getData();

        if (!FileUtil.isSdcardWritable()) {
            ToastUtils.show(getTopActivity(), getResources().getString(R.string.no_sdcard_write_permission), 3, 1500);
            return;
        }

        // A null item ends the click with no message, once the storage check has passed.
        if (itemData != null) {
            FileActionHelper.handleFiles(getTopActivity(), DetailDataUtils.getConf(201), itemData, null);
        }
    }
}
