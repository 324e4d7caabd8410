// Stand-in for QMUI's QMUISkinManager under the truncated name skin.SkinManager (getDefault =
// defaultInstance). Skins are not played here: one manager per application.
package skin;

import android.content.Context;

public final class SkinManager {
    private static SkinManager instance;

    private SkinManager() {
    }

    public static synchronized SkinManager getDefault(Context context) {
        if (instance == null) instance = new SkinManager();
        return instance;
    }
}
