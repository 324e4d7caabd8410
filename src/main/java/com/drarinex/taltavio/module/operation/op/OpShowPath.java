/*
 * Shows the file path for an item and lets the user copy it. Construction sets the icon, the label
 * and menu id. setPosition keeps the item's file object. On click, after the base tracking event,
 * the path is read from audio, video or image data and passed, with two callbacks, to a QMUIDialog
 * builder. The copy callback closes the dialog, puts the path on the system clipboard through the
 * application context and shows a toast.
 */
package com.drarinex.taltavio.module.operation.op;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.AudioData;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.operation.base.OperationButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.c_2;

import utils.ToastUtils;

/**
 * 显示文件路径
 */
public class OpShowPath extends OperationButton {
    private Object fileData;
    private Context context;

    public OpShowPath(Context context, Activity activity) {
        super(context, activity);
        init(context);
    }

    public OpShowPath(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpShowPath(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        configure();
        applyConfig();
    }

    private void configure() {
        config.iconRes = R.drawable.icon_show_path;
        config.title = BaseApplication.getContext().getResources().getString(R.string.show_file_path);
        config.id = R.id.menu_single_show_path;
        config.type = 3;
    }

    private void applyConfig() {
        setText(config.title);
        setBg(config.iconRes);
    }

    @Override
    public Object getData() {
        return fileData;
    }

    @Override
    public void setPosition(Object model, int position) {
        super.setPosition(model, position);
        if (model instanceof FileAdapter.ItemData){
            FileAdapter.ItemData itemData = (FileAdapter.ItemData) model;
            this.fileData = itemData.fileData;
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Starts empty, so a null or unrecognised file object still opens the dialog with an empty
        // path and copy puts an empty string on the clipboard.
        String path = "";
        if (getData() instanceof AudioData) {
            path = ((AudioData) getData()).path;
        } else if (getData() instanceof VideoData) {
            path =  ((VideoData) getData()).path;
        } else if (getData() instanceof ImageData) {
            path =  ((ImageData) getData()).path;
        }
        // The anonymous callback can only capture an effectively final local, and path is
        // reassigned above, so this copy is what it copies.
        final String pathValue = path;
        // The builder is bound to the top activity and gets the show_file_path string, the path, a
        // copy callback, a cancel callback and DialogTheme2, and is then shown.
        new QMUIDialog.d_2(getTopActivity())
                .y(getResources().getString(R.string.show_file_path))
                .F(path)
                .f(getResources().getString(R.string.copy), new c_2.b_2() {
                    @Override
                    public void a(QMUIDialog dialog, int index) {
                        // The dialog is dismissed before the copy, so the toast appears after the
                        // dialog has been closed.
                        dialog.dismiss();
                        copyToClipboard(pathValue);
                    }
                })
                .f(getResources().getString(R.string.cancel), new c_2.b_2() {
                    @Override
                    public void a(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .j(R.style.DialogTheme2)
                .show();
    }

    /**
     * The clipboard is reached through BaseApplication's context rather than the stored one, while
     * the toast uses the top activity.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clip = ClipData.newPlainText("FilePath", text);
        //添加ClipData对象到剪切板中
        clipboard.setPrimaryClip(clip);
        ToastUtils.show(getTopActivity(), getResources().getString(R.string.copy_success), 2, 2000);
    }
}
