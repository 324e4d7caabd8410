/*
 * Shows recommended items from the RecDataManager singleton in a RecyclerView with pull-to-refresh
 * and load-more. Both gestures call loadData, which marks a load in flight. loadData then lets
 * fetchData either answer at once from the cached list or reload it on the
 * BackGround_HandlerThread executor, and slices the next page of pageSize items starting at
 * scrollPosition. A refresh replaces the adapter's items and a load-more appends them; both report
 * through finishRefreshOrLoad and track an event. scrollPosition, loadState and recInfos are the
 * paging state these methods share.
 */
package com.drarinex.taltavio.activity.main.rectab;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.zalvetra.R;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.activity.main.rectab.adapter.RecListAdapter;
import com.drarinex.taltavio.activity.main.rectab.data.RecInfo;
import com.drarinex.taltavio.activity.main.rectab.scroll.RecScrollManager;
import com.drarinex.taltavio.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import report.EventTracker;

import f4.ScrollStateHandler;

import g4.RecDataManager;

import java.util.ArrayList;
import java.util.HashMap;

import executor.BackgroundExecutor;

import logging.Logger;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RecActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each loadData call hands at most this many items to the adapter, and fetchData preloads when
     * fewer than three pages remain.
     */
    private static int pageSize = 5;
    private Context context;

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    RecListAdapter adapter;
    LinearLayoutManager layoutManager;
    RecScrollManager scrollManager;

    /**
     * Index in recInfos of the next item to show. It advances by pageSize per delivered page and
     * resets to 0 when fetchData reloads the list.
     */
    private int scrollPosition = 0;
    private int loadState = 1;//1-init,2-doing,3-finish

    /**
     * Taken from the singleton when the activity is constructed, and replaced by fetchData after a
     * reload.
     */
    ArrayList<RecInfo> recInfos = (ArrayList) RecDataManager.getInstance().getRecInfos();

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_rec);
        // ButterKnife fills mTopBar here, so initTopBar has to come after this call.
        ButterKnife.bind(this);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.rec_list);
        initTopBar();
        initRecyclerView();
        initRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.j();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (layoutManager != null) {
            layoutManager.findFirstVisibleItemPosition();
            layoutManager.findLastVisibleItemPosition();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (layoutManager != null) {
            layoutManager.findFirstVisibleItemPosition();
            layoutManager.findLastVisibleItemPosition();
        }
    }

    private void loadData(final boolean isRefresh) {
        // A refresh or load-more that starts while another is in flight is dropped, so the same
        // scrollPosition is not sliced twice.
        if (loadState == 2) {
            return;
        }
        loadState = 2;

        if (isRefresh) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }

        fetchData(new DataCallback() {
            @Override
            public void onComplete() {
                int start = scrollPosition;
                int end = 0;
                // Clamp the page end to the list size. After a reload that yields 3 items,
                // scrollPosition is 0, end is 3, and items 0 to 2 are shown.
                if ((scrollPosition + pageSize) >= recInfos.size()) {
                    end = recInfos.size();
                } else {
                    end = scrollPosition + pageSize;
                }

                Logger.debug("RecActivity", "onGetDataComplete start:" + start + " end:" + end);
                // In the paths fetchData takes, this is reached only when the reloaded list is
                // empty (start 0, end 0). The load then ends as failed and nothing is added.
                if (start >= end) {
                    loadState = 3;
                    Logger.debug("RecActivity", "onGetDataComplete fail illige state! start:" + start + " end:" + end);
                    finishRefreshOrLoad(isRefresh, false);
                    return;
                }

                // The page is copied out of recInfos, so a later clear or reassignment of the list
                // does not change what the adapter receives.
                ArrayList mRecInfoList = new ArrayList<>(recInfos.subList(start, end));
                // This advances by a full pageSize even when the clamped page was shorter, so
                // after a 3-item page the next fetchData sees too few items and reloads.
                scrollPosition += pageSize;
                if (isRefresh) {
                    onRefreshData(mRecInfoList);
                } else {
                    onLoadMoreData(mRecInfoList);
                }
                loadState = 3;
            }
        });
    }

    private void fetchData(final DataCallback callback) {
        // Preload when fewer than pageSize * 3 (15) items remain past scrollPosition. For example,
        // 12 items at position 5 leaves 7, so a preload starts while this page is still served
        // from memory.
        if (recInfos != null && (recInfos.size() - scrollPosition) < (pageSize * 3)) {
            //preCache
            RecDataManager.getInstance().preload();
        }

        // Answer synchronously only when more than one full page remains. With 10 items at
        // position 5, 10 > 10 fails, so the reload path runs.
        if (recInfos != null && recInfos.size() > (scrollPosition + pageSize)) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        // Otherwise the list is fetched again from the singleton inside an executor task.
        // scrollPosition restarts at 0, and the callback runs inside that task rather than on the
        // caller's thread.
        BackgroundExecutor.getExecutor("BackGround_HandlerThread").execute(new Runnable() {
            public void run() {
                recInfos.clear();
                recInfos = (ArrayList) RecDataManager.getInstance().getRecInfos();
                scrollPosition = 0;
                DataCallback dataCallback = callback;
                if (dataCallback != null) {
                    dataCallback.onComplete();
                }
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout rfLayout) {
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout rfLayout) {
                loadData(false);
            }
        });
    }

    private void initScrollManager(RecyclerView recyclerView) {
        // The adapter is passed in, so initRecyclerView must create it before calling this. The
        // manager becomes the RecyclerView's scroll listener and is given a ScrollStateHandler.
        scrollManager = new RecScrollManager(recyclerView.getContext(), recyclerView, adapter);
        scrollManager.addScrollListener(new ScrollStateHandler());
        recyclerView.addOnScrollListener(scrollManager);
    }

    private void initTopBar() {
        // Clicking the view returned by j closes the activity. o receives the action_rec string,
        // and the bar height is forced to the top_bar_height dimension.
        mTopBar.j().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        mTopBar.o(BaseApplication.getContext().getResources().getString(R.string.action_rec));
        ViewGroup.LayoutParams layoutParams = mTopBar.getTopBar().getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }

    private void onLoadMoreData(final ArrayList<RecInfo> items) {
        BackgroundExecutor.getHandler().post(new Runnable() {
            public void run() {
                if (adapter != null) {
                    // The append happens before the load-more completion is posted and the
                    // load-more success event is tracked.
                    adapter.addItems(items);
                }
                finishRefreshOrLoad(false, true);
                HashMap<String, String> params = new HashMap<>();
                params.put("rec", "loadmore_data_succ");
                EventTracker.track("page_click", params);
            }
        });
    }

    private void onRefreshData(final ArrayList<RecInfo> items) {
        BackgroundExecutor.getHandler().post(new Runnable() {
            public void run() {
                if (adapter != null) {
                    // setItems replaces the adapter contents, unlike addItems in onLoadMoreData.
                    // The refresh side of finishRefreshOrLoad is used.
                    adapter.setItems(items);
                }
                finishRefreshOrLoad(true, true);
                HashMap<String, String> params = new HashMap<>();
                params.put("rec", "refresh_data_succ");
                EventTracker.track("page_click", params);
            }
        });
    }

    private void finishRefreshOrLoad(final boolean isRefresh, final boolean isSuccess) {
        BackgroundExecutor.getHandler().post(new Runnable() {
            public void run() {
                if (refreshLayout != null) {
                    // The refresh path hands isSuccess to r and the load-more path hands it to n.
                    // A null layout skips the report.
                    if (isRefresh) {
                        refreshLayout.r(isSuccess);
                    } else {
                        refreshLayout.n(isSuccess);
                    }
                }
            }
        });
    }

    /**
     * init views
     */


    public void initRecyclerView() {
        adapter = new RecListAdapter(context);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        initScrollManager(recyclerView);

        // The listener is attached without overriding any callback.
        adapter.setItemListener(new RecListAdapter.ItemListener() {
        });
    }

    /**
     * callback to data-request
     */
    public interface DataCallback {
        /**
         * Each fetchData call invokes this once, either directly or from the executor task.
         */
        void onComplete();
    }
}
