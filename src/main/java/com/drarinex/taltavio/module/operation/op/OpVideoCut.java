package com.drarinex.taltavio.module.operation.op;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.detail.entrance.EntranceFactory;
import com.drarinex.taltavio.module.operation.base.IOperation;
import com.drarinex.taltavio.module.operation.base.OperationButton;
import com.drarinex.taltavio.utils.ActivityUtil;
import com.drarinex.taltavio.utils.FileUtil;
import com.drarinex.taltavio.utils.ToastUtil;

/**
 * Button that opens the detail screen with entrance 204 for the bound item when storage is
 * writable.
 */
public class OpVideoCut extends OperationButton implements IOperation {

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
        // Every constructor runs init after super, so the name and icon are shown before any bind.
        init(context);
    }

    private void initConfig() {
        operationInfo.iconResId = R.mipmap.operation_icon_video_cut;
        operationInfo.name = MainApplication.getInstance().getResources().getString(R.string.labl_video_cut);
        operationInfo.id = R.id.audio_video_cut;
        operationInfo.type = 1;
    }

    private void refreshView() {
        setText(operationInfo.name);
        setBg(operationInfo.iconResId);
    }

    private void init(Context context) {
        this.context = context;
        initConfig();
        refreshView();
    }

    @Override
    public void bindData(Object data, int index) {
        super.bindData(data, index);
        // The whole object is stored. onClick casts it to FileAdapter.ItemData, so any other type
        // throws ClassCastException on click.
        this.data = data;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        FileAdapter.ItemData itemData = (FileAdapter.ItemData) getData();

        // Without writable storage, a toast shows for 1500 ms and navigation is skipped.
        if (!FileUtil.isSdcardWritable()) {
            ToastUtil.show(getTopActivity(), getResources().getString(R.string.no_sdcard_write_permission), 3, 1500);
            return;
        }

        // When no item is bound, the click does nothing after the storage check.
        if (itemData != null) {
            ActivityUtil.startDetailActivity(getTopActivity(), EntranceFactory.create(204), itemData);
        }
    }
}
