/*
 * Wraps a vertical list of editable output names. It inflates its layout, creates the
 * MultOutFileAdapter at construction and forwards data and validity calls to it. Because the
 * adapter already exists after construction, any method may be called at once.
 */
package com.drarinex.taltavio.module.detail.part.view.outfile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.R;

import java.util.ArrayList;

public class MultOutFileLayout extends LinearLayout {

    private Context context;
    private MultOutFileAdapter adapter;
    private RecyclerView recyclerView;

    public MultOutFileLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultOutFileLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.layout_multi_out_file, this);
        this.context = context;

        recyclerView = findViewById(R.id.rv_video_list);
        adapter = new MultOutFileAdapter(this.context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
    }

    public boolean isAllValid() {
        // Reflects only the flags set so far by binding and editing.
        return adapter.isAllValid();
    }

    public ArrayList<MultOutFileAdapter.OutFileItem> getData() {
        return adapter.getItems();
    }

    public void setData(ArrayList<MultOutFileAdapter.OutFileItem> data) {
        // The adapter copies the entries; getData then returns its live list with the names as the
        // user edited them.
        adapter.setItems(data);
    }
}
