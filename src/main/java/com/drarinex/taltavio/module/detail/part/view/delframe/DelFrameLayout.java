/*
 * Shows the frames decoded from a GIF in a grid, lets the user select and delete frames, and
 * broadcasts the remaining frames on the EventBus. setGifPath loads GIF info and starts decoding
 * on a background executor, and the result lands in totalFrames on the handler thread before going
 * to the adapter. The adapter reports selection changes and clicks back through
 * FrameSelectListener, and onCheckChanged rebuilds selectedFrames from them. Deleting removes the
 * selected bitmaps while keeping at least one frame, then goes through saveAndNotify to refresh
 * the grid, counter and listeners.
 */
package com.drarinex.taltavio.module.detail.part.view.delframe;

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

import com.kongzue.dialogx.dialogs.PopTip;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.detail.part.view.framesdisplay.FramesDisplayAdapter;
import com.drarinex.taltavio.module.detail.part.view.framesdisplay.FramesDisplayLayout;

import java.util.ArrayList;

import gif.GifFrameDecoder;

import executor.BackgroundExecutor;

import n4.FrameUpdateEvent;

import preview.FramePreviewDialog;

import gif.GifInfo;

import org.greenrobot.eventbus.EventBus;

public class DelFrameLayout extends LinearLayout implements FramesDisplayAdapter.FrameSelectListener {
    private Context context;
    private String gifPath;
    /**
     * Static and assigned once at class load, so a later change to FramesDisplayLayout.columnCount
     * does not reach it.
     */
    public static int spanCount = FramesDisplayLayout.columnCount;
    private RecyclerView recyclerView;
    private FramesDisplayAdapter adapter;
    private GridLayoutManager layoutManager;
    private TextView frameCountView;
    private Button deleteButton;
    private ArrayList<Bitmap> totalFrames = new ArrayList<>();
    private ArrayList<Bitmap> selectedFrames = new ArrayList<>();

    public DelFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DelFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void deleteSelectedFrames() {

        if (totalFrames != null) {
            // With a single frame left, nothing is deleted and the tip says at least one frame
            // must remain.
            if (totalFrames.size() == 1) {
                PopTip.show("至少要保留一帧");
                return;
            }
            // Removes each selected bitmap from totalFrames and stops once one frame is left. With
            // 3 frames all selected, the first two removals leave size 1, the loop breaks and the
            // third frame stays.
            for (int i = 0; i < selectedFrames.size(); i++) {
                Bitmap curFrame = selectedFrames.get(i);
                totalFrames.remove(curFrame);
                if (totalFrames.size() == 1) {
                    PopTip.show("至少要保留一帧");
                    break;
                }
            }
            // The selection is cleared even when the loop stopped early, so frames that were kept
            // no longer count as selected.
            selectedFrames.clear();
            saveAndNotify();
        }
    }

    private void loadFrames() {
        GifInfo.getInstance().loadInfo(gifPath);
        getAllFrames();
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_delframe, this);
        this.context = context;
        recyclerView = findViewById(R.id.rv_frames);
        frameCountView = findViewById(R.id.tv_count);
        deleteButton = findViewById(R.id.btn_delete);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelectedFrames();
            }
        });

        setupRecycler();
    }

    /**
     * Every change to totalFrames goes through here: the adapter gets the same list object, the
     * counter is redrawn and a FrameUpdateEvent carries the list together with an empty Integer
     * list.
     */
    private void saveAndNotify() {
        adapter.setBitmaps(totalFrames);
        updateCounter();
        EventBus.getDefault().post(new FrameUpdateEvent(totalFrames, new ArrayList<Integer>()));
    }

    private void updateCounter() {
        // Selected count over total, for example 2/5.
        frameCountView.setText(selectedFrames.size() + "/" + totalFrames.size());
    }

    @Override
    public void onCheckChanged(ArrayList<FramesDisplayAdapter.FrameItem> list, int position) {
        if (list != null) {
            int size = list.size();
            // Rebuilds the selection from scratch using the selected flags of the adapter's items,
            // in list order, then redraws only the changed cell.
            selectedFrames.clear();
            for (int i = 0; i < size; i++) {
                if (list.get(i).selected) {
                    selectedFrames.add(list.get(i).bitmap);
                }
            }
            adapter.notifyItemChanged(position);
        }
        updateCounter();
    }

    @Override
    public void onItemClick(ArrayList<FramesDisplayAdapter.FrameItem> list, int position) {
        // Opens the preview only for a position inside the list, passing this view as the
        // listener.
        if (list != null && position < list.size()) {
            new FramePreviewDialog(context, list, position, this);
        }
    }


    public void setupRecycler() {
        adapter = new FramesDisplayAdapter(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setListener(this);
    }

    /**
     * Decoding runs off the main thread, and the list and view updates are posted back to the main
     * handler. If decoding is interrupted, frameList stays empty and so does totalFrames.
     */
    private void getAllFrames() {
        BackgroundExecutor.getExecutor("BackGround_HandlerThread").execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<Bitmap> frameList = new ArrayList<>();
                try {
                    frameList = GifFrameDecoder.decodeFrames(gifPath);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                final ArrayList<Bitmap> decoded = frameList;
                BackgroundExecutor.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces contents in place, so the list object returned by
                        // getTotalFrames stays the same one.
                        totalFrames.clear();
                        totalFrames.addAll(decoded);
                        saveAndNotify();
                    }
                });
            }
        });
    }

    public ArrayList<Bitmap> getTotalFrames() {
        return totalFrames;
    }

    public void setGifPath(String path) {
        // Null or empty paths are ignored, keeping the previous path and frames.
        if (TextUtils.isEmpty(path)) return;
        gifPath = path;
        loadFrames();
    }
}
