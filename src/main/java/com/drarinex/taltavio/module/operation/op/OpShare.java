/*
 * Share action button for a file item. It sets the share icon, label and menu id at construction
 * and keeps the item's file object when setPosition is called. On click, after the base tracking
 * event, the file's runtime type picks one of three ShareHelper calls, each given the top activity
 * and the file's uri. Files of other types, null data or a null uri are tracked but nothing is
 * shared.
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
import com.drarinex.taltavio.module.data.AudioData;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.operation.base.OperationButton;

import util.ShareHelper;

/**
 * 分享
 */
public class OpShare extends OperationButton {
    private Object fileData;
    private Context context;

    /**
     * The base constructor stores activity, which getTopActivity later returns; the XML
     * constructors leave it null.
     */
    public OpShare(Context context, Activity activity) {
        super(context, activity);
        init(context);
    }

    public OpShare(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OpShare(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        configure();
        applyConfig();
    }


    private void configure() {
        config.iconRes = R.drawable.icon_share;
        config.title = BaseApplication.getContext().getResources().getString(R.string.share);
        config.id = R.id.menu_single_share;
        config.type = 3;
    }

    private void applyConfig() {
        setText(config.title);
        setBg(config.iconRes);
    }

    /**
     * A missing object or uri ends the call quietly, so the share sheet is never asked to share a
     * null uri; the two helpers below follow the same rule.
     */
    private void shareAudio(AudioData audioData) {
        if (audioData == null || audioData.uri == null) {
            return;
        }
        ShareHelper.shareAudio(getTopActivity(), audioData.uri);
    }

    private void shareVideo(VideoData videoData) {
        if (videoData == null || videoData.uri == null) {
            return;
        }
        ShareHelper.shareVideo(getTopActivity(), videoData.uri);
    }

    private void shareImage(ImageData imageData) {
        if (imageData == null || imageData.uri == null) {
            return;
        }
        ShareHelper.shareImage(getTopActivity(), imageData.uri);
    }

    @Override
    public Object getData() {
        return fileData;
    }

    /**
     * fileData changes only when the model is an ItemData, so calls with other models keep the
     * last file.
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
        // The checks run in the order audio, video, image, and at most one share call is made per
        // click.
        super.onClick(v);
        if (getData() instanceof AudioData) {
            shareAudio((AudioData) getData());
        } else if (getData() instanceof VideoData) {
            shareVideo((VideoData) getData());
        } else if (getData() instanceof ImageData) {
            shareImage((ImageData) getData());
        }
    }
}
