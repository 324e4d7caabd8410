package g4;

import android.os.Looper;

import com.drarinex.apprecommend.netgif.layout.NetGifGridLayout;
import com.drarinex.taltavio.activity.main.rectab.data.RecInfo;
import com.drarinex.taltavio.activity.main.rectab.data.RecUser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import executor.BackgroundExecutor;
import logging.Logger;
import settings.WebHosts;

/**
 * The recommendations: the meme host's hot list, a page at a time. preload() fetches the next page
 * in the background; getRecInfos() gives a copy of what is loaded, and off the main thread it first
 * fetches the first page itself when nothing is loaded yet.
 */
public class RecDataManager {
    public static final String HOT_URL = "https://www.weshineapp.com/api/v1/index/hot/?limit=20&offset=";
    private static RecDataManager instance;
    private final List<RecInfo> recInfos = new ArrayList<>();
    private boolean loading = false;

    public static synchronized RecDataManager getInstance() {
        if (instance == null) {
            instance = new RecDataManager();
        }
        return instance;
    }

    public List<RecInfo> getRecInfos() {
        synchronized (recInfos) {
            if (recInfos.isEmpty() && Looper.myLooper() != Looper.getMainLooper()) {
                loadPage();
            }
            return new ArrayList<>(recInfos);
        }
    }

    public void preload() {
        synchronized (recInfos) {
            if (loading) {
                return;
            }
            loading = true;
        }
        BackgroundExecutor.getExecutor("rec").post(() -> {
            synchronized (recInfos) {
                loadPage();
                loading = false;
            }
        });
    }

    /** Appends the page after the loaded ones; a failed request adds nothing. */
    private void loadPage() {
        try {
            JSONArray data = new JSONObject(NetGifGridLayout.get(WebHosts.url(HOT_URL + recInfos.size()))).optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                RecInfo info = new RecInfo();
                info.docId = item.optString("id");
                info.url = item.optString("imgurl");
                info.creator = new RecUser();
                info.creator.nickName = item.optString("author_name");
                info.picUrls = new ArrayList<>();
                info.picUrls.add(item.optString("imgurl"));
                recInfos.add(info);
            }
        } catch (Exception e) {
            Logger.info("RecDataManager", "load failed: " + e);
        }
    }
}
