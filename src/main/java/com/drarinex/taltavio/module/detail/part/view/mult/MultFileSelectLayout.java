/*
 * Holds a draggable list of selected files above an action button and an optional tip text.
 * setupList must run before setData, getData, startDrag or the listener setters, because it
 * creates the adapter and the ItemTouchHelper they use. The layout passes itself to the adapter as
 * the DragStartListener, so a short press in a row ends in touchHelper.startDrag. One
 * ActionChangeListener receives both button clicks and the adapter's row events.
 */
package com.drarinex.taltavio.module.detail.part.view.mult;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b5.ActionChangeListener;

import com.drarinex.common.widget.DrawableTextView;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.discover.helper.SimpleItemTouchHelperCallback;
import com.drarinex.taltavio.module.adapter.FileAdapter.ItemData;

import java.util.ArrayList;

import m4.DragStartListener;

public class MultFileSelectLayout extends LinearLayout implements DragStartListener {

    private Context context;
    private MultFileSelectAdapter adapter;
    private RecyclerView recyclerView;
    private ItemTouchHelper touchHelper;
    private ActionChangeListener actionChangeListener;
    private TextView vipTipView;
    private DrawableTextView buttonView;
    private LinearLayout container;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * init reads both values from XML attributes, but setupList replaces them with its own
     * arguments.
     */
    private boolean gridMode = false;
    private int columnCount;
    private int defaultColumnCount = 3;

    public MultFileSelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MultFileSelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            // Reads by index from the r1 styleable: index 1 is grid mode (default false) and index
            // 0 is the column count (default 3).
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.r1, 0, 0);
            gridMode = typedArray.getBoolean(1, false);
            columnCount = typedArray.getInt(0, defaultColumnCount);
            typedArray.recycle();
        }

        View.inflate(context, R.layout.layout_multi_file_select, this);
        this.context = context;

        container = findViewById(R.id.layout_button_container);
        buttonView = findViewById(R.id.tv_action_button);
        vipTipView = findViewById(R.id.tv_vip_tip);

        recyclerView = findViewById(R.id.rv_video_list);

        // The container takes the click, so the whole button area reports onButtonClick. The
        // listener is read at click time, so it may be set after init.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionChangeListener != null) {
                    actionChangeListener.onButtonClick();
                }
            }
        });
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder holder) {
        // Throws if setupList has not yet created the helper.
        touchHelper.startDrag(holder);
    }

    /**
     * Each call builds a new adapter, dropping the items and listeners held by the old one, so
     * those must be set again afterwards. In list mode, each call also adds another divider
     * decoration.
     */
    public void setupList(boolean gridMode, int columnCount) {
        this.gridMode = gridMode;
        this.columnCount = columnCount;

        // Grid mode also turns on the adapter's thumbnail rows.
        adapter = new MultFileSelectAdapter(context, this, gridMode);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        if (this.gridMode) {
            layoutManager = new GridLayoutManager(context, this.columnCount);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }

        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Collects data only from rows that currently have a view in the layout manager, in position
     * order. Rows scrolled off screen are skipped, unlike getData, which returns every item.
     * Before setupList it returns an empty list.
     */
    public ArrayList<ItemData> getAllViewAbsData() {
        ArrayList<ItemData> result = new ArrayList<>();
        if (adapter == null || adapter.getItems() == null) {
            return result;
        }
        int itemCount = adapter.getItems().size();
        for (int i = 0; i < itemCount; i++) {
            View itemView = (layoutManager).findViewByPosition(i);
            if (itemView != null && itemView.getTag() != null) {
                ItemData abstractedData = (ItemData) itemView.getTag();
                if (abstractedData != null) {
                    result.add(abstractedData);
                }
            }

        }
        return result;
    }

    /**
     * Returns the adapter's live list, reordered as the user drags rows.
     */
    public ArrayList<ItemData> getData() {
        return adapter.getItems();
    }

    public void setButtonText(String text) {
        buttonView.setText(text);
    }

    public void setData(ArrayList<ItemData> data) {
        adapter.setItems(data);
    }

    public void setMultActionChangeListener(ActionChangeListener actionChangeListener) {
        // Kept here for button clicks and also handed to the adapter for row events.
        this.actionChangeListener = actionChangeListener;
        adapter.setActionChangeListener(actionChangeListener);
    }

    public void setOnItemClickListener(MultFileSelectAdapter.ItemClickListener listener) {
        adapter.setItemClickListener(listener);
    }

    public void setOnVipTipClickListener(OnClickListener listener) {
        vipTipView.setOnClickListener(listener);
    }

    public void setVipTipText(String vipText) {
        vipTipView.setText(vipText);
        // Null or empty text hides the tip completely.
        vipTipView.setVisibility(TextUtils.isEmpty(vipText) ? GONE : VISIBLE);
    }
}
