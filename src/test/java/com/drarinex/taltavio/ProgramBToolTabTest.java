package com.drarinex.taltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.drarinex.taltavio.activity.main.AppMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import settings.PrefsManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ProgramBToolTabTest {

    @Test
    public void longPressAndConfirmPinsAToolToTheTopBlock() {
        PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
        AppMainActivity main = ProgramBScreens.startMain(
                ProgramBScreens.nextStarted(ProgramBScreens.startLauncher()));
        String title = main.getString(R.string.unit_gif_compress);
        View topBlock = main.findViewById(R.id.unit_layout_top);
        assertEquals(View.GONE, topBlock.getVisibility());

        View tile = (View) findText(main.findViewById(R.id.unit_layout_second), title).getParent();
        assertTrue(tile.performLongClick());
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, topBlock.getVisibility());
        assertTrue(ProgramBScreens.texts(topBlock).contains(title));
        assertFalse(ProgramBScreens.texts(topBlock).contains(main.getString(R.string.unit_gif_crop)));
    }

    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
