/*
 * Lists image items with a thumbnail, their current file name with the current extension
 * highlighted, and the real extension held in their mime info. Tapping a row starts a fix: on a
 * background executor the file is copied into its own folder under the real type, and the result
 * is handled in a task posted through the executor's handler. The processingPaths set links
 * fixFile and onBindViewHolder. A row whose file is being copied is drawn dimmed and disabled, and
 * another tap on that path is ignored. A successful copy removes the item through removeItem.
 */
package com.drarinex.taltavio.module.detail.part.view.scanimagemime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import media.ImageItem;
import media.MediaFiles;

import com.github.zalvetra.R;
import com.github.solrinix.GlideApp;
import com.kongzue.dialogx.dialogs.PopTip;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.drarinex.base.info.ImageMimeInfo;
import com.vincent.filepicker.filter.entity.BaseFile;

import report.EventTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import executor.BackgroundExecutor;

import logging.Logger;


public class ScanImageMimeAdapter extends RecyclerView.Adapter<ScanImageMimeAdapter.ItemHolder> {

    protected Context context;
    protected ArrayList<ImageItem> items =  new ArrayList<>();
    /**
     * Paths whose copy is in flight. fixFile adds a path before the background task starts, the
     * posted callback removes it, and binding reads the set to dim rows.
     */
    private final HashSet<String> processingPaths = new HashSet<>();

    public ScanImageMimeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Picks a file name that is not yet taken, in the source file's folder, built from curFileName
     * with realFileType as the extension. Example: for /a/b/x.png with curFileName "x" and
     * realFileType "jpg", it tries /a/b/x.jpg, then x_1.jpg through x_999.jpg. If all of those
     * exist, it appends the current time in milliseconds instead.
     */
    private String buildNewFilePath(ImageItem item, String filePath) {
        String dirPath = new File(filePath).getParent() + File.separator;
        ImageMimeInfo mimeInfo = item.mimeInfo;
        String fileName = mimeInfo.curFileName;
        String fileType = mimeInfo.realFileType;
        String target = dirPath + fileName + "." + fileType;
        File targetFile = new File(target);
        if (!targetFile.exists()) {
            return target;
        }
        for (int i = 1; i < 1000; i++) {
            target = dirPath + fileName + "_" + i + "." + fileType;
            targetFile = new File(target);
            if (!targetFile.exists()) {
                return target;
            }
        }
        return dirPath + fileName + "_" + System.currentTimeMillis() + "." + fileType;
    }

    /**
     * Returns true only when the library copy reports success. Any exception is logged and becomes
     * false, so the caller takes its failure branch.
     */
    private boolean copyToNewFile(ImageItem item, String filePath) {
        String targetPath = buildNewFilePath(item, filePath);
        File originFile = new File(filePath);
        File targetFile = new File(targetPath);
        try {
            return LanSongFileUtil.copyFileToNewFile(originFile, targetFile, item.mimeInfo.realMimeType);
        } catch (Exception e) {
            Logger.error("ScanImageMimeAdapter", "fixFileType failed: " + e.toString());
        }
        return false;
    }

    /**
     * Checks every value the copy needs before any work starts. A null item, file or mime info, or
     * an empty path, real type or real mime type, only shows the failure tip.
     */
    private void fixFile(ImageItem item) {
        BaseFile file = item == null ? null : item.file;
        if (item == null
                || file == null
                || item.mimeInfo == null
                || TextUtils.isEmpty(file.getPath())
                || TextUtils.isEmpty(item.mimeInfo.realFileType)
                || TextUtils.isEmpty(item.mimeInfo.realMimeType)) {
            PopTip.show("\u4fee\u590d\u5931\u8d25");
            return;
        }
        final String filePath = item.file.getPath();
        // A repeated tap while the same path is still being copied does nothing.
        if (processingPaths.contains(filePath)) {
            return;
        }
        processingPaths.add(filePath);
        // Full refresh so the row for this path is rebound in its dimmed, disabled state.
        notifyDataSetChanged();

        // Copy on the background thread, then report the result on the main thread
        BackgroundExecutor.getExecutor("BackGround_HandlerThread").execute(new Runnable() {
            @Override
            public void run() {
                final boolean success = copyToNewFile(item, filePath);
                BackgroundExecutor.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before either branch, so after the refresh a failed file is
                        // enabled and can be tapped again.
                        processingPaths.remove(filePath);
                        if (success) {
                            MediaFiles.onFileTypeFixed(filePath, item.mimeInfo.realFileType);
                            // On success the item leaves the list; removeItem does its own
                            // refresh.
                            removeItem(item);
                            HashMap<String, String> params = new HashMap<>();
                            params.put("unit_type", String.valueOf(27));
                            EventTracker.track("edit_success", params);
                            PopTip.show("\u5df2\u751f\u6210\u65b0\u6587\u4ef6");
                        } else {
                            // On failure the item stays, and the refresh redraws it opaque and
                            // enabled.
                            notifyDataSetChanged();
                            HashMap<String, String> params = new HashMap<>();
                            params.put("unit_type", String.valueOf(27));
                            EventTracker.track("edit_fail", params);
                            PopTip.show("\u4fee\u590d\u5931\u8d25");
                        }
                    }
                });
            }
        });
    }



    /**
     * Appends the items and notifies only the inserted range, which starts at the old size. Null
     * or empty input does nothing.
     */
    public void addItems(ArrayList<ImageItem> addItems) {
        if (addItems == null || addItems.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(addItems);
        int count = addItems.size();
        notifyItemRangeInserted(start, count);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

        final ImageItem item = items.get(position);
        // This path is also the key checked in processingPaths below, the same key that fixFile
        // stores.
        String path = item.file.getPath();
        GlideApp.with(context).load(path).into(holder.thumbView);

        String fileName = item.mimeInfo.curFileName + "." + item.mimeInfo.curFileType;
        String suffix = "." + item.mimeInfo.curFileType;
        SpannableString spannableString = new SpannableString(fileName);
        // Highlight every occurrence of the current extension in red
        int e = 0;
        // Each match moves e past the suffix, and the suffix is never shorter than the dot, so the
        // search always moves forward and ends. Example: for "a.png" with curFileType "png", the
        // suffix is found at 1, e becomes 5, and the next search finds nothing.
        do {
            int s = fileName.indexOf(suffix, e);
            if (s > -1) {
                e = s + suffix.length();
                spannableString.setSpan(new ForegroundColorSpan(0xffff0000), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        } while (true);
        holder.nameView.setText(spannableString);
        holder.extView.setText("." + item.mimeInfo.realFileType);

        boolean processing = processingPaths.contains(path);
        holder.container.setEnabled(!processing);
        holder.container.setAlpha(processing ? 0.45f : 1f);

        // The listener captures this position's item. A recycled holder therefore gets a new
        // listener each time it is bound.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fixFile(item);
            }
        });
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View root = LayoutInflater.from(context)
                .inflate(R.layout.layout_scan_image_mime_adapter_item, parent, false);
        ItemHolder itemHolder = new ItemHolder(root);

        return itemHolder;
    }

    /**
     * Replaces the whole list; null just clears it.
     */
    public void setItems(ArrayList<ImageItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }


    /**
     * First removes by equality. If that misses, it scans from the end and removes the last item
     * whose file path matches. An item without a path only triggers a refresh.
     */
    public void removeItem(ImageItem item) {
        boolean ok = items.remove(item);
        if (!ok) {
            if (item == null
                    || item.file == null
                    || TextUtils.isEmpty(item.file.getPath())) {
                notifyDataSetChanged();
                return;
            }
            String path = item.file.getPath();
            for (int k = items.size() - 1; k >= 0; --k) {
                ImageItem e = items.get(k);
                if (e != null
                        && e.file != null
                        && TextUtils.equals(path, e.file.getPath())) {
                    items.remove(k);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private ImageView thumbView;
        private LinearLayout container;
        private TextView nameView;
        private TextView extView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.image);
            container = itemView.findViewById(R.id.container);
            nameView = itemView.findViewById(R.id.name);
            extView = itemView.findViewById(R.id.ext);
        }
    }
}
