package l5;

import android.content.Context;

/** The text panels' slider units (dp) to pixels and back. */
public class SizeUtils {
    public static int toPixel(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int toDisplay(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
