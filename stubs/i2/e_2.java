// Stand-in for QuadFlask colorpicker's Utils under the old app's shrunk name i2.e_2 (d = lightnessOfColor,
// e = getHexString).
package i2;

import android.graphics.Color;

public final class e_2 {
    private e_2() {
    }

    /** The colour's HSV value (lightness) from 0 to 1. */
    public static float d(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    /** "#RRGGBB", or "#AARRGGBB" with the alpha. */
    public static String e(int color, boolean showAlpha) {
        int base = showAlpha ? 0xFFFFFFFF : 0xFFFFFF;
        String format = showAlpha ? "#%08X" : "#%06X";
        return String.format(format, (base & color)).toUpperCase();
    }
}
