/*
 * List item view for audio entries: bindData takes AudioData from the bound item, sizes and loads
 * its icon, and sets the title. addOperationViews fills the inherited operation container with
 * views built by OperationFactory. A click opens the detail screen, except in select mode, where
 * the base class handles it.
 */
package com.drarinex.taltavio.module.item.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.a.a.c.d.c.c;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.home.HomeState;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.adapter.OnItemClickListener;
import com.drarinex.taltavio.module.data.AudioData;
import com.drarinex.taltavio.module.detail.entrance.EntranceFactory;
import com.drarinex.taltavio.module.item.base.BaseItem;
import com.drarinex.taltavio.module.item.base.IItem;
import com.drarinex.taltavio.module.operation.OperationFactory;
import com.drarinex.taltavio.utils.ActivityUtil;
import com.drarinex.taltavio.utils.IconUtil;
import com.drarinex.taltavio.utils.StringUtil;

/**
 * 音频
 */
public class AudioItem extends BaseItem implements IItem {

    private AudioData audioData;

    /**
     * imageSize is computed on the first icon change as the item image dimension times this scale;
     * a 50 px dimension gives (int) 40.0 = 40, which is then reused.
     */
    private float imageScale = 0.8f;
    private int imageSize = 0;

    public AudioItem(Context context, Activity topActivity) {
        super(context, topActivity);
    }

    public AudioItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addOperationViews() {
        // Nothing is added when the base class has no operation container.
        if (operationContainer == null)
            return;

        // The views are appended in call order, so the container holds codes 21, 20, 1, 2 and 3 in
        // that order, each built with the same itemData and top activity.
        ViewGroup videoAddRingtone = (ViewGroup) OperationFactory.getInstance().createView(21, context, itemData, getTopActivity());
        operationContainer.addView(videoAddRingtone);

        ViewGroup operationRename = (ViewGroup) OperationFactory.getInstance().createView(20, context, itemData, getTopActivity());
        operationContainer.addView(operationRename);

        ViewGroup operationDelete = (ViewGroup) OperationFactory.getInstance().createView(1, context, itemData, getTopActivity());
        operationContainer.addView(operationDelete);

        ViewGroup operationShare = (ViewGroup) OperationFactory.getInstance().createView(2, context, itemData, getTopActivity());
        operationContainer.addView(operationShare);

        ViewGroup operationDetail = (ViewGroup) OperationFactory.getInstance().createView(3, context, itemData, getTopActivity());
        operationContainer.addView(operationDetail);
    }

    @Override
    public void bindData(FileAdapter.ItemData itemData, int index, OnItemClickListener itemClickListener) {
        // A null item returns before super.bindData, so the base class keeps its previous binding.
        if (itemData == null) {
            return;
        }

        super.bindData(itemData, index, itemClickListener);

        // If data is not AudioData, audioData keeps the value from an earlier binding of this
        // view.
        if (itemData.data instanceof AudioData) {
            audioData = (AudioData) itemData.data;
        }

        if (audioData != null) {
            int resId = IconUtil.getIconResId(itemData.data);
            int oldResId = 0;
            // The last loaded icon id is stored as a tag on titleView; a missing tag counts as 0.
            if (titleView.getTag(R.id.glide_tag) != null) {
                oldResId = (int) titleView.getTag(R.id.glide_tag);
            }

            // The image is resized and reloaded only when the icon id changes, so rebinding an
            // item with the same icon leaves the image alone.
            if (oldResId != resId) {
                if (imageSize <= 0) {
                    imageSize = (int) (getResources().getDimension(R.dimen.item_imageview_width_and_height) * imageScale);
                }

                FrameLayout.LayoutParams imageViewLp = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                imageViewLp.width = imageSize;
                imageViewLp.height = imageSize;
                imageView.setLayoutParams(imageViewLp);

                // Tagging the id before the load means the next bind compares against the icon
                // this view now shows.
                titleView.setTag(R.id.glide_tag, resId);
                com.a.a.g.e options = new com.a.a.g.e();
                com.a.a.c_2.b(context).a(getResources().getDrawable(resId)).a(options.e()).a(c.c()).a(imageView);
            }

            // The title is set on every bind, even when the icon is unchanged.
            titleView.setText(StringUtil.format(audioData.title));
        }
    }

    @Override
    public void onClick(View v) {
        if (HomeState.selectMode) { // 选择模式下不跳转
            super.onClick(v);
        } else {
            // Outside select mode, the detail screen opens with entrance 202 and the whole
            // itemData, not only the AudioData.
            ActivityUtil.startDetailActivity(getTopActivity(), EntranceFactory.create(202), itemData);
        }
    }
}
