/*
 * Shows one row of a file list, with name, formatted size, duration, a selection area and a
 * collapsible area of operation buttons. bind fills the row from a FileAdapter.ItemData and
 * restores the operation area's open state from that data. Subclasses fill the area by overriding
 * onPrepareOperations, which runs only when the area is first opened or bound open. Static flags
 * on other screens decide select mode, which swaps the expand control for the select control.
 * Clicks are passed to the ItemActionListener and ItemOptionListener given to bind.
 */
package com.drarinex.taltavio.module.item.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.zalvetra.R;
import com.drarinex.taltavio.activity.CreatedImageActivity;
import com.drarinex.taltavio.activity.main.outfiletab.OutFileTabTwo;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.adapter.ItemActionListener;
import com.drarinex.taltavio.module.operation.base.OperationButton;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import manager.DetailHolder;

import fileutil.FileSizeFormat;

import option.ItemOptionListener;

import utils.TimeFormat;

public class BaseItem extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
    protected FileAdapter.ItemData itemData;
    protected int itemType;
    protected ImageView imageView;
    private TextView nameView;
    private TextView sizeView;
    protected TextView durationView;
    protected TextView extraView;
    protected LinearLayout extraLayout;
    protected TextView statusView;
    private LinearLayout selectLayout;
    private LinearLayout expandLayout;
    private ImageView expandIcon;
    protected QMUIFloatLayout operationLayout;
    protected boolean opInitialized = false;
    private RelativeLayout rootLayout;
    /**
     * Read in a field initializer, which runs after the super constructor, so the resources are
     * already available.
     */
    protected int itemSpacing = getResources().getDimensionPixelSize(R.dimen.item_spacing);

    /**
     * Hook where subclasses add OperationButton children to operationLayout. Every child there is
     * later cast to OperationButton.
     */
    protected void onPrepareOperations() {
    }

    public BaseItem(Context context) {
        super(context);
        initView(context);
    }

    public BaseItem(Context context, Activity activity) {
        super(context);
        initView(context);
        // topActivity is set after initView, so it is still null while the layout is being built.
        this.topActivity = activity;
    }

    public BaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public BaseItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    protected Activity topActivity = null;
    protected Context context;

    /**
     * Flips the row's deletion mark on the shared item data, then reports the same data and type
     * to the listener.
     */
    private void toggleDeleteMode() {
        itemData.isDeleteMode = !itemData.isDeleteMode;
        if (listener != null) {
            listener.onItemAction(itemData, itemType);
        }
    }

    /**
     * Clears the buttons left from an earlier binding and limits the area to 1 line of at most 5
     * items. The area is marked as not built, so the next open or bind rebuilds it.
     */
    private void resetOperations() {
        if (operationLayout != null) {
            operationLayout.removeAllViews(); // 移除所有的子view
            operationLayout.setMaxLines(1); // 设置可显示的最大行数
            operationLayout.setMaxNumber(5);
            opInitialized = false;
        }
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_base, this);
        rootLayout = findViewById(R.id.root_layout);
        imageView = findViewById(R.id.image);
        nameView = findViewById(R.id.item_name);
        sizeView = findViewById(R.id.item_size);
        durationView = findViewById(R.id.item_duration);
        extraView = findViewById(R.id.extra_info);
        extraLayout = findViewById(R.id.extra_layout);
        statusView = findViewById(R.id.operation_status);
        selectLayout = findViewById(R.id.select_layout);
        expandLayout = findViewById(R.id.expand_layout);
        expandIcon = findViewById(R.id.expand_icon);
        operationLayout = findViewById(R.id.operation_list);

        rootLayout.setOnClickListener(this);
        rootLayout.setOnLongClickListener(this);

        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDeleteMode();
            }
        });

        expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOpArea();
            }
        });
    }

    // 输出文件页处于选择模式时为 true
    private boolean isSelectMode() {
        // Only item types 1 and 2 can be in select mode, each tied to its own screen's static flag
        // (type 2, the images, to CreatedImageActivity's batch mode).
        return (itemType == 1 && OutFileTabTwo.enabled) || (itemType == 2 && CreatedImageActivity.batchMode);
    }

    /**
     * Each child must be an OperationButton, otherwise the cast throws. Each child adjusts its own
     * width using the stored context.
     */
    private void initOperationButtons() {
        if (operationLayout != null) {
            int size = operationLayout.getChildCount();
            for (int i = 0; i < size; i++) {
                OperationButton button = (OperationButton) operationLayout.getChildAt(i);
                if (button != null) {
                    button.adjustWidth(context);
                }
            }
        }
    }

    /**
     * Buttons are built lazily on the first open. Each call then flips the open state stored in
     * itemData and updates the area and the arrow icon to match.
     */
    private void toggleOpArea() {
        if (!opInitialized) {
            onPrepareOperations();
            initOperationButtons();
            opInitialized = true;
        }
        if (opInitialized) {
            itemData.isOpAreaVisibile = !itemData.isOpAreaVisibile;
            operationLayout.setVisibility(itemData.isOpAreaVisibile ? VISIBLE : GONE);
            expandIcon.setBackgroundResource((itemData.isOpAreaVisibile ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down));
        }
    }

    protected ItemOptionListener longClickListener;
    protected ItemActionListener listener;

    /**
     * A null data argument is ignored and the previous binding stays. Otherwise the listeners,
     * data and type are replaced before any view is updated.
     */
    public void bind(int index, FileAdapter.ItemData data, ItemActionListener actionListener, ItemOptionListener clickListener) {

        if (data == null) {
            return;
        }
        this.listener = actionListener;
        this.longClickListener = clickListener;
        itemData = data;
        itemType = data.itemType;

        if (data.fileData != null) {
            // The name is shown as name followed by a dot and type. Example: "clip" and "gif"
            // become "clip.gif".
            nameView.setText(data.fileData.name + "." + data.fileData.type);
            sizeView.setText(FileSizeFormat.format(data.fileData.size));
            durationView.setText(TimeFormat.format(data.fileData.duration));
        } else {
            nameView.setText("");
            sizeView.setText("");
            durationView.setText("");
        }

        // operation_area
        resetOperations();
        if (itemData.isOpAreaVisibile) {
            onPrepareOperations();
            initOperationButtons();
            opInitialized = true;
        }
        operationLayout.setVisibility(itemData.isOpAreaVisibile ? VISIBLE : GONE);
        expandIcon.setBackgroundResource((itemData.isOpAreaVisibile ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down));

        // Select mode hides the operation area and clears the saved open flag, so the area is
        // closed when select mode ends.
        if (isSelectMode()) {
            selectLayout.setVisibility(VISIBLE);
            expandLayout.setVisibility(GONE);
            operationLayout.setVisibility(GONE);
            itemData.isOpAreaVisibile = false;
            expandIcon.setBackgroundResource(R.drawable.icon_arrow_down);
        } else {
            selectLayout.setVisibility(GONE);
            expandLayout.setVisibility(VISIBLE);
        }

        // While the shared DetailHolder.initialized flag is false, the row being bound toggles its
        // operation area once. It then sets the flag, so no later bind does this.
        if (!DetailHolder.initialized) {
            toggleOpArea();
            DetailHolder.initialized = true;
        }
    }

    @Override
    public void onClick(View view) {
        // Outside select mode this handler does nothing. In select mode a click on select_layout
        // goes to the action listener, and any other view, such as the root, is forwarded to the
        // long-click listener.
        if (isSelectMode()) {
            if (view.getId() == R.id.select_layout) {
                if (listener != null) {
                    listener.onItemAction(itemData, itemType);
                }
            } else {
                if (longClickListener != null) {
                    longClickListener.onLongClick(view);
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The long press is reported as consumed only when the root layout has a listener to
        // receive it. Otherwise it falls through to the default handling.
        boolean result = false;
        if (view != null) {
            int id = view.getId();
            if (id == R.id.root_layout) {
                if (longClickListener != null) {
                    result = true;
                    longClickListener.onLongClick(view);
                }
            }
        }
        return result;
    }
}
