/*
 * Rename button for video files: setPosition keeps the fileData of a bound FileAdapter.ItemData,
 * and onClick, once storage is writable, opens a dialog prefilled with the current name.
 * Confirming renames the file at the stored path through FileUtil.rename and reports success or
 * failure in a toast. Only the two layout constructors exist, and both run init, which fills the
 * inherited config before refreshView shows it.
 */
package com.drarinex.taltavio.module.operation.op;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.operation.base.OperationView;
import com.drarinex.taltavio.module.operation.base.OperationButton;
import com.drarinex.taltavio.utils.FileUtil;
import utils.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.b;

/**
 * 重命名
 */
public class OpRename extends OperationButton implements OperationView {

    private Object data;
    private Context context;

    public OpRename(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpRename(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void initConfig() {
        config.iconRes = R.mipmap.operation_icon_audio_delete;
        config.title = MainApplication.getInstance().getResources().getString(R.string.operation_rename);
        config.id = R.id.audio_rename;
        config.type = 3;
    }

    private void refreshView() {
        setText(config.title);
        setBg(config.iconRes);
    }

    private void init(Context context) {
        this.context = context;
        initConfig();
        refreshView();
    }

    @Override
    public void setPosition(Object data, int index) {
        super.setPosition(data, index);
        // Data of any other type leaves the earlier value in place.
        if (data instanceof FileAdapter.ItemData) {
            this.data = ((FileAdapter.ItemData) data).fileData;
        }
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only VideoData is renamed here; any other bound type is treated as no data.
        VideoData videoData = getData() instanceof VideoData ? (VideoData) getData() : null;

        // The storage check comes before the null test, so the toast shows when storage is not
        // writable even if no video is bound.
        if (!FileUtil.isSdcardWritable()) {
            ToastUtils.show(getTopActivity(), getResources().getString(R.string.no_sdcard_write_permission), 3, 1500);
            return;
        }

        if (videoData != null) {
            showRenameDialog(videoData);
        }
    }

    /**
     * 显示重命名对话框
     */
    private void showRenameDialog(final VideoData videoData) {
        // oldName is captured when the dialog opens, and the OK handler compares the entered text
        // against it.
        final String oldName = videoData.name;
        final com.qmuiteam.qmui.widget.dialog.a.c builder = new com.qmuiteam.qmui.widget.dialog.a.c(getTopActivity());
        builder.a(getTopActivity().getResources().getString(R.string.operation_rename))
            .a((CharSequence) oldName)
            .a(1)
            .a(getTopActivity().getResources().getString(R.string.cancel), new b.a() {
                @Override
                public void a(com.qmuiteam.qmui.widget.dialog.a dialog, int index) {
                    dialog.dismiss();
                }
            })
            .a(getTopActivity().getResources().getString(R.string.ok), new b.a() {
                @Override
                public void a(com.qmuiteam.qmui.widget.dialog.a dialog, int index) {
                    // The text is trimmed, so with an old name of clip.mp4 the input " clip.mp4 "
                    // becomes clip.mp4, equals oldName, and no rename happens.
                    String newName = builder.c().getText().toString().trim();
                    // Empty input or an unchanged name skips the rename; the dialog is dismissed
                    // in either case.
                    if (newName != null && newName.length() > 0 && !newName.equals(oldName)) {
                        // The rename is applied to videoData.path, while the comparison above used
                        // videoData.name.
                        boolean result = FileUtil.rename(videoData.path, newName);
                        // The toast text joins the rename label with the success or fail string;
                        // the second argument is 2 on success and 3 on failure.
                        ToastUtils.show(getTopActivity(),
                                getResources().getString(R.string.operation_rename) + getResources().getString(result ? R.string.success : R.string.fail),
                                result ? 2 : 3, 2500);
                    }
                    dialog.dismiss();
                }
            })
            .d(R.style.QMUI_Dialog)
            .show();
    }
}
