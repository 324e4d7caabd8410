package com.drarinex.taltavio.activity.main.outfiletab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import event.OperationEvent;
import itemop.ItemOpFactory;

/**
 * The list of one kind of produced file in an output tab, with a hint while it is empty. It is
 * reloaded each time its tab becomes active and on resume while active. The delete buttons of its
 * rows reach it as OperationEvents on the EventBus while it lives. A row's long press offers the
 * row's operations and, for videos, select mode (OutFileTabTwo), whose checked rows the batch
 * delete button removes.
 */
public abstract class OutFileView extends QMUIFrameLayout {
    protected final Fragment fragment;
    protected final Activity activity;
    protected final FileAdapter adapter;
    private final TextView emptyView;
    private final Button batchDeleteButton;
    private boolean tabActive = false;

    public OutFileView(Context context, Fragment fragment, Activity activity, int emptyText) {
        super(context);
        this.fragment = fragment;
        this.activity = activity;
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FileAdapter(context, activity);
        adapter.setOptionListener(this::offerOperations);
        adapter.setItemSelectListener((item, position) -> updateBatchButton());
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText(emptyText);
        emptyView.setGravity(Gravity.CENTER);
        addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        batchDeleteButton = new Button(context);
        batchDeleteButton.setText(R.string.batch_delete);
        batchDeleteButton.setVisibility(GONE);
        batchDeleteButton.setOnClickListener(v -> deleteChecked());
        addView(batchDeleteButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        reload();
        EventBus.getDefault().register(this);
    }

    /** The items to show, newest first. */
    protected abstract ArrayList<FileAdapter.ItemData> loadItems();

    public void reload() {
        ArrayList<FileAdapter.ItemData> items = loadItems();
        adapter.setItems(items);
        emptyView.setVisibility(items.isEmpty() ? VISIBLE : GONE);
    }

    /**
     * Offers the long-pressed row's operations (delete, share, show path) in a sheet, and for a
     * video row select mode on or off. The row's view is the one FileAdapter tags with its item.
     */
    private void offerOperations(View row) {
        while (row != null && !(row.getTag() instanceof FileAdapter.ItemData)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) {
            return;
        }
        final FileAdapter.ItemData item = (FileAdapter.ItemData) row.getTag();
        QMUIBottomSheet.BottomListSheetBuilder sheet = new QMUIBottomSheet.BottomListSheetBuilder(activity)
                .m(getContext().getString(R.string.delete), "delete")
                .m(getContext().getString(R.string.share), "share")
                .m(getContext().getString(R.string.show_file_path), "path");
        if (item.itemType == 1) {
            sheet.m(getContext().getString(R.string.unit_batch), "select");
        }
        sheet.q((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            if ("select".equals(tag)) {
                setSelectMode(!OutFileTabTwo.enabled);
            } else {
                // The factory's operation types are 1 delete, 2 share, 3 show path, in the sheet's order.
                ItemOpFactory.getInstance().createOperation(position + 1, getContext(), item, activity).performClick();
            }
        }).build().show();
    }

    private void setSelectMode(boolean on) {
        OutFileTabTwo.enabled = on;
        OutFileTabState.isSelectMode = on;
        for (FileAdapter.ItemData item : adapter.getItems()) {
            if (item != null) {
                item.isDeleteMode = false;
            }
        }
        adapter.notifyDataSetChanged();
        updateBatchButton();
    }

    private void updateBatchButton() {
        batchDeleteButton.setVisibility(adapter.getCheckedItems().isEmpty() ? GONE : VISIBLE);
    }

    /** Deletes the checked rows as their delete operations do, and leaves select mode. */
    private void deleteChecked() {
        for (FileAdapter.ItemData item : adapter.getCheckedItems()) {
            EventBus.getDefault().post(new OperationEvent(item.fileData, item.itemType));
        }
        setSelectMode(false);
    }

    public void setTabActive(boolean active) {
        tabActive = active;
        if (active) {
            reload();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
        if (tabActive) {
            reload();
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
