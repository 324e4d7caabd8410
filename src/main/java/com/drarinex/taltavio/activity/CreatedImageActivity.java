/*
 * Shows the stored images as a list, lets the user add more through an image picker, and deletes
 * them one at a time or in batches. onCreate wires the views, builds the adapter over the shared
 * mItems list and fills it from ImageDbHelper. Each later change (a picker result, a batch delete
 * or a delete event) edits both the database and mItems, then calls refreshViews and
 * notifyDataSetChanged. The static batchMode flag is toggled by the top-bar delete icon and
 * decides whether the batch delete button may show.
 */
package com.drarinex.taltavio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout.LayoutParams;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseActivity;
import com.drarinex.taltavio.event.EventMessage;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.adapter.FileAdapter.ItemData;
import com.drarinex.taltavio.module.adapter.ItemSelectListener;
import com.drarinex.taltavio.module.data.FileData;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.widget.empty.EmptyView;
import com.qmuiteam.qmui.a.d;
import com.qmuiteam.qmui.a.m;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.ImageDbHelper;
import executor.BackgroundExecutor;
import report.EventTracker;

/**
 * 图片存储管理页面
 */
public class CreatedImageActivity extends BaseActivity implements OnClickListener, ItemSelectListener {

    /**
     * Static, so one value is shared by every instance of this activity; updateTopBarActions
     * forces it back to false whenever the list is empty.
     */
    public static boolean batchMode = false;

    private Context mContext;
    private QMUITopBarLayout mTopBar;
    private RecyclerView mListView;
    private EmptyView mEmptyView;
    /**
     * The same list object is handed to FileAdapter in initAdapter, so every edit here must be
     * followed by notifyDataSetChanged.
     */
    private ArrayList<ItemData> mItems;
    private FileAdapter mAdapter;
    private Button mBatchDeleteBtn;

    /**
     * Wraps each non-null entry with the fixed type 2 and skips nulls, so [a, null, b] yields two
     * items and a null list yields an empty one.
     */
    public static ArrayList<ItemData> toItemDataList(List<ImageData> list) {
        ArrayList<ItemData> items = new ArrayList<>();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; ++i) {
                FileData d = list.get(i);
                if (d == null) {
                    continue;
                }
                items.add(new FileAdapter.ItemData(d, 2));
            }
        }
        return items;
    }

    /**
     * Matches by ImageData.equals against each wrapper's fileData; a null item never matches.
     */
    private boolean containsItem(ImageData item) {
        if (mItems == null) {
            return false;
        }
        for (int i = 0, size = mItems.size(); i < size; i++) {
            ItemData d = mItems.get(i);
            if (d == null) {
                continue;
            }
            if (item != null && item.equals(d.fileData)) {
                return true;
            }
        }
        return false;
    }

    private void initTopBar() {
        mTopBar.a().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTopBar.a(getResources().getString(R.string.home_image));

        ImageView addView = createIconView(R.drawable.ic_btn_add_media);
        mTopBar.a(addView, m.a(), createLayoutParams());
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openImagePicker();
            }
        });
    }

    /**
     * Removes only the first match and returns at once, so the loop never reads past the shrunk
     * list.
     */
    private boolean removeItem(ImageData item) {
        if (mItems == null) {
            return false;
        }
        for (int i = 0, size = mItems.size(); i < size; i++) {
            ItemData d = mItems.get(i);
            if (d == null) {
                continue;
            }
            if (item != null && item.equals(d.fileData)) {
                mItems.remove(d);
                return true;
            }
        }
        return false;
    }

    /**
     * Runs from refreshViews after each list change: it adds the add icon and, only when the list
     * has items, a delete icon that toggles batch mode.
     */
    private void updateTopBarActions() {
        mTopBar.b();
        ImageView addView = createIconView(R.drawable.ic_btn_add_media);
        mTopBar.a(addView, m.a(), createLayoutParams());
        addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openImagePicker();
            }
        });

        // With nothing to delete, batch mode is switched off so the following updateBatchButton
        // hides the button.
        if (mItems == null || mItems.size() <= 0) {
            batchMode = false;
            return;
        }
        ImageView deleteView = createIconView(R.drawable.ic_btn_delete);
        mTopBar.a(deleteView, m.a(), createLayoutParams());
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleBatchMode();
            }
        });
    }

    private void openImagePicker() {
        Intent intent = new Intent(mContext, ImagePickActivity.class);
        intent.putExtra("IsNeedCamera", false);
        intent.putExtra("isNeedFolderList", true);
        intent.putExtra("IsNeedImagePager", false);
        intent.putExtra("IsOnlyGif", true);
        intent.putExtra("MaxNumber", 8);
        // The request code 0x100 must match the check in onActivityResult, or the picked images
        // are never saved.
        startActivityForResult(intent, 0x100);

        // 埋点统计
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "image_pick");
        EventTracker.track("home_top_bar", map);
    }

    /**
     * Only redraws the rows; the batch delete button follows on the next onItemChecked or
     * refreshViews.
     */
    private void toggleBatchMode() {
        batchMode = !batchMode;
        mAdapter.notifyDataSetChanged();

        // 打点
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "audio_batch_delete");
        EventTracker.track("home_top_bar", map);
    }

    /**
     * Must run before loadImages, which calls notifyDataSetChanged on mAdapter.
     */
    private void initAdapter() {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mAdapter = new FileAdapter(mContext, mItems, this);
        mAdapter.setItemSelectListener(this);
        mListView.setAdapter(mAdapter);
    }

    private void initEmptyView() {
        String empty = getResources().getString(R.string.file_picker) + " " + getResources().getString(R.string.home_image);
        mEmptyView.show(false, empty, null, getResources().getString(R.string.file_picker), new OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePicker();
            }
        });
    }

    /**
     * Appends the stored images to whatever mItems already holds, then updates visibility and the
     * top bar before redrawing the list.
     */
    private void loadImages() {
        mItems.addAll(toItemDataList(ImageDbHelper.getInstance().loadImages()));
        refreshViews();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Order matters: updateTopBarActions may reset batchMode, and updateBatchButton reads it right
     * after, so emptying the list also hides the batch button.
     */
    private void refreshViews() {
        mEmptyView.setVisibility(mItems.size() == 0 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(mItems.size() == 0 ? View.GONE : View.VISIBLE);
        updateTopBarActions();
        updateBatchButton();
    }

    private void updateBatchButton() {
        // 批量模式，且已选定了图片，显示删除按钮
        mBatchDeleteBtn.setVisibility((batchMode && mAdapter != null && mAdapter.getCheckedItems().size() > 0) ? View.VISIBLE : View.GONE);
    }

    protected ImageView createIconView(int iconResId) {
        ImageView icon = new ImageView(this.mContext);
        icon.setImageDrawable(this.mContext.getResources().getDrawable(iconResId));
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return icon;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemChecked(FileAdapter.ItemData item, int position) {
        // Each check change re-evaluates the button, so unchecking the last selected image hides
        // it again.
        updateBatchButton();
    }

    /**
     * The work is posted to BackgroundExecutor's handler; the containsItem check means an image
     * that is no longer in mItems, for example one already removed by batchDelete, is not deleted
     * from the database a second time.
     */
    public void onImageDeleted(final ImageData item) {
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (item != null && containsItem(item)) {
                    ImageDbHelper.getInstance().deleteImage(item);
                    removeItem(item);
                    refreshViews();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Deletes each checked image from the database and from mItems, skipping any no longer in the
     * list, then refreshes once after the loop.
     */
    public void batchDelete() {
        if (mAdapter == null) {
            return;
        }

        ArrayList<ItemData> checked = mAdapter.getCheckedItems();
        for (int i = 0; i < checked.size(); i++) {
            // Every checked item is expected to wrap an ImageData, since the cast requires it.
            final ImageData data = (ImageData) checked.get(i).fileData;
            if (containsItem(data)) {
                ImageDbHelper.getInstance().deleteImage(data);
                removeItem(data);
            }
        }
        refreshViews();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A new params object is built on each call so each icon gets its own instance.
     */
    protected LayoutParams createLayoutParams() {
        int size = d.a(this.mContext, 30);
        LayoutParams lpBack = new LayoutParams(size, size);
        lpBack.addRule(13);
        lpBack.topMargin = d.a(this.mContext, 3);
        lpBack.bottomMargin = d.a(this.mContext, 3);
        lpBack.rightMargin = d.a(this.mContext, 10);
        return lpBack;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes and cancelled picks are ignored.
        if (requestCode == 0x100 && resultCode == RESULT_OK) {
            ArrayList<ImageFile> images = intent.getParcelableArrayListExtra("ResultPickImage");
            ArrayList<ImageData> results = new ArrayList<>();
            for (ImageFile image : images) {
                if (image == null) {
                    continue;
                }
                ImageData result = ImageData.fromImageFile(image);
                // Inserting at index 0 reverses the pick order: picking A, B, C gives results C,
                // B, A, and that block then goes in front of the existing items. Each image is
                // saved to the database as soon as it is converted.
                results.add(0, result);
                ImageDbHelper.getInstance().saveImage(result);
            }

            mItems.addAll(0, toItemDataList(results));
            refreshViews();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mContext = this;
        setContentView(R.layout.home_image);

        mTopBar = (QMUITopBarLayout) findViewById(R.id.topbar);
        mListView = (RecyclerView) findViewById(R.id.listview);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mEmptyView = (EmptyView) findViewById(R.id.emptyView);
        mBatchDeleteBtn = (Button) findViewById(R.id.batch_delete_btn);
        mBatchDeleteBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                batchDelete();
            }
        });

        // The views must be found first; the adapter is created before loadImages and refreshViews
        // use it, and the empty view is set up before loadImages decides whether it shows.
        initAdapter();
        initEmptyView();
        initTopBar();
        loadImages();
        // 订阅事件感知模块
        org.greenrobot.eventbus.c.a().a(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消订阅
        org.greenrobot.eventbus.c.a().b(this);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(final EventMessage event) {
        if (event == null) {
            return;
        }

        // 删除图片
        if (event.type == 3) {
            // The payload is cast to ImageData; a null payload is ignored by onImageDeleted.
            onImageDeleted((ImageData) event.data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with a slide-out animation and returns true so the default key handling
        // does not also run.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
