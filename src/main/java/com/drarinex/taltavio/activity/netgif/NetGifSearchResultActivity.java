/*
 * Shows a grid of GIF search results for a keyword that arrives in the launching intent. onCreate
 * finds the views, wires the listeners and the adapter, then init reads the keyword, puts it in
 * the input and calls loadData. loadData fetches a JSON array over HTTP, parses each element with
 * Gson and hands the list to showResults, which replaces the adapter contents. loadState is shared
 * between loadData and the response callbacks so that a new request is skipped while one is in
 * flight. A search typed here relaunches this activity with the new keyword, and onNewIntent
 * repeats init.
 */
package com.drarinex.taltavio.activity.netgif;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.drarinex.taltavio.activity.netgif.data.NetGifInfo;
import com.drarinex.taltavio.base.BaseActivity;

import cz.msebera.android.httpclient.Header;

import executor.BackgroundExecutor;

import logging.Logger;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import report.EventTracker;

import org.json.JSONArray;
import org.json.JSONObject;

import settings.ConfigManager;
import settings.WebHosts;

import util.StatusBarUtils;

public class NetGifSearchResultActivity extends BaseActivity {
    RecyclerView.LayoutManager         layoutManager;

    protected InputMethodManager inputMethodManager;

    RecyclerView recyclerView;
    NetGifGridAdapter       adapter;

    /**
     * Read once when the activity is constructed; it serves as the input hint and as the keyword
     * when there is no intent.
     */
    private String searchHint = ConfigManager.getInstance().getString("gifSearchHint");
    private Context context;
    private ImageView backButton;
    private Button searchButton;
    private EditText searchInput;
    private ImageButton clearButton;


    /**
     * Extra key written by startSearch and read by getSearchResult.
     */
    private static final String KEY_WORD = "KEY_WORD";

    /**
     * Both the failure callback and onFinish set 3, so 3 means the last request ended, not that it
     * returned results.
     */
    private int                 loadState     = 1;// 加载状态，1：没有加载  2：正在加载   3：加载完成
    /**
     * One entry is picked at random for each request in loadData.
     */
    private String[] userAgents = {"Mozilla/5.0 (Macintosh; Intel Mac OS X 10_13_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.75 Safari/537.36",
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64; Trident/7.0; LCTE; rv:11.0) like Gecko",
            "Opera/9.80 (Macintosh; Intel Mac OS X 10.6.8; U; en) Presto/2.8.131 Version/11.11",
            "Mozilla/5.0 (Windows NT 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/63.0.3239.108 Safari/537.36"};

    // 获取列表
    private void loadData(final String key) {
        // Drops the call instead of queueing it, so a keyword entered while a request is pending
        // is not fetched.
        if (loadState == 2) {//正在加载
            return;
        }
        //获取最新的列表
        AsyncHttpClient client = new AsyncHttpClient();
        // Math.random() is in [0, 1), so with four entries 0.9 gives 3.6, which truncates to 3,
        // the last index.
        int index = (int) (Math.random() * userAgents.length);
        // Only guards the upper bound; the range above already keeps index below the length.
        if (index >= userAgents.length) {
            index = userAgents.length - 1;
        }

        client.setUserAgent(userAgents[index]);
        client.addHeader("web-agent", "h5");
        // getRequestUrl returns an empty string if encoding failed.
        client.get(getRequestUrl(key), new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // 网络错误
                loadState = 3;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    Gson parser = new Gson();
                    ArrayList<NetGifInfo> infoList = new ArrayList<>();
                    for (int i = 0; i < response.length(); i++) {
                        // An element that is not a JSON object throws here and the catch below
                        // drops the whole result list, so showResults is never reached.
                        JSONObject jsonObj = (JSONObject) response.get(i);
                        NetGifInfo info = parser.fromJson(jsonObj.toString(), NetGifInfo.class);
                        infoList.add(info);
                    }
                    showResults(infoList);

                } catch (Exception e) {
                    Logger.log("NetGifSearchResultActivity", "json obj exception:" + e.toString());
                }
                // Reached even after the catch, so a parse error still ends the loading state.
                loadState = 3;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The library calls onFinish after either success or failure, so the state is
                // reset on every path.
                loadState = 3;
            }
        });
        // The request runs asynchronously, so this marks it in flight until a callback sets the
        // state back to 3.
        loadState = 2;//加载中
    }

    private String getRequestUrl(String key) {
        String url = "";
        try {
            // Always 0, so only the first page of results is requested.
            int page = 0;
            // The keyword is form-encoded as UTF-8; for example "cat dog" becomes "cat+dog".
            url = WebHosts.url("https://www.dbbqb.com/api/search/json?" + "start=" + page + "&w=" + URLEncoder.encode(key, "UTF-8"));
            Logger.log("NetGifSearchResultActivity", "req url:" + url);
        } catch (UnsupportedEncodingException e) {

        }
        // Stays empty only if UTF-8 encoding fails, which Java's guaranteed standard charsets rule
        // out.
        return url;
    }


    private void startSearch() {
        // Trimmed, so input made only of whitespace counts as empty and is ignored.
        final String searchStr = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(searchStr)) {
            return;
        }

        // Starts this same activity with the keyword instead of loading in place; if the intent
        // reaches the running instance, onNewIntent loads the new results.
        Intent intent = new Intent(context, NetGifSearchResultActivity.class);
        intent.putExtra(KEY_WORD,searchStr);
        context.startActivity(intent);
        HashMap<String, String> eventKVs = new HashMap<>();
        eventKVs.put("netgif", "search_click_into_net_gif_search");
        EventTracker.track("page_click", eventKVs);

    }

    private void getSearchResult(){
        // The hint is used only when there is no intent; an intent without a KEY_WORD extra gives
        // null here, which replaces the hint.
        String key = searchHint;
        if (getIntent() != null) {
            key = getIntent().getStringExtra(KEY_WORD);
        }

        searchInput.setText(key);
        // Dropping focus keeps the field from holding the keyboard while results load.
        searchInput.clearFocus();
        loadData(key);

    }

    private void bindListeners(){
        // Only sets the hint; the input text is filled later by getSearchResult.
        searchInput.setHint(searchHint);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetGifSearchResultActivity.this.finish();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearch();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text triggers afterTextChanged below, which hides this button.
                searchInput.setText("");
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String text = editable.toString().trim();
                    // INVISIBLE keeps the button's space in the layout, so the row does not shift
                    // as it toggles.
                    clearButton.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });
    }

    private void showResults(final ArrayList<NetGifInfo> infos) {
        // The view updates run as a Runnable posted to BackgroundExecutor's handler rather than
        // inline in the HTTP callback.
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                hideSoftKeyboard();
                if(recyclerView != null){
                    // Returns to the top so a new result list starts at its first cell.
                    recyclerView.scrollToPosition(0);
                }
                if (adapter != null) {
                    // Replaces rather than appends, so each search shows only its own results.
                    adapter.replaceItems(infos);
                }

                // The success event is tracked even when adapter is null.
                HashMap<String, String> eventKVs = new HashMap<>();
                eventKVs.put("netgif", "search_gif_succ");
                EventTracker.track("page_click", eventKVs);
            }
        });
    }



    protected void hideSoftKeyboard() {
        // Does nothing if either field is still unset.
        if (inputMethodManager != null && searchInput != null) {
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }


    public void setupRecyclerView() {
        adapter = new NetGifGridAdapter(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Uses the adapter's spanCount, the same value the adapter uses to size each cell.
        layoutManager = new GridLayoutManager(context, NetGifGridAdapter.spanCount);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new NetGifGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NetGifInfo item) {
                // Null items are ignored; the detail screen receives the id and URL from
                // NetGifInfo's fallback getters.
                if (item != null) {
                    Intent intent = new Intent(context,NetGifDetailActivity.class);
                    intent.putExtra("KEY_IMAGE_ID", item.getId());
                    intent.putExtra("KEY_IMAGE_URL",item.getImageUrl());
                    context.startActivity(intent);

                    HashMap<String, String> eventKVs = new HashMap<>();
                    eventKVs.put("netgif", "search_click_into_net_gif_detail");
                    EventTracker.track("page_click", eventKVs);
                }

            }
        });
    }

    private void init() {
        // Shared by onCreate and onNewIntent so both paths load results the same way.
        getSearchResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        setContentView(R.layout.activity_net_gif_search_result);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.gift_page_bg));
        backButton = findViewById(R.id.back_button);
        searchButton = findViewById(R.id.search_button);
        searchInput = findViewById(R.id.search_input);
        clearButton = findViewById(R.id.clear_button);
        // All views must be found before bindListeners and setupRecyclerView, which use them.
        recyclerView = findViewById(R.id.rv);
        bindListeners();
        setupRecyclerView();

        // Runs after setupRecyclerView so the adapter exists when results arrive.
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent and the old keyword
        // would reload.
        setIntent(intent);
        init();
    }
}
