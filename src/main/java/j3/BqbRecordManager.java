/*
 * Downloaded ids live in one comma-joined string under one preference key; addRecord reads the
 * string, merges the new id and writes it back.
 */
package j3;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;

import settings.PrefsManager;

/**
 * Remembers which memes were downloaded, by id, in PrefsManager.
 */
public class BqbRecordManager {
    private static final String KEY = "BQB_DOWNLOAD_RECORD";
    private static BqbRecordManager instance;

    public static synchronized BqbRecordManager getInstance() {
        if (instance == null) {
            instance = new BqbRecordManager();
        }
        return instance;
    }

    /**
     * Synchronized so concurrent adds cannot both read the old string and lose one id.
     */
    public synchronized void addRecord(String bqbId) {
        String saved = PrefsManager.getInstance().getString(KEY);
        // The set drops duplicates and keeps order: "a,b" plus a stays "a,b".
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        if (!TextUtils.isEmpty(saved)) {
            ids.addAll(Arrays.asList(saved.split(",")));
        }
        ids.add(bqbId);
        PrefsManager.getInstance().putString(KEY, TextUtils.join(",", ids));
    }
}
