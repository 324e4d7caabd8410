// Stand-in for butterknife.internal.Utils under the name e.ViewFinder (findViewAsType = findRequiredViewAsType).
package e;

import android.view.View;

import butterknife.internal.Utils;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
