// Stand-in for QuadFlask colorpicker's ColorPickerClickListener under the old app's shrunk name j2.a_2.
package j2;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
