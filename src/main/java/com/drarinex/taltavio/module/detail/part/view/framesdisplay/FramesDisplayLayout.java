/*
 * Hosts the frame grid together with a selection count label and a save button, and serves as the
 * adapter's listener. setData hands bitmaps to the adapter and resets the label to "0/N". Each
 * check toggle rebuilds selectedBitmaps from the items' flags, and a frame tap opens
 * FramePreviewDialog at that position. Save snapshots the selection, writes each bitmap as a PNG
 * on a background executor, registers each written file with MediaScanner, and posts one toast
 * with the combined result. Both constructors run initView, which creates the adapter that setData
 * and getData depend on.
 */
package com.drarinex.taltavio.module.detail.part.view.framesdisplay;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zalvetra.R;
import com.drarinex.base.app.BaseApplication;

import fileutil.FileSizeFormat;

import java.util.ArrayList;

import logging.Logger;

import preview.FramePreviewDialog;

import com.drarinex.taltavio.media.MediaScanner;
import storage.StoragePaths;

import executor.BackgroundExecutor;

import utils.ToastUtils;

public class FramesDisplayLayout extends LinearLayout implements FramesDisplayAdapter.FrameSelectListener {

    @Override
    public void onItemClick(ArrayList<FramesDisplayAdapter.FrameItem> list, int position) {
        // Opens a preview only for a position below the list size.
        if (list != null && position < list.size()) {
            new FramePreviewDialog(context, list, position, this);
        }
    }

    @Override
    public void onCheckChanged(ArrayList<FramesDisplayAdapter.FrameItem> list, int position) {
        if (list != null) {
            int curSize = list.size();
            int count = 0;
            // Rebuilds the selection from scratch, so it follows grid order rather than tap order;
            // checking position 2 and then position 0 yields [bitmap0, bitmap2] and a label of
            // "2/N".
            selectedBitmaps.clear();
            for (int i = 0; i < curSize; i++) {
                if (list.get(i).selected) {
                    count++;
                    selectedBitmaps.add(list.get(i).bitmap);
                }
            }

            countText.setText(count + "/" + curSize);
            // Rebinds the toggled cell so its check view matches the flag.
            adapter.notifyItemChanged(position);
        }
    }

    private Context context;
    private RecyclerView recyclerView;
    private TextView countText;
    private RecyclerView.LayoutManager layoutManager;
    private FramesDisplayAdapter adapter;
    /**
     * Shared by the adapter's cell-width calculation and the GridLayoutManager span count. A
     * change only affects adapters and layouts created afterwards.
     */
    public static int columnCount = 4;
    private Button saveButton;
    /**
     * Mirrors the checked items in grid order. onCheckChanged refills it, setData clears it, and
     * savePictures reads it.
     */
    private ArrayList<Bitmap> selectedBitmaps = new ArrayList<>();

    public FramesDisplayLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.frame_display_layout, this);
        this.context = context;
        this.recyclerView = findViewById(2131231186);
        this.countText = findViewById(R.id.countText);
        this.saveButton = findViewById(R.id.save);
        this.saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                savePictures();
            }
        });

        initRecycler();
    }

    private void savePictures() {
        if (selectedBitmaps != null) {
            // The copy is taken before the background task starts, so later toggles that clear and
            // refill selectedBitmaps do not change what gets saved.
            final ArrayList<Bitmap> toSave = new ArrayList<>(selectedBitmaps);
            BackgroundExecutor.getExecutor("BackGround_HandlerThread").execute(new Runnable() {
                @Override
                public void run() {
                    String oriTitleName = "";
                    boolean isSaveSuccess = true;
                    for (int i = 0; i < toSave.size(); i++) {
                        Bitmap saveBitmap = toSave.get(i);
                        // Null or recycled bitmaps are skipped and are not counted as failures.
                        // With an empty selection, nothing is written and the success toast is
                        // shown.
                        if (saveBitmap != null && !saveBitmap.isRecycled()) {
                            String saveTitleName = FileSizeFormat.format(oriTitleName, "_frame" + (i + 1));
                            String out_path = StoragePaths.saveDir + saveTitleName + ".png";
                            String saveFile = FileSizeFormat.saveBitmap(saveBitmap, out_path);
                            // An empty return from saveBitmap counts as a failure for that file.
                            boolean saved = !TextUtils.isEmpty(saveFile);
                            // One failure makes the overall result false, but the remaining files
                            // are still attempted.
                            isSaveSuccess &= saved;
                            if (saved) {
                                // Only files that were written are handed to MediaScanner, tagged
                                // as image/png.
                                new MediaScanner(new String[]{saveFile}, new String[]{"image/png"}, null);
                            }
                            Logger.log("doSavePic out_path:" + out_path + " isSuccess:" + saved);
                        }
                    }

                    // isSaveSuccess is reassigned in the loop, so the inner Runnable needs this
                    // unchanging copy to capture it.
                    boolean result = isSaveSuccess;
                    // The toast is shown through the executor's handler rather than from the
                    // worker task.
                    BackgroundExecutor.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            int type;
                            String text;
                            if (result) {
                                type = 2;
                                text = BaseApplication.getContext().getResources().getString(R.string.toast_save_all_success);
                            } else {
                                type = 3;
                                text = BaseApplication.getContext().getResources().getString(R.string.toast_save_failed);
                            }
                            ToastUtils.show(context, text, type, 1000);

                        }
                    });
                }
            });
        }
    }

    public FramesDisplayLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Returns the adapter's live item list, including the current selection flags.
     */
    public ArrayList<FramesDisplayAdapter.FrameItem> getData() {
        return adapter.getItems();
    }

    /**
     * A null list is ignored and keeps the current frames; otherwise the selection and label reset
     * along with the adapter.
     */
    public void setData(ArrayList<Bitmap> list) {
        if (list == null) {
            return;
        }
        adapter.setBitmaps(list);
        selectedBitmaps.clear();
        countText.setText(0 + "/" + list.size());
    }

    /**
     * Must run before setData, getData or any listener callback, because they all use the adapter
     * created here.
     */
    public void initRecycler() {
        adapter = new FramesDisplayAdapter(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        layoutManager = new GridLayoutManager(context, columnCount);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setListener(this);
    }
}
