// Stand-in for QuadFlask colorpicker's com.flask.colorpicker.Utils (lightnessOfColor,
// getHexString).
package com.flask.colorpicker;

import android.graphics.Color;

public final class Utils {
    private Utils() {
    }

    /** The colour's HSV value (lightness) from 0 to 1. */
    public static float lightnessOfColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    /** "#RRGGBB", or "#AARRGGBB" with the alpha. */
    public static String getHexString(int color, boolean showAlpha) {
        int base = showAlpha ? 0xFFFFFFFF : 0xFFFFFF;
        String format = showAlpha ? "#%08X" : "#%06X";
        return String.format(format, (base & color)).toUpperCase();
    }
}
