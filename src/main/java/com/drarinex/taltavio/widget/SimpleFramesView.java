/*
 * Shows a horizontal strip of thumbnail frames sampled from the video or GIF at filePath. Once the
 * view has both a path and a size, onSizeChanged reads the media's dimensions and duration and
 * works out how many frames to show and how big each one is. It then posts one of two decoding
 * tasks to the executor named BackGround_HandlerThread. Each task posts its bitmap list through
 * BackgroundExecutor.getHandler() to the inner ListAdapter, which shows one ImageView per bitmap.
 * Detaching removes any still-queued tasks.
 */
package com.drarinex.taltavio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zalvetra.GifFrameOptions;
import com.github.zalvetra.GifPreviewResult;
import com.github.zalvetra.R;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.MediaInfo;

import java.util.ArrayList;

import executor.BackgroundExecutor;
import gif.GifFrameDecoder;
import gif.GifInfo;
import video.VideoFrameDecoder;

public class SimpleFramesView extends RecyclerView {

    private String filePath;
    private Context context;
    private ListAdapter adapter;
    private float duration;
    private boolean isGif = false;
    private int viewWidth;
    private int viewHeight;

    private int frameCount;
    private int frameHeight;
    private int frameWidth;
    private int imageWidth;
    private int imageHeight;

    /**
     * Only stores the path; frames are loaded on the next onSizeChanged, so a path set after the
     * view is sized shows nothing until the size changes again.
     */
    public void setFilePath(String path) {
        filePath = path;
    }

    public SimpleFramesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleFramesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * frameHeight starts as the full view height and is used as the first guess; onSizeChanged
     * later recomputes it from the final frame width.
     */
    private void updateSizeFromMeasure() {
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        frameHeight = viewHeight;
    }

    private void init(Context context) {
        this.context = context;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
        adapter = new ListAdapter();
        setAdapter(adapter);
        // Deletes files with the simpleframes_frame_ prefix and the sGifFrameSubfix suffix each
        // time a view is constructed.
        LanSongFileUtil.deleteNameFiles("simpleframes_frame_", LanSongFileUtil.sGifFrameSubfix);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any queued decode tasks so that no new decode starts for a view that is gone.
        BackgroundExecutor.getExecutor("BackGround_HandlerThread").removeCallbacks(videoFramesTask);
        BackgroundExecutor.getExecutor("BackGround_HandlerThread").removeCallbacks(gifFramesTask);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without a path there is nothing to decode, so the size is not even recorded.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        updateSizeFromMeasure();

        MediaInfo mediaInfo = new MediaInfo(filePath);
        // If the media cannot be read, the strip keeps whatever frames it already had.
        if (!mediaInfo.prepare()) {
            return;
        }
        duration = mediaInfo.vDuration;
        imageHeight = mediaInfo.getHeight();
        imageWidth = mediaInfo.getWidth();

        if (imageHeight <= 0 || imageWidth <= 0) return;
        isGif = GifInfo.isGif(filePath);
        // For GIFs the duration comes from GifInfo in milliseconds and is converted to seconds.
        if (isGif)
            duration = GifInfo.getInstance().getInfo(filePath).durationMs / 1000f;

        // Fill the view width with at least 10 frames, keeping the image aspect ratio
        frameWidth = imageWidth * frameHeight / imageHeight;
        // Integer arithmetic throughout: a 1080x120 view with a 1920x1080 image gives frameWidth
        // 213 and frameCount 6, which is raised to 10, so frameWidth becomes 108 and frameHeight
        // 60, shorter than the view. The +1 covers the leftover width when it does not divide
        // evenly.
        frameCount = (viewWidth / frameWidth) + 1;
        if (frameCount < 10)
            frameCount = 10;
        frameWidth = viewWidth / frameCount;
        frameHeight = imageHeight * frameWidth / imageWidth;

        if (isGif)
            getGifFrames();
        else
            getVideoFrames();
    }

    /**
     * Reads frameCount, duration, frameWidth and frameHeight when it runs, so it uses the values
     * from the latest onSizeChanged. Frames are decoded one at a time, and the list is published
     * after each one, so the strip fills in progressively.
     */
    private Runnable videoFramesTask = new Runnable() {
        @Override
        public void run() {
            long startTime;
            final ArrayList<Bitmap> frames = new ArrayList<>();

            for (int i = 0; i < frameCount; i++) {
                // Treats duration as seconds and converts it to microseconds, spaced evenly from
                // zero: 10 s and 10 frames put frame 3 at 3,000,000.
                startTime = (long) (duration * 1000 * 1000 / frameCount * i);
                frames.add(VideoFrameDecoder.getFrameAtTime(filePath, startTime, frameWidth, frameHeight));
                // A copy is posted because frames keeps growing in this loop while the posted
                // runnable reads its own list.
                final ArrayList<Bitmap> snapshot = new ArrayList<>(frames);
                BackgroundExecutor.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.updateFrames(snapshot, frameWidth, frameHeight);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    };

    private void getVideoFrames() {
        // Removing before posting keeps at most one queued run when the size changes several times
        // in a row.
        BackgroundExecutor.getExecutor("BackGround_HandlerThread").removeCallbacks(videoFramesTask);
        BackgroundExecutor.getExecutor("BackGround_HandlerThread").post(videoFramesTask);
    }

    private Runnable gifFramesTask = new Runnable() {
        @Override
        public void run() {
            final ArrayList<Bitmap> frames = new ArrayList<>();
            // Decodes at most frameCount frames bounded by the frame size, under an 8 MiB memory
            // cap, and publishes them once.
            GifFrameOptions options = new GifFrameOptions()
                    .setMaxSize(frameWidth, frameHeight)
                    .setMaxFrames(frameCount)
                    .setMaxMemoryBytes(8L * 1024 * 1024);
            GifPreviewResult previewResult = GifFrameDecoder.decodePreviewFrames(filePath, options, new ArrayList<>());
            if (previewResult != null && !previewResult.isEmpty()){
                frames.addAll(previewResult.frames);
            }
            // A null or empty result posts nothing, so the strip keeps its previous frames.
            if (frames.size() <= 0)return;

            BackgroundExecutor.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null && frames.size() > 0) {
                        adapter.updateFrames(frames, frameWidth, frameHeight);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    };

    private void getGifFrames() {
        BackgroundExecutor.getExecutor("BackGround_HandlerThread").removeCallbacks(gifFramesTask);
        BackgroundExecutor.getExecutor("BackGround_HandlerThread").post(gifFramesTask);
    }


    /**
     * Holds the bitmaps and a single width and height applied to every item.
     */
    public class ListAdapter extends RecyclerView.Adapter<ListAdapter.FrameViewHolder> {
        private volatile ArrayList<Bitmap> bitmaps = new ArrayList<>();
        private boolean ready = true;
        private int frameWidth;
        private int frameHeight;

        /**
         * Replaces the contents of the existing list instead of swapping references; the caller
         * must call notifyDataSetChanged afterwards, as both tasks do.
         */
        public void updateFrames(ArrayList<Bitmap> bitmaps, int frameWidth, int frameHeight) {
            if (this.bitmaps == null)
                this.bitmaps = new ArrayList<>();
            this.bitmaps.clear();
            this.bitmaps.addAll(bitmaps);
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
        }

        @Override
        public void onBindViewHolder(@NonNull ListAdapter.FrameViewHolder holder, int position) {
            holder.imageView.setImageBitmap(bitmaps.get(position));
            // The cast requires the image's parent in the item layout to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
            params.width = frameWidth;
            params.height = frameHeight;
            holder.imageView.setLayoutParams(params);

        }

        @NonNull
        @Override
        public ListAdapter.FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with false gives the item RecyclerView layout params without
            // attaching it; RecyclerView attaches it itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(2131427759, parent, false);
            return new FrameViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return bitmaps.size();
        }

        class FrameViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public FrameViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.image);
            }


        }

    }

}
