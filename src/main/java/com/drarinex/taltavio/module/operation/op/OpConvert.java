/*
 * Operation button that, once external storage is writable, passes the bound list item to
 * FileActionHelper with configuration 203. Each constructor runs init, which stores the context,
 * creates an AudioEditor, fills the inherited config and then shows its title and icon.
 * setPosition keeps the raw item, and onClick casts it to FileAdapter.ItemData.
 */
package com.drarinex.taltavio.module.operation.op;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lansosdk.videoeditor.AudioEditor;
import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import feature.DetailDataUtils;
import com.drarinex.taltavio.module.operation.base.OperationView;
import com.drarinex.taltavio.module.operation.base.OperationButton;
import action.FileActionHelper;
import com.drarinex.taltavio.utils.FileUtil;
import utils.ToastUtils;

public class OpConvert extends OperationButton implements OperationView {

    private AudioEditor audioEditor;
    private Object data;
    private Context context;

    public OpConvert(Context context, Activity activity) {
        super(context, activity);
        init(context);
    }

    public OpConvert(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpConvert(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void initEditor() {
        audioEditor = new AudioEditor();
    }

    private void initConfig() {
        config.iconRes = R.mipmap.operation_icon_audio_convert;
        config.title = MainApplication.getInstance().getResources().getString(R.string.labl_convert);
        config.id = R.id.audio_convert;
        config.type = 2;
    }

    private void init(Context context) {
        this.context = context;
        initEditor();
        initConfig();
        // refreshView reads config, so it must run after initConfig.
        refreshView();
    }

    private void refreshView() {
        setText(config.title);
        setBg(config.iconRes);
    }

    @Override
    public void setPosition(Object data, int index) {
        super.setPosition(data, index);
        // Unlike the rename and ringtone buttons, this keeps the whole item rather than its
        // fileData.
        this.data = data;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // A null item passes the cast; any type other than FileAdapter.ItemData throws
        // ClassCastException here.
        FileAdapter.ItemData itemData = (FileAdapter.ItemData) getData();

        // Without write access, a toast shows and no file action starts.
        if (!FileUtil.isSdcardWritable()) {
            ToastUtils.show(getTopActivity(), getResources().getString(R.string.no_sdcard_write_permission), 3, 1500);
            return;
        }

        FileActionHelper.handleFiles(getTopActivity(), DetailDataUtils.getConf(203), itemData, null);
    }
}
