// Stand-in for DialogX's PopTip (an Android AAR): a short tip, shown as a Toast. h1 and i1 are the old app's
// shrunk names for show.
package com.kongzue.dialogx.dialogs;

import android.widget.Toast;

import com.kongzue.dialogx.DialogX;

public class PopTip {
    private final CharSequence message;

    private PopTip(CharSequence message) {
        this.message = message;
    }

    public static PopTip show(CharSequence message) {
        Toast.makeText(DialogX.getApplication(), message, Toast.LENGTH_SHORT).show();
        return new PopTip(message);
    }

    public static PopTip h1(CharSequence message) {
        return show(message);
    }

    public static PopTip i1(CharSequence message) {
        return show(message);
    }

    public CharSequence getMessage() {
        return message;
    }
}
