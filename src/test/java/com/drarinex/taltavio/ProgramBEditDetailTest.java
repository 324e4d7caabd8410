package com.drarinex.taltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drarinex.taltavio.activity.detail.EditDetailActivity;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.vincent.filepicker.filter.entity.VideoFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import settings.PrefsManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ProgramBEditDetailTest {

    @Test
    public void aPickedVideoBecomesAGifOnTheEditScreen() throws Exception {
        PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
        AppMainActivity main = ProgramBScreens.startMain(ProgramBScreens.nextStarted(ProgramBScreens.startLauncher()));
        ProgramBScreens.tileOf(main, R.id.unit_layout, R.string.unit_video_to_gif).performClick();
        Intent picker = ProgramBScreens.nextStarted(main);

        File clip = new File(main.getFilesDir(), "clip.mp4");
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
                "-t", "1", "-pix_fmt", "yuv420p", "-y", clip.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        VideoFile picked = new VideoFile();
        picked.setPath(clip.getPath());
        ArrayList<VideoFile> list = new ArrayList<>();
        list.add(picked);
        Shadows.shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickVideo", list));
        ShadowLooper.idleMainLooper();

        Intent edit = ProgramBScreens.nextStarted(main);
        assertEquals(EditDetailActivity.class.getName(), edit.getComponent().getClassName());
        EditDetailActivity detail = Robolectric.buildActivity(EditDetailActivity.class, edit).setup().get();
        assertTrue(ProgramBScreens.texts(detail.getWindow().getDecorView()).contains("clip.mp4"));
        detail.findViewById(R.id.detail_start).performClick();
        TextView progress = detail.findViewById(R.id.detail_progress);
        for (int i = 0; i < 600 && !detail.getString(R.string.detail_done).contentEquals(progress.getText()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(detail.getString(R.string.detail_done), progress.getText().toString());
        File gif = new File(((TextView) detail.findViewById(R.id.detail_out)).getText().toString());
        assertTrue(gif.getName(), gif.getName().endsWith("_gif.gif"));
        assertEquals("GIF89a", new String(Files.readAllBytes(gif.toPath()), 0, 6, "US-ASCII"));
        assertEquals(1, PrefsManager.getInstance().getInt("EDIT_VIDEO_SUCCESS_COUNT", 0));
    }
}
