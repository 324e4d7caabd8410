package manager;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Third-party storage that the screens use after consent.
 */
public class ThirdPartyInit {
    public static void init(Context context) {
        MMKV.initialize(context);
    }
}
