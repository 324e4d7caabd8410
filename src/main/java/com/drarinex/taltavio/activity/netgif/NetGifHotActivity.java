/*
 * Lists trending GIFs in a pull-to-refresh grid with a search box above it. Pull-to-refresh and
 * load-more both call loadHotGifs, which requests one page at an offset kept in PrefsManager and
 * either replaces or appends the adapter's items. Item updates and the calls that end a refresh or
 * load-more are posted to BackgroundExecutor's handler. Tapping a GIF opens NetGifDetailActivity,
 * and the search button opens NetGifSearchResultActivity with the typed word or the configured
 * hint.
 */
package com.drarinex.taltavio.activity.netgif;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.activity.netgif.adapter.NetGifGridAdapter;
import com.drarinex.taltavio.activity.netgif.data.NetGifHotRsp;
import com.drarinex.taltavio.activity.netgif.data.NetGifInfo;
import com.drarinex.taltavio.activity.netgif.data.NetGifMeta;
import com.drarinex.taltavio.base.BaseActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cz.msebera.android.httpclient.Header;

import executor.BackgroundExecutor;

import logging.Logger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import settings.PrefsManager;

import report.EventTracker;

import org.json.JSONObject;

import settings.ConfigManager;
import settings.WebHosts;

import util.StatusBarUtils;

public class NetGifHotActivity extends BaseActivity {

    private Context context;

    private ImageView backButton;
    private Button searchButton;
    private EditText searchInput;
    private ImageButton clearButton;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private NetGifGridAdapter adapter;

    /**
     * Read from ConfigManager when the activity object is constructed; it serves as the input hint
     * and as the word searched when the box is blank.
     */
    private String searchHint = ConfigManager.getInstance().getString("gifSearchHint");

    /**
     * Used both as the limit in the request URL and as the step added to the stored offset after
     * each successful page.
     */
    private int pageSize = 50;
    // 1 - idle; 2 - requesting; 3 - finished;
    private int loadState = 1;

    /**
     * clearOld is true for pull-to-refresh, which replaces the grid, and false for load-more,
     * which appends to it. Returns at once while a request is pending, so overlapping pulls issue
     * no second request.
     */
    private void loadHotGifs(boolean clearOld) {
        if (loadState == 2) {
            return;
        }

        AsyncHttpClient httpClient = new AsyncHttpClient();
        String hotUrl = buildHotUrl();

        JsonHttpResponseHandler rsp = new JsonHttpResponseHandler() {
            // Both failure forms, with a JSON body and with a plain-text body, end the matching
            // refresh or load-more as failed.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                setLoadState(3);
                finishRefresh(clearOld, false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                setLoadState(3);
                finishRefresh(clearOld, false);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                boolean delivered = false;
                try {
                    NetGifHotRsp rsp = new Gson().fromJson(String.valueOf(response), NetGifHotRsp.class);
                    if (rsp != null) {
                        NetGifMeta meta = rsp.meta;
                        if (meta != null && meta.status == 200) {
                            // Advance the offset, wrapping back to the start near the end of the list
                            int offset = PrefsManager.getInstance().getInt("NET_GIF_HOT_OFFSET", 0);
                            // When fewer than 300 items remain past the stored offset, it is set
                            // to -pageSize so the increment brings it to 0. For example, with 1000
                            // total an offset of 750 leaves 250 and wraps to 0, while 600 leaves
                            // 400 and becomes 650. Refresh and load-more both advance it, so a
                            // refresh fetches the next page rather than the first.
                            offset = (rsp.pagination.totalCount - offset < 300 ? (0 - pageSize) : offset);
                            offset += pageSize;
                            // Persisted, so the position carries over to the next request and to
                            // later visits of this screen.
                            PrefsManager.getInstance().putInt("NET_GIF_HOT_OFFSET", offset);

                            if (clearOld) {
                                replaceGifs(rsp.data);
                            } else {
                                appendGifs(rsp.data);
                            }
                            // When delivered, the finish call happens inside the posted runnable;
                            // otherwise it is made below with success false. A null pagination or
                            // any other parse error lands in the catch and counts as not
                            // delivered.
                            delivered = true;


                        }
                    }
                } catch (Exception e) {
                    Logger.log("json obj exception:" + e.toString());
                }

                if (!delivered) {
                    finishRefresh(clearOld, false);
                }

                setLoadState(3);
            }
        };
        // The state becomes requesting only after the request is handed to the client; the guard
        // at the top relies on it.
        httpClient.get(hotUrl, rsp);
        setLoadState(2);
    }

    /**
     * Reads the stored offset at call time and puts it with pageSize into the query, and the whole
     * URL passes through WebHosts.url.
     */
    private String buildHotUrl() {
        String url = WebHosts.url("https://www.weshineapp.com/api/v1/index/hot/?offset=" + PrefsManager.getInstance().getInt("NET_GIF_HOT_OFFSET", 0) + "&limit=" + pageSize);
        Logger.log("req url:" + url);
        return url;
    }

    /**
     * A blank or whitespace-only entry searches for the configured hint instead.
     */
    private void openSearchResult() {
        String searchWord = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(searchWord)) {
            searchWord = searchHint;
        }

        Intent intent = new Intent(context, NetGifSearchResultActivity.class);
        intent.putExtra("KEY_WORD", searchWord);
        context.startActivity(intent);

        HashMap<String, String> map = new HashMap<>();
        map.put("netgif", "hot_click_into_net_gif_search");
        EventTracker.track("page_click", map);
    }

    /**
     * The listener given to B runs a refresh load and the one given to A runs a load-more, both
     * through triggerLoad.
     */
    private void initRefresh() {
        refreshLayout.E(new ClassicsHeader(context));
        refreshLayout.C(new ClassicsFooter(context));

        refreshLayout.B(new e5.f_2() {
            @Override
            public void a(RefreshLayout refreshlayout) {
                triggerLoad(true);
            }
        });

        refreshLayout.A(new e5.e_2() {
            @Override
            public void a(RefreshLayout refreshlayout) {
                triggerLoad(false);
            }
        });
    }


    /**
     * Appends on the handler's thread, skips the update when the adapter is null, and ends the
     * load-more as successful either way.
     */
    private void appendGifsOnUi(final ArrayList<NetGifInfo> items) {
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (NetGifHotActivity.getAdapter(NetGifHotActivity.this) != null) {
                    NetGifHotActivity.getAdapter(NetGifHotActivity.this).appendItems(items);
                }
                finishRefresh(false, true);

                HashMap<String, String> map = new HashMap<>();
                map.put("netgif", "loadmore_data_succ");
                EventTracker.track("page_click", map);
            }
        });
    }

    /**
     * Same as the append path, but replaces all items and ends the refresh as successful.
     */
    private void replaceGifsOnUi(final ArrayList<NetGifInfo> items) {
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (NetGifHotActivity.getAdapter(NetGifHotActivity.this) != null) {
                    NetGifHotActivity.getAdapter(NetGifHotActivity.this).replaceItems(items);
                }
                finishRefresh(true, true);

                HashMap<String, String> map = new HashMap<>();
                map.put("netgif", "refresh_data_succ");
                EventTracker.track("page_click", map);
            }
        });
    }

    /**
     * A true refresh flag routes the success flag to r, and otherwise to n; nothing happens when
     * the layout is null.
     */
    private void finishRefreshOnUi(final boolean refresh, final boolean success) {
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (NetGifHotActivity.getRefreshLayout(NetGifHotActivity.this) != null) {
                    if (refresh) {
                        NetGifHotActivity.getRefreshLayout(NetGifHotActivity.this).r(success);
                    } else {
                        NetGifHotActivity.getRefreshLayout(NetGifHotActivity.this).n(success);
                    }
                }
            }
        });
    }

    private void initListeners() {
        searchInput.setHint(searchHint);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetGifHotActivity.this.finish();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetGifHotActivity.this.openSearchResult();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetGifHotActivity.getSearchInput(NetGifHotActivity.this).setText("");
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is INVISIBLE, keeping its space, while the trimmed text is
                // empty, and VISIBLE otherwise. Clearing the text through the button runs this
                // again and hides it.
                if (s != null) {
                    String input = s.toString().trim();
                    NetGifHotActivity.getClearButton(NetGifHotActivity.this).setVisibility(TextUtils.isEmpty(input) ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });
    }

    public void initGrid() {
        adapter = new NetGifGridAdapter(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        layoutManager = new GridLayoutManager(context, NetGifGridAdapter.spanCount);
        recyclerView.setLayoutManager(layoutManager);

        // Tapping an item opens NetGifDetailActivity with the item's id and image URL under the
        // extras that activity reads in init.
        adapter.setOnItemClickListener(new NetGifGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NetGifInfo item) {
                if (item != null) {
                    Intent intent = new Intent(NetGifHotActivity.getContext(NetGifHotActivity.this), NetGifDetailActivity.class);
                    intent.putExtra("KEY_IMAGE_ID", item.getId());
                    intent.putExtra("KEY_IMAGE_URL", item.getImageUrl());
                    NetGifHotActivity.getContext(NetGifHotActivity.this).startActivity(intent);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("netgif", "hot_click_into_net_gif_detail");
                    EventTracker.track("page_click", map);
                }
            }
        });
    }

    /**
     * These static accessors give anonymous inner classes access to the private fields.
     */
    private static NetGifGridAdapter getAdapter(NetGifHotActivity activity) {
        return activity.adapter;
    }

    private static Context getContext(NetGifHotActivity activity) {
        return activity.context;
    }

    private static EditText getSearchInput(NetGifHotActivity activity) {
        return activity.searchInput;
    }

    private static ImageButton getClearButton(NetGifHotActivity activity) {
        return activity.clearButton;
    }

    private static SmartRefreshLayout getRefreshLayout(NetGifHotActivity activity) {
        return activity.refreshLayout;
    }

    private void setLoadState(int state) {
        loadState = state;
    }

    private void triggerLoad(boolean refresh) {
        loadHotGifs(refresh);
    }

    private void appendGifs(final ArrayList<NetGifInfo> items) {
        appendGifsOnUi(items);
    }

    private void replaceGifs(final ArrayList<NetGifInfo> items) {
        replaceGifsOnUi(items);
    }

    private void finishRefresh(final boolean refresh, final boolean success) {
        finishRefreshOnUi(refresh, success);
    }

    /**
     * Views are bound before initListeners, initGrid and initRefresh run, and refreshLayout.j() is
     * called last, after the adapter and listeners exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_net_gif_hot);

        StatusBarUtils.setColor(this, getResources().getColor(R.color.bg_gif_search_result_activity));

        backButton = (ImageView) findViewById(R.id.back_btn);
        searchButton = (Button) findViewById(R.id.search_btn);
        searchInput = (EditText) findViewById(R.id.search_input);
        clearButton = (ImageButton) findViewById(R.id.clear_btn);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);

        recyclerView = (RecyclerView) findViewById(R.id.gif_recycler_view);

        initListeners();
        initGrid();
        initRefresh();

        if (refreshLayout != null) {
            refreshLayout.j();
        }
    }
}
