/*
 * Checks how produced media appear on the main screen's output tabs and on CreatedImageActivity,
 * and what their long-press, share, select and delete controls do. Outputs come either from a real
 * video-to-GIF run through ProgramBEditDetailTest's helpers or from files written here and
 * announced by posting a MediaEvent on the default EventBus. The Before method calls
 * ProgramBScreens.forgetOutputs so each listing starts from this test's own outputs, which the
 * empty-view checks depend on. The main screen is reached through the launcher with the privacy
 * preference already stored.
 */
package com.drarinex.taltavio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.drarinex.taltavio.activity.CreatedImageActivity;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import event.MediaEvent;
import settings.PrefsManager;
import storage.StoragePaths;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ProgramBOutputTabTest {
    /** A 1x1 GIF. */
    private static final byte[] GIF = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff,
            0x21, (byte) 0xf9, 4, 0, 10, 0, 0, 0, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b};

    @Before
    public void forgetEarlierOutputs() {
        ProgramBScreens.forgetOutputs();
    }

    @Test
    public void aProducedGifIsListedInTheGifTabSharedFromItsLongPressAndDeletedByItsButton() throws Exception {
        // Generates a 160x120 test-pattern clip at 10 frames per second in yuv420p, opens the
        // video-to-GIF unit on it and runs it; the returned file is the produced GIF.
        File gif = ProgramBEditDetailTest.run(ProgramBEditDetailTest.openEditScreen(R.id.unit_layout,
                R.string.unit_video_to_gif, "clip.mp4", "testsrc=size=160x120:rate=10", "-pix_fmt", "yuv420p"));
        AppMainActivity main = startMain();
        QMUITabSegment tabs = main.findViewById(R.id.tab_segment);
        // Index 1 is the second tab, counting from zero.
        tabs.selectTab(1);
        ShadowLooper.idleMainLooper();
        View root = main.getWindow().getDecorView();
        // The message lists every text on screen, so a failure shows what the tab held instead.
        assertTrue(ProgramBScreens.texts(root).toString(), ProgramBScreens.texts(root).contains(gif.getName()));

        // performLongClick returns true only when a long-click listener took the press.
        assertTrue(ProgramBScreens.find(root, gif.getName()).performLongClick());
        View sheet = ProgramBScreens.shownDialog().getWindow().getDecorView();
        assertTrue(ProgramBScreens.texts(sheet).containsAll(List.of(main.getString(R.string.delete),
                main.getString(R.string.share), main.getString(R.string.show_file_path))));
        ProgramBScreens.find(sheet, main.getString(R.string.share)).performClick();
        // The share click starts a chooser whose EXTRA_INTENT holds the real send intent, which
        // carries the file's content URI.
        Intent send = ProgramBScreens.nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(main.getPackageName() + ".my.package.name.provider", uri.getAuthority());
        // The authority must also resolve to a provider registered for the app, so the URI can be
        // opened below.
        assertNotNull(main.getPackageManager().resolveContentProvider(uri.getAuthority(), 0));
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(gif.toPath()), in.readAllBytes());
        }

        // Only the first row bound in a process opens its buttons by itself; otherwise its arrow opens them.
        if (ProgramBScreens.find(root, main.getString(R.string.delete)) == null) {
            root.findViewById(R.id.expand_layout).performClick();
        }
        ProgramBScreens.find(root, main.getString(R.string.delete)).performClick();
        ShadowLooper.idleMainLooper();
        List<String> texts = ProgramBScreens.texts(root);
        assertFalse(texts.toString(), texts.contains(gif.getName()));
        // The empty-list text proves the GIF was the tab's only entry, which holds because the
        // Before method cleared earlier outputs.
        assertTrue(texts.contains(main.getString(R.string.out_gif_empty)));
        assertFalse(gif.exists());
    }

    @Test
    public void aVideosLongPressOffersSelectModeWhoseBatchDeleteRemovesTheCheckedVideo() throws Exception {
        AppMainActivity main = startMain();
        File video = new File(StoragePaths.saveDir, "cut.mp4");
        // The save folder may not exist yet.
        video.getParentFile().mkdirs();
        // The file holds GIF bytes under an .mp4 name; the list only needs a file to show.
        Files.write(video.toPath(), GIF);
        // Posted before the tab switch, so the video is already listed when the third tab is
        // shown.
        EventBus.getDefault().post(new MediaEvent(1, VideoData.fromFile(video, video.getPath())));
        ((QMUITabSegment) main.findViewById(R.id.tab_segment)).selectTab(2);
        ShadowLooper.idleMainLooper();
        View root = main.getWindow().getDecorView();
        assertTrue(ProgramBScreens.find(root, "cut.mp4").performLongClick());
        // The dialog's batch option switches the list into select mode.
        ProgramBScreens.find(ProgramBScreens.shownDialog().getWindow().getDecorView(), main.getString(R.string.unit_batch)).performClick();
        ShadowLooper.idleMainLooper();
        // The video's own row (earlier runs may have listed other videos above it).
        ProgramBScreens.find(root, "cut.mp4").findViewById(R.id.select_layout).performClick();
        ProgramBScreens.find(root, main.getString(R.string.batch_delete)).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ProgramBScreens.texts(root).contains("cut.mp4"));
        // Batch delete removes the file from disk as well as from the list.
        assertFalse(video.exists());
    }

    @Test
    public void aGifOfTheGifTabIsListedOnTheCreatedImagesScreen() throws Exception {
        AppMainActivity main = startMain();
        // Written into the app's files folder and announced on the EventBus.
        made(main, "kept.gif");
        ShadowLooper.idleMainLooper();
        CreatedImageActivity created = (CreatedImageActivity) ProgramBScreens.start(new Intent(main, CreatedImageActivity.class));
        assertTrue(ProgramBScreens.texts(created.getWindow().getDecorView()).contains("kept.gif"));
        // The empty view stays hidden, so the created list is not shown as empty.
        assertTrue(created.findViewById(R.id.emptyView).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theCreatedImagesBatchDeleteRemovesTheCheckedGif() throws Exception {
        AppMainActivity main = startMain();
        made(main, "batch.gif");
        ShadowLooper.idleMainLooper();
        CreatedImageActivity created = (CreatedImageActivity) ProgramBScreens.start(new Intent(main, CreatedImageActivity.class));
        View root = created.getWindow().getDecorView();
        // The top bar's right icons are delete, then add; delete turns batch mode on.
        List<ImageView> icons = new ArrayList<>();
        // Icons are collected depth-first in child order, so the index follows the view tree.
        rightIcons(created.findViewById(R.id.topbar), icons);
        icons.get(0).performClick();
        ShadowLooper.idleMainLooper();
        // findViewById returns the first select_layout in the tree; with earlier outputs cleared,
        // that is batch.gif's row.
        assertEquals(View.VISIBLE, root.findViewById(R.id.select_layout).getVisibility());
        root.findViewById(R.id.select_layout).performClick();
        View batchDelete = created.findViewById(R.id.batch_delete_btn);
        assertEquals(View.VISIBLE, batchDelete.getVisibility());
        batchDelete.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ProgramBScreens.texts(root).contains("batch.gif"));
        // The empty view showing again means no other GIF remained.
        assertEquals(View.VISIBLE, created.findViewById(R.id.emptyView).getVisibility());
    }

    /**
     * Walks the tree depth-first in child order, adding each ImageView that is not an ImageButton;
     * ImageButton is itself an ImageView, hence the extra check, and views of other kinds end the
     * branch.
     */
    private static void rightIcons(View view, List<ImageView> out) {
        if (view instanceof ImageView && !(view instanceof ImageButton)) {
            out.add((ImageView) view);
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                rightIcons(group.getChildAt(i), out);
            }
        }
    }

    private static AppMainActivity startMain() {
        PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
        // The launcher's next started intent is built as the main screen.
        return ProgramBScreens.startMain(ProgramBScreens.nextStarted(ProgramBScreens.startLauncher()));
    }

    /** Writes the GIF under the name and tells the app it was made, as the edit screen does. */
    private static File made(AppMainActivity main, String name) throws Exception {
        return made(main, main.getFilesDir(), name);
    }

    /**
     * Creates the folder if needed and closes the written GIF before posting, so listeners get a
     * complete file; the event carries ImageData built from it.
     */
    private static File made(AppMainActivity main, File dir, String name) throws Exception {
        dir.mkdirs();
        File gif = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(gif)) {
            out.write(GIF);
        }
        EventBus.getDefault().post(new MediaEvent(2, ImageData.fromFile(gif, gif.getPath())));
        return gif;
    }
}
