package com.drarinex.taltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.drarinex.taltavio.activity.CreatedImageActivity;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.drarinex.taltavio.module.data.ImageData;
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
import java.util.ArrayList;
import java.util.List;

import event.MediaEvent;
import settings.PrefsManager;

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
    public void aProducedGifIsListedInTheGifTabAndItsDeleteButtonRemovesIt() throws Exception {
        AppMainActivity main = startMain();
        File gif = made(main, "made.gif");
        QMUITabSegment tabs = main.findViewById(R.id.tab_segment);
        tabs.selectTab(1);
        ShadowLooper.idleMainLooper();
        View root = main.getWindow().getDecorView();
        assertTrue(ProgramBScreens.texts(root).toString(), ProgramBScreens.texts(root).contains("made.gif"));

        // Only the first row bound in a process opens its buttons by itself; otherwise its arrow opens them.
        if (ProgramBScreens.find(root, main.getString(R.string.delete)) == null) {
            root.findViewById(R.id.expand_layout).performClick();
        }
        ProgramBScreens.find(root, main.getString(R.string.delete)).performClick();
        ShadowLooper.idleMainLooper();
        List<String> texts = ProgramBScreens.texts(root);
        assertFalse(texts.toString(), texts.contains("made.gif"));
        assertTrue(texts.contains(main.getString(R.string.out_gif_empty)));
        assertFalse(gif.exists());
    }

    @Test
    public void aGifOfTheGifTabIsListedOnTheCreatedImagesScreen() throws Exception {
        AppMainActivity main = startMain();
        made(main, "kept.gif");
        ShadowLooper.idleMainLooper();
        CreatedImageActivity created = (CreatedImageActivity) ProgramBScreens.start(new Intent(main, CreatedImageActivity.class));
        assertTrue(ProgramBScreens.texts(created.getWindow().getDecorView()).contains("kept.gif"));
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
        rightIcons(created.findViewById(R.id.topbar), icons);
        icons.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.findViewById(R.id.select_layout).getVisibility());
        root.findViewById(R.id.select_layout).performClick();
        View batchDelete = created.findViewById(R.id.batch_delete_btn);
        assertEquals(View.VISIBLE, batchDelete.getVisibility());
        batchDelete.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ProgramBScreens.texts(root).contains("batch.gif"));
        assertEquals(View.VISIBLE, created.findViewById(R.id.emptyView).getVisibility());
    }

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
        return ProgramBScreens.startMain(ProgramBScreens.nextStarted(ProgramBScreens.startLauncher()));
    }

    /** Writes the GIF under the name and tells the app it was made, as the edit screen does. */
    private static File made(AppMainActivity main, String name) throws Exception {
        File gif = new File(main.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(gif)) {
            out.write(GIF);
        }
        EventBus.getDefault().post(new MediaEvent(2, ImageData.fromFile(gif, gif.getPath())));
        return gif;
    }
}
