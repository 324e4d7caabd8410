// Stand-in for butterknife.internal.Utils under the old app's shrunk name e.a_2 (c = findRequiredViewAsType).
package e;

import android.view.View;

import butterknife.internal.Utils;

public final class a_2 {
    private a_2() {
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
