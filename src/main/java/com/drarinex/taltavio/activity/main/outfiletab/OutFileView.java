package com.drarinex.taltavio.activity.main.outfiletab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The list of one kind of produced file in an output tab, with a hint while it is empty. It is
 * reloaded each time its tab becomes active and on resume while active. The delete buttons of its
 * rows reach it as OperationEvents on the EventBus while it lives.
 */
public abstract class OutFileView extends QMUIFrameLayout {
    protected final Fragment fragment;
    protected final Activity activity;
    protected final FileAdapter adapter;
    private final TextView emptyView;
    private boolean tabActive = false;

    public OutFileView(Context context, Fragment fragment, Activity activity, int emptyText) {
        super(context);
        this.fragment = fragment;
        this.activity = activity;
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FileAdapter(context, activity);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText(emptyText);
        emptyView.setGravity(Gravity.CENTER);
        addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
