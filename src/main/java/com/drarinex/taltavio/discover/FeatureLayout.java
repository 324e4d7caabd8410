/*
 * Builds a titled section whose items appear in a RecyclerView grid backed by
 * FeatureRecyclerAdapter. initViews runs from both constructors: it inflates the layout, creates
 * the adapter, then sets up the grid and its spacing. If FeatureFlags.isEditMode is on at
 * construction, it also attaches an ItemTouchHelper for drag reordering. The adapter calls back
 * into startDrag through the DragStartListener interface. setData, the listener setters and
 * getAllViewAbsType all work through the adapter and layout manager created there.
 */
package com.drarinex.taltavio.discover;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.discover.helper.SimpleItemTouchHelperCallback;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;

import config.FeatureFlags;

import java.util.ArrayList;

import m4.DragStartListener;
import m4.OnEndDragListener;

public class FeatureLayout extends LinearLayout implements DragStartListener {

    /**
     * Adds spacing to the left and bottom of each grid cell, except no left spacing in the first
     * column. With spanCount 3, positions 0, 3 and 6 get left 0 and the others get the spacing;
     * with spanCount 1 every item gets left 0.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;
        private int spanCount;

        public SpaceItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = spacing;
            outRect.bottom = spacing;
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            }
        }
    }

    private LinearLayout titleContainer;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView iconView;
    private View titleDivider;
    protected RecyclerView recyclerView;
    protected FeatureRecyclerAdapter adapter;
    protected GridLayoutManager layoutManager;
    protected Context context;
    protected ItemTouchHelper touchHelper;

    public FeatureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public int getLayoutResId() {
        return R.layout.layout_feature;
    }

    /**
     * touchHelper is only created in edit mode, so outside it a drag request from the adapter does
     * nothing.
     */
    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (touchHelper != null) {
            touchHelper.startDrag(viewHolder);
        }
    }

    public FeatureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Order matters: context is stored before initAdapter reads it, and the adapter exists before
     * it is set on the RecyclerView and handed to the touch helper callback in initRecycler.
     */
    protected void initViews(Context context) {
        inflate(context, getLayoutResId(), this);
        this.context = context;
        titleContainer = findViewById(R.id.layout_title);
        titleDivider = findViewById(R.id.horizontal_divider);
        titleView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_subtitle);
        iconView = findViewById(R.id.icon);
        recyclerView = findViewById(R.id.recycler_view);

        initAdapter();
        // Tells the RecyclerView that changes to the adapter's content do not change its own size,
        // so it can skip a full relayout on each change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        initRecycler();
    }

    /**
     * getColumnNum and getColumnSpace are read here during construction, so subclass overrides of
     * them run before subclass fields are initialised.
     */
    protected void initRecycler() {
        layoutManager = new GridLayoutManager(context, getColumnNum());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getColumnSpace(), getColumnNum()));
        if (FeatureFlags.isEditMode) {
            SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(adapter);
            touchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
            touchHelper.attachToRecyclerView(recyclerView);
        }
    }

    public void initAdapter() {
        adapter = new FeatureRecyclerAdapter(context, this);
    }

    /**
     * Default grid is one column with 4 pixels of item offset; subclasses override these two
     * methods to change it.
     */
    public int getColumnSpace(){
        return 4;
    }

    public int getColumnNum(){
        return 1;
    }

    public void bindFeature(String title, String subtitle, int iconDrawable){
        titleView.setText(title);
        subtitleView.setText(subtitle);
        iconView.setBackgroundResource(iconDrawable);
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(VISIBLE);
        }
    }

    public void setData(ArrayList<DetailUnitConf> datas) {
        // A null or empty list hides the whole section; a later call with items shows it again.
        if (datas == null || datas.size() <= 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        adapter.setItems(datas);
    }

    public void setOnItemClickListener(FeatureRecyclerAdapter.OnItemClickListener onItemClickListener){
        adapter.setOnItemClickListener(onItemClickListener);
    }

    public void setOnEndDragListener(OnEndDragListener l) {
        adapter.setEndDragListener(l);
    }

    public void setTitleVisiable(int visibility) {
        titleContainer.setVisibility(visibility);
        titleDivider.setVisibility(visibility);
    }

    /**
     * Collects the type tags of item views that are currently laid out. findViewByPosition returns
     * null for a position with no attached view, so such items are skipped. Each tag is the item
     * type that onBindViewHolder stored as an Integer, and it is added here as a string.
     */
    public ArrayList<String> getAllViewAbsType() {
        ArrayList<String> absTypes = new ArrayList<>();
        if (adapter != null && adapter.getItems() != null) {
            int size = adapter.getItems().size();
            for (int i = 0; i < size; i++) {
                final View view = layoutManager.findViewByPosition(i);
                if (view != null && view.getTag() != null) {
                    Integer tag = (Integer) view.getTag();
                    String tagStr = String.valueOf(tag);
                    absTypes.add(tagStr);
                }
            }
        }
        return absTypes;
    }
}
