/*
 * Operation button that, when storage is writable and an item is bound, passes the
 * FileAdapter.ItemData to FileActionHelper with configuration 204. Each constructor runs init,
 * which stores the context, fills the inherited config and then shows its title and icon.
 * setPosition stores the raw item, and onClick casts it back.
 */
package com.drarinex.taltavio.module.operation.op;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import feature.DetailDataUtils;
import com.drarinex.taltavio.module.operation.base.OperationView;
import com.drarinex.taltavio.module.operation.base.OperationButton;
import action.FileActionHelper;
import com.drarinex.taltavio.utils.FileUtil;
import utils.ToastUtils;

public class OpVideoCut extends OperationButton implements OperationView {

    private Object data;
    private Context context;

    public OpVideoCut(Context context, Activity activity) {
        super(context, activity);
        init(context);
    }

    public OpVideoCut(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpVideoCut(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void initConfig() {
        config.iconRes = R.mipmap.operation_icon_video_cut;
        config.title = MainApplication.getInstance().getResources().getString(R.string.labl_video_cut);
        config.id = R.id.audio_video_cut;
        config.type = 1;
    }

    private void refreshView() {
        setText(config.title);
        setBg(config.iconRes);
    }

    private void init(Context context) {
        this.context = context;
        initConfig();
        // refreshView reads config, so it has to come after initConfig.
        refreshView();
    }

    @Override
    public void setPosition(Object data, int index) {
        super.setPosition(data, index);
        // The whole item is stored, because onClick casts it to FileAdapter.ItemData.
        this.data = data;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Null passes the cast; any other type throws ClassCastException here.
        FileAdapter.ItemData itemData = (FileAdapter.ItemData) getData();

        if (!FileUtil.isSdcardWritable()) {
            ToastUtils.show(getTopActivity(), getResources().getString(R.string.no_sdcard_write_permission), 3, 1500);
            return;
        }

        // A null item ends the click with no message, after the storage check.
        if (itemData != null) {
            FileActionHelper.handleFiles(getTopActivity(), DetailDataUtils.getConf(204), itemData, null);
        }
    }
}
