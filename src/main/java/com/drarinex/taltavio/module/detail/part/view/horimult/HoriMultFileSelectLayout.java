/*
 * Wraps a horizontal RecyclerView backed by a HoriMultFileSelectAdapter, which setupRecycler
 * creates during construction. Data, listeners and reads all pass straight through to that
 * adapter. Both constructors run initView, so the adapter exists before any setter can be called.
 * Item taps reach the caller only through the MultActionListener handed to the adapter.
 */
package com.drarinex.taltavio.module.detail.part.view.horimult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zalvetra.R;

import java.util.ArrayList;

public class HoriMultFileSelectLayout extends LinearLayout {

    private Context context;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private HoriMultFileSelectAdapter adapter;
    private MultActionListener multActionListener;

    /**
     * onAddClick comes from the trailing add cell; onFileClick comes with the tapped holder and
     * its path.
     */
    public interface MultActionListener {
        void onAddClick();

        void onFileClick(RecyclerView.ViewHolder view, String item);

    }


    public HoriMultFileSelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.horimult_file_selector_group, this);
        this.context = context;
        this.recyclerView = findViewById(2131231405);
        setupRecycler();
    }

    public void setupRecycler() {
        adapter = new HoriMultFileSelectAdapter(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Scrolls horizontally in normal order, not reversed.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public HoriMultFileSelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Returns the adapter's internal copy of the paths, not the list given to setData.
     */
    public ArrayList<String> getData() {
        return adapter.getPaths();
    }

    public void setData(ArrayList<String> list) {
        adapter.setPaths(list);
    }

    /**
     * The adapter is what invokes the listener, so it must receive the listener here; the field in
     * this class only keeps a reference.
     */
    public void setMultActionChangeListener(MultActionListener listener) {
        multActionListener = listener;
        adapter.setListener(listener);
    }


    public void setOnItemClickListener(HoriMultFileSelectAdapter.ItemClickListener itemClickListener) {
        adapter.setItemClickListener(itemClickListener);
    }
}
