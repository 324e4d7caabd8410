/*
 * Shows a screen with a top bar and a vertically scrolling list backed by OutboxListAdapter.
 * onCreate sets the layout, binds the two annotated view fields, then sets up the top bar and the
 * list; both setup methods read the bound fields, so binding has to come first. A click on the top
 * bar's view and the back key both finish the activity.
 */
package com.drarinex.taltavio.outbox.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.zalvetra.R;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OutboxListActivity extends BaseActivity {

    /**
     * Holds this activity; onCreate assigns it before initRecyclerView passes it to the adapter
     * and layout manager.
     */
    private Context context;
    private OutboxListAdapter adapter;

    /**
     * Filled by ButterKnife.bind from the view with this id, so it stays null until onCreate
     * binds.
     */
    @BindView(2131231891)
    QMUITopBarLayout mTopBar;
    @BindView(2131231640)
    RecyclerView mRecyclerView;

    private void initRecyclerView(){
        adapter = new OutboxListAdapter(context);
        // Tells RecyclerView that changes to the items never resize the RecyclerView itself, so it
        // can skip measuring itself again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void initTopBar(){
        mTopBar.j().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.o(BaseApplication.getContext().getResources().getString(2131755430));

        // Replaces the bar's height with the top_bar_height dimension in whole pixels; the params
        // are set back so the bar lays out at the new height.
        ViewGroup.LayoutParams layoutParams = mTopBar.getTopBar().getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(2131427397);
        // Must follow setContentView, because binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        initTopBar();
        initRecyclerView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed: returning true stops the default back handling, and the
        // activity closes with the two given transition animations instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(2130772075, 2130772073);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
