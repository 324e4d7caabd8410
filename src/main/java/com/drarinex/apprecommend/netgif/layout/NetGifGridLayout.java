/*
 * Fills a four-column grid with square image tiles fetched from a JSON endpoint, either a
 * fixed-size hot list or a search by a category's name. requestHotGif and setData both call load.
 * load sets loading, downloads and parses on the netgif background executor, then returns to the
 * main handler to clear loading and rebuild the tiles with show. show replaces all children, loads
 * each image with Glide and opens the detail activity with the tapped item as a parcelable extra.
 */
package com.drarinex.apprecommend.netgif.layout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import executor.BackgroundExecutor;
import logging.Logger;
import settings.WebHosts;

/**
 * A grid of meme GIFs: the hot ones, or those of one category. Tapping one opens its detail
 * screen with "KEY_BQB_DATA".
 */
public class NetGifGridLayout extends GridLayout {
    public static final String HOT_URL = "https://www.weshineapp.com/api/v1/index/hot/?offset=0&limit=";
    public static final String SEARCH_URL = "https://www.dbbqb.com/api/search/json?start=0&w=";
    private static final int COLUMNS = 4;
    private static final int HOT_COUNT = 8;
    /**
     * True from the start of load until its results are shown; set on the caller's thread and
     * cleared on the handler's thread.
     */
    private boolean loading = false;

    public NetGifGridLayout(Context context) {
        this(context, null);
    }

    public NetGifGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
    }

    public boolean isLoading() {
        return loading;
    }

    public void requestHotGif() {
        load(WebHosts.url(HOT_URL + HOT_COUNT), null);
    }

    public void setData(NetGifRsp.Category category) {
        // The category's name is URL-encoded into the search query, and the category is passed on
        // so each result records it.
        load(WebHosts.url(SEARCH_URL + Uri.encode(category.categoryName)), category);
    }

    private void load(String url, NetGifRsp.Category category) {
        loading = true;
        BackgroundExecutor.getExecutor("netgif").post(() -> {
            ArrayList<NetGifRsp.Bqb> list = new ArrayList<>();
            try {
                // The hot list comes wrapped in an object, the search as a bare array.
                String body = get(url).trim();
                // A body starting with '[' is read as the list itself; otherwise the object's data
                // array is used, and a missing data field leaves it null so the loop adds nothing.
                JSONArray data = body.startsWith("[") ? new JSONArray(body) : new JSONObject(body).optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    NetGifRsp.Bqb bqb = new NetGifRsp.Bqb();
                    bqb.bqbId = item.optString("id");
                    bqb.bqbName = item.optString("author_name");
                    // An item with a path field gets its image URL from the image host plus that
                    // path; otherwise imgurl is used, falling back to thumb, and to an empty
                    // string when neither exists.
                    bqb.url = item.has("path") ? WebHosts.url("https://image.dbbqb.com/" + item.optString("path"))
                            : item.optString("imgurl", item.optString("thumb"));
                    if (category != null) {
                        bqb.categoryId = category.categoryId;
                        bqb.categoryName = category.categoryName;
                    }
                    list.add(bqb);
                }
            } catch (Exception e) {
                // A failure keeps whatever items were parsed before it, and show still runs, so a
                // failure with no items leaves the grid empty.
                Logger.info("NetGifGridLayout", "load failed: " + e);
            }
            BackgroundExecutor.getHandler().post(() -> {
                loading = false;
                show(list);
            });
        });
    }

    private void show(ArrayList<NetGifRsp.Bqb> list) {
        removeAllViews();
        // Before layout the width is 0, so the screen width stands in; for example 1080 px gives
        // 270 px square tiles.
        int size = getWidth() > 0 ? getWidth() / COLUMNS : getResources().getDisplayMetrics().widthPixels / COLUMNS;
        for (NetGifRsp.Bqb bqb : list) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new ViewGroup.LayoutParams(size, size));
            Glide.with(getContext()).load(bqb.url).into(image);
            image.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClassName(getContext(), "com.drarinex.apprecommend.netgif.NetGifDetailActivity");
                intent.putExtra("KEY_BQB_DATA", bqb);
                getContext().startActivity(intent);
            });
        }
    }

    public static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(8000);
        conn.setReadTimeout(8000);
        // getInputStream throws for HTTP error statuses, which load catches and logs.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            // Reads 4 KB at a time until read returns -1 at the end of the stream, then decodes
            // the whole body as UTF-8.
            while ((n = in.read(chunk)) > 0) {
                buf.write(chunk, 0, n);
            }
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
