/*
 * Delete action button for a file item. The constructors inflate the base button and then set the
 * delete icon, label, menu id and type. setPosition keeps the item's file object. A click sends
 * the base tracking event and then posts an OperationEvent with a type code, so the deletion
 * itself is handled by whatever subscribes to that event.
 */
package com.drarinex.taltavio.module.operation.op;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.operation.base.OperationButton;

import event.OperationEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 删除
 */
public class OpDelete extends OperationButton {
    private Object fileData;
    private Context context;

    /**
     * The super constructor inflates the views first, which lets init set the label and icon.
     */
    public OpDelete(Context context, Activity activity) {
        super(context, activity);
        init(context);
    }

    public OpDelete(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpDelete(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        configure();
        applyConfig();
    }

    private void configure() {
        config.iconRes = R.drawable.icon_del;
        config.title = BaseApplication.getContext().getResources().getString(R.string.delete);
        config.id = R.id.menu_single_delete;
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

    /**
     * Only FileAdapter.ItemData models replace fileData; any other model leaves the previous file
     * in place.
     */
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
        // Code 0 means neither type, 1 is VideoData and 2 is ImageData; because the ImageData
        // check runs last, it wins if both were to match.
        int itemType = 0;
        if (getData() instanceof VideoData) {
            itemType = 1;
        }
        if (getData() instanceof ImageData) {
            itemType = 2;
        }

        // Nothing is deleted here. The data and its type are posted as an OperationEvent through
        // EventBus.getDefault(), even when the data is null.
        EventBus.getDefault().post(new OperationEvent(getData(), itemType));
    }
}
