// Stand-in for butterknife.internal.Utils under the shrunk name butterknife.a.a (a = findRequiredViewAsType).
package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

public final class a {
    private a() {
    }

    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
