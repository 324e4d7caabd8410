/*
 * Exercises the main screen's tool tab. Each test stores consent, lets the launcher open the main
 * screen, then finds a tool tile by its title text and clicks or long-presses it. The main looper
 * is run after each action so that queued UI work has landed before the assertions. Started
 * screens are read back with nextStarted, and the pin test reads the AlertDialog that the long
 * press shows. tileOf returns the parent of the TextView whose text equals the title within the
 * given block, so that parent is what gets the clicks.
 */
package com.drarinex.taltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.JustPermissionActivity;
import com.vincent.filepicker.activity.VideoPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import settings.PrefsManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ProgramBToolTabTest {

    @Test
    public void longPressAndConfirmPinsAToolToTheTopBlock() {
        AppMainActivity main = startMain();
        String title = main.getString(R.string.unit_gif_compress);
        View topBlock = main.findViewById(R.id.unit_layout_top);
        // The top block is GONE before any pin, so the later VISIBLE check shows that the pin
        // caused it.
        assertEquals(View.GONE, topBlock.getVisibility());

        View tile = ProgramBScreens.tileOf(main, R.id.unit_layout_second, R.string.unit_gif_compress);
        assertTrue(tile.performLongClick());
        ShadowLooper.idleMainLooper();
        // The latest shown dialog. The cast expects the long press to show a platform AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, topBlock.getVisibility());
        assertTrue(ProgramBScreens.texts(topBlock).contains(title));
        // Crop must stay out of the top block, so only the confirmed tool is moved there.
        assertFalse(ProgramBScreens.texts(topBlock).contains(main.getString(R.string.unit_gif_crop)));
    }

    @Test
    public void tappingAVideoToolOpensTheVideoPickerForOneFile() {
        AppMainActivity main = startMain();
        ProgramBScreens.tileOf(main, R.id.unit_layout, R.string.unit_video_to_gif).performClick();
        Intent picker = ProgramBScreens.nextStarted(main);
        assertEquals(VideoPickActivity.class.getName(), picker.getComponent().getClassName());
        // getIntExtra returns 0 when the extra is missing, so 1 proves the tool set a one-file
        // limit.
        assertEquals(1, picker.getIntExtra("MaxNumber", 0));
    }

    @Test
    public void everyToolTileStartsAnActivityTheManifestDeclares() {
        AppMainActivity main = startMain();
        List<View> tiles = new ArrayList<>();
        // Only children the RecyclerView has laid out are collected. The two mime tiles are found
        // by title in their own block and added after.
        for (int block : new int[]{R.id.unit_layout, R.id.unit_layout_second, R.id.gif_layout}) {
            RecyclerView grid = main.findViewById(block).findViewById(R.id.recycler_view);
            for (int i = 0; i < grid.getChildCount(); i++) {
                tiles.add(grid.getChildAt(i));
            }
        }
        tiles.add(ProgramBScreens.tileOf(main, R.id.mime_layout, R.string.unit_scan_mime));
        tiles.add(ProgramBScreens.tileOf(main, R.id.mime_layout, R.string.unit_modify_mime));
        Set<String> started = new HashSet<>();
        for (View tile : tiles) {
            tile.performClick();
            ShadowLooper.idleMainLooper();
            // A click can queue more than one intent, and nextStarted removes one at a time, so
            // this drains them all. Each must resolve through the package manager, meaning the
            // manifest declares it. On failure the intent is printed.
            for (Intent intent; (intent = ProgramBScreens.nextStarted(main)) != null; ) {
                assertNotNull(intent.toString(), main.getPackageManager().resolveActivity(intent, 0));
                started.add(intent.getComponent().getClassName());
            }
        }
        // This only requires these three classes among the started ones. Other targets may appear
        // too, as long as they resolve.
        assertTrue(started.toString(), started.containsAll(List.of(VideoPickActivity.class.getName(),
                ImagePickActivity.class.getName(), JustPermissionActivity.class.getName())));
    }

    @Test
    public void theTipsBarsCloseButtonHidesIt() {
        AppMainActivity main = startMain();
        View tips = main.findViewById(R.id.tips_bar);
        // The bar starts shown, so GONE after the click proves that the close button hid it.
        assertEquals(View.VISIBLE, tips.getVisibility());
        tips.findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, tips.getVisibility());
    }

    @Test
    public void tappingMyWorksSwitchesToTheGifTab() {
        AppMainActivity main = startMain();
        ProgramBScreens.tileOf(main, R.id.gif_layout, R.string.unit_my_works).performClick();
        ShadowLooper.idleMainLooper();
        QMUITabSegment tabs = main.findViewById(R.id.tab_segment);
        // Both the tab segment and the ViewPager must be at index 1, so the tile moves the
        // selected tab and the page together.
        assertEquals(1, tabs.getSelectedIndex());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    private static AppMainActivity startMain() {
        // With consent stored, the launcher skips the dialog and queues the main screen.
        // nextStarted hands that intent straight to startMain.
        PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
        return ProgramBScreens.startMain(ProgramBScreens.nextStarted(ProgramBScreens.startLauncher()));
    }
}
