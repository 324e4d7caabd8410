package com.drarinex.taltavio.module.operation.op;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lansosdk.videoeditor.VideoEditor;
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
 * Button that opens the detail screen with entrance 201 for the bound item when storage is
 * writable.
 */
public class OpExtract extends OperationButton implements IOperation {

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
        // Each button instance creates its own editor.
        videoEditor = new VideoEditor();
    }

    private void initConfig() {
        operationInfo.iconResId = R.mipmap.operation_icon_audio_extract;
        operationInfo.name = MainApplication.getInstance().getResources().getString(R.string.operation_extract);
        operationInfo.id = R.id.audio_extract;
        operationInfo.type = 1;
    }

    private void init(Context context) {
        this.context = context;
        initEditor();
        initConfig();
        refreshView();
    }

    private void refreshView() {
        setText(operationInfo.name);
        setBg(operationInfo.iconResId);
    }

    @Override
    public void bindData(Object data, int index) {
        super.bindData(data, index);
        // The whole object is stored as passed. onClick casts it to FileAdapter.ItemData, so any
        // other type throws ClassCastException on click.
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

        // Without writable storage, a toast shows for 1500 ms and the click ends here.
        if (!FileUtil.isSdcardWritable()) {
            ToastUtil.show(getTopActivity(), getResources().getString(R.string.no_sdcard_write_permission), 3, 1500);
            return;
        }

        // When no item is bound, the click does nothing after the storage check.
        if (itemData != null) {
            ActivityUtil.startDetailActivity(getTopActivity(), EntranceFactory.create(201), itemData);
        }
    }
}
