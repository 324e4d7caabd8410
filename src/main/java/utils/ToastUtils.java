package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages on screen. type tells the kind (1 info, 2 success, 3 error, 4 warning) and only
 * picks the prefix mark; duration under 2000 ms shows a short toast.
 */
public class ToastUtils {
    public static void show(Context context, String msg, int type, int duration) {
        String mark = type == 2 ? "✓ " : type == 3 ? "✗ " : type == 4 ? "! " : "";
        Toast.makeText(context, mark + msg, duration < 2000 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
