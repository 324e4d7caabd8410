package display;

import android.content.Context;

/**
 * A colour resource's value in the context's theme.
 */
public class ColorUtils {
    public static int getColor(Context context, int colorRes) {
        return context.getResources().getColor(colorRes, context.getTheme());
    }
}
