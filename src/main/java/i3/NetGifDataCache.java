package i3;

import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.apprecommend.netgif.layout.NetGifGridLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import executor.BackgroundExecutor;
import logging.Logger;
import settings.WebHosts;

/**
 * The net GIF categories in memory. The first getInstance() loads them from the meme host's category
 * list in the background; until that answers, getCategoryList() gives null. The code names no
 * category endpoint: the list is asked of the meme host whose search serves each category's memes.
 */
public class NetGifDataCache {
    public static final String CATEGORY_URL = "https://www.dbbqb.com/api/category/json";
    private static NetGifDataCache instance;
    private volatile ArrayList<NetGifRsp.Category> categoryList;
    private volatile boolean loadFailed;

    public static synchronized NetGifDataCache getInstance() {
        if (instance == null) {
            instance = new NetGifDataCache();
            instance.load();
        }
        return instance;
    }

    public ArrayList<NetGifRsp.Category> getCategoryList() {
        if (categoryList == null && loadFailed) {
            loadFailed = false;
            load();
        }
        return categoryList;
    }

    private void load() {
        BackgroundExecutor.getExecutor("netgif").post(() -> {
            try {
                JSONArray data = new JSONArray(NetGifGridLayout.get(WebHosts.url(CATEGORY_URL)).trim());
                ArrayList<NetGifRsp.Category> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    NetGifRsp.Category category = new NetGifRsp.Category();
                    category.categoryId = item.optString("id");
                    category.categoryName = item.optString("name");
                    list.add(category);
                }
                categoryList = list;
            } catch (Exception e) {
                Logger.info("NetGifDataCache", "load failed: " + e);
                loadFailed = true;
            }
        });
    }
}
