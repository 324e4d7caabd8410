// Stand-in for QMUI's QMUISkinHelper under the truncated name skin.SkinHelper. Skins are not played: the view
// keeps the colours it was given, so setting a skin value changes nothing.
package skin;

import android.view.View;

public final class SkinHelper {
    private SkinHelper() {
    }

    public static void setSkinValue(View view, SkinValueBuilder builder) {
    }
}
