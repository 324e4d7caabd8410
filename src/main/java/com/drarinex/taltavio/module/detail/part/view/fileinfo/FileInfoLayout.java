/*
 * Shows a titled list of title/value rows with an icon, and copies every row to the clipboard as
 * aligned plain text. init wires a FileInfoRecyclerAdapter into a vertical RecyclerView and hooks
 * up the copy button. setData fills the adapter, and copyFileInfo reads the same rows back from it
 * when the button is tapped.
 */
package com.drarinex.taltavio.module.detail.part.view.fileinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.PopTip;
import com.github.zalvetra.R;

import java.util.ArrayList;

public class FileInfoLayout extends LinearLayout {
    private Context context;
    private RelativeLayout container;
    private TextView titleView;
    private Button copyButton;
    private View divider;
    private ImageView icon;
    private RecyclerView recyclerView;
    private FileInfoRecyclerAdapter adapter;


    /**
     * Both constructors run the same init. There is no constructor that takes only a Context.
     */
    public FileInfoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FileInfoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Puts value on the system clipboard as plain text labelled with title, then shows a short
     * confirmation tip.
     */
    private void copyToClipboard(String title, String value) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(title, value);
        clipboard.setPrimaryClip(clipData);
        PopTip.show("复制成功");
    }

    /**
     * Each title is left-aligned and padded to 23 characters before its value. For example, "Size"
     * with "2 MB" gives "Size", then 19 spaces, then "2 MB". Longer titles are not cut. Lines are
     * joined with no trailing newline, and an empty or null list copies an empty string.
     */
    private void copyFileInfo() {
        ArrayList<FileInfoRecyclerAdapter.ItemData> list = adapter.getItems();
        String copyStr = "";
        if(list != null && !list.isEmpty()) {
            for (int i=0; i<list.size(); i++) {
                copyStr = copyStr + String.format("%-23s", (list.get(i)).title);
                copyStr = copyStr + (list.get(i)).value;
                if(i < list.size()-1) {
                    copyStr+="\n";
                }
            }
        }
        copyToClipboard("文件信息", copyStr);
    }

    private void init(Context context) {
        // Inflating must come first, because every findViewById below searches the inflated
        // content.
        inflate(context, 2131427721, this);
        this.context = context;
        container = findViewById(R.id.container);
        titleView = findViewById(R.id.title);
        copyButton = findViewById(R.id.copyBtn);
        divider = findViewById(R.id.divider);
        icon = findViewById(R.id.icon);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new FileInfoRecyclerAdapter(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        copyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                copyFileInfo();
            }
        });
    }

    public void setData(ArrayList<FileInfoRecyclerAdapter.ItemData> list) {
        adapter.setItems(list);
    }

    /**
     * Hides only the inner container and the divider; this layout itself stays visible.
     */
    public void hide() {
        container.setVisibility(GONE);
        divider.setVisibility(GONE);
    }

    /**
     * The icon is set as the view's background, not as its image source.
     */
    public void setHeader(String title, int iconRes) {
        titleView.setText(title);
        icon.setBackgroundResource(iconRes);
    }
}
