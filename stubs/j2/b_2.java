// Stand-in for QuadFlask colorpicker's ColorPickerDialogBuilder under the old app's shrunk name j2.b_2 (v with,
// q setTitle, h initialColor, u wheelType, r showAlphaSlider, d density, n setOnColorChangedListener, o
// setOnColorSelectedListener, p setPositiveButton, m setNegativeButton, t showColorEdit, l
// setColorEditTextColor, c build): an AlertDialog holding a ColorPickerView and, when asked, a hex field.
package j2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;

import i2.c_2;
import i2.d_2;
import i2.e_2;

public final class b_2 {
    private final AlertDialog.Builder builder;
    private final LinearLayout layout;
    private final ColorPickerView pickerView;
    private boolean showColorEdit;
    private boolean showAlphaSlider;
    private int colorEditTextColor = Color.BLACK;

    private b_2(Context context) {
        builder = new AlertDialog.Builder(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        pickerView = new ColorPickerView(context);
        int size = (int) (240 * context.getResources().getDisplayMetrics().density);
        layout.addView(pickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
        builder.setView(layout);
    }

    public static b_2 v(Context context) {
        return new b_2(context);
    }

    public b_2 q(String title) {
        builder.setTitle(title);
        return this;
    }

    public b_2 h(int color) {
        pickerView.setInitialColor(color);
        return this;
    }

    public b_2 u(ColorPickerView.WHEEL_TYPE wheelType) {
        pickerView.setRenderer(wheelType);
        return this;
    }

    public b_2 r(boolean showAlphaSlider) {
        this.showAlphaSlider = showAlphaSlider;
        return this;
    }

    public b_2 d(int density) {
        pickerView.setDensity(density);
        return this;
    }

    public b_2 n(c_2 listener) {
        pickerView.addOnColorChangedListener(listener);
        return this;
    }

    public b_2 o(d_2 listener) {
        pickerView.addOnColorSelectedListener(listener);
        return this;
    }

    public b_2 p(String text, a_2 listener) {
        builder.setPositiveButton(text, (dialog, which) ->
                listener.a(dialog, pickerView.getSelectedColor(), pickerView.getAllColors()));
        return this;
    }

    public b_2 m(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public b_2 t(boolean showColorEdit) {
        this.showColorEdit = showColorEdit;
        return this;
    }

    public b_2 l(int color) {
        colorEditTextColor = color;
        return this;
    }

    public AlertDialog c() {
        if (showColorEdit) {
            EditText edit = new EditText(layout.getContext());
            edit.setTextColor(colorEditTextColor);
            edit.setText(e_2.e(pickerView.getSelectedColor(), showAlphaSlider));
            pickerView.addOnColorChangedListener(color -> edit.setText(e_2.e(color, showAlphaSlider)));
            edit.setOnEditorActionListener((v, actionId, event) -> {
                try {
                    pickerView.setColor(Color.parseColor(v.getText().toString()));
                } catch (IllegalArgumentException e) {
                    v.setError(e.getMessage());
                }
                return false;
            });
            layout.addView(edit);
        }
        return builder.create();
    }
}
