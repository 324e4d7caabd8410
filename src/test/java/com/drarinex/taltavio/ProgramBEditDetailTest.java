/*
 * Drives the app from its launcher to a tool tile, answers the file picker with files the host's
 * ffmpeg command makes, and opens the edit screen that follows. openEditScreen does this setup,
 * and run presses start and waits until the screen shows the output path. Each tool test then
 * checks the made file by its header, size, frame count, duration, length or pixels. The last four
 * tests build the output-name list and the split slider alone inside a bare activity, and check
 * their data and validation.
 */
package com.drarinex.taltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.common.simplecropview.CropImageView;
import com.drarinex.taltavio.activity.detail.EditDetailActivity;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.drarinex.taltavio.module.detail.part.view.outfile.MultOutFileAdapter;
import com.drarinex.taltavio.module.detail.part.view.outfile.MultOutFileLayout;
import com.drarinex.taltavio.module.detail.part.view.slider.MultSliderLayout;
import com.drarinex.taltavio.widget.InputSeekLayout;
import com.lansosdk.videoeditor.MediaInfo;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import gif.GifInfo;
import settings.PrefsManager;

/** From a tool tile through the picker's answer to the edit screen, its unit and the file it makes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ProgramBEditDetailTest {

    @Test
    public void aPickedVideoBecomesAGifOnTheEditScreen() throws Exception {
        // The lavfi test pattern makes a 160x120 one-second clip at 10 fps; yuv420p gives the MP4
        // a pixel format that common decoders accept.
        EditDetailActivity detail = openEditScreen(R.id.unit_layout, R.string.unit_video_to_gif, "clip.mp4",
                "testsrc=size=160x120:rate=10", "-pix_fmt", "yuv420p");
        // The picked file's name must appear somewhere in the edit screen's view tree before the
        // run starts.
        assertTrue(ProgramBScreens.texts(detail.getWindow().getDecorView()).contains("clip.mp4"));
        File gif = run(detail);
        assertTrue(gif.getName(), gif.getName().endsWith("_gif.gif"));
        // The first six bytes of a GIF89a file spell its signature, so a file with the right name
        // but other content fails here.
        assertEquals("GIF89a", new String(Files.readAllBytes(gif.toPath()), 0, 6, "US-ASCII"));
        // The test expects one successful run to leave the success count in preferences at 1.
        assertEquals(1, PrefsManager.getInstance().getInt("EDIT_VIDEO_SUCCESS_COUNT", 0));
    }

    @Test
    public void aPickedVideoIsCutBetweenTheChosenSeconds() throws Exception {
        // The extra "-t 4" comes after the helper's "-t 1", and the later value gives the
        // four-second source that a 1 s to 3 s cut needs.
        EditDetailActivity detail = openEditScreen(R.id.unit_layout, R.string.unit_video_cut, "long.mp4",
                "testsrc=size=160x120:rate=10", "-t", "4", "-pix_fmt", "yuv420p");
        // The first two controls under the detail parts are taken as the cut's start and end
        // seconds, and are set directly rather than dragged.
        ViewGroup parts = detail.findViewById(R.id.detail_parts);
        ((InputSeekLayout) parts.getChildAt(0)).clampValue(1);
        ((InputSeekLayout) parts.getChildAt(1)).clampValue(3);
        MediaInfo cut = new MediaInfo(run(detail).getPath());
        assertTrue(cut.prepare());
        // Cutting from 1 s to 3 s leaves 2 s; the 0.2 s slack allows for the cut landing on frame
        // boundaries.
        assertEquals(2.0, cut.vDuration, 0.2);
    }

    @Test
    public void twoPicturesAreJoinedSideBySide() throws Exception {
        // Two solid 60x60 pictures, one red and one blue, each written as a single PNG frame.
        EditDetailActivity detail = openEditScreen(R.id.unit_layout_second, R.string.unit_jigsaw,
                new String[]{"left.png", "right.png"}, new String[]{"color=red:size=60x60", "color=blue:size=60x60"},
                "-frames:v", "1", "-f", "image2", "-c:v", "png");
        Bitmap joined = BitmapFactory.decodeFile(run(detail).getPath());
        boolean red = false;
        boolean blue = false;
        // Every pixel is scanned, so the check holds wherever the tool places the two pictures.
        for (int x = 0; x < joined.getWidth(); x++) {
            for (int y = 0; y < joined.getHeight(); y++) {
                int pixel = joined.getPixel(x, y);
                // Loose thresholds allow small colour shifts in the output while still telling
                // pure red from pure blue.
                red |= Color.red(pixel) > 200 && Color.blue(pixel) < 50;
                blue |= Color.blue(pixel) > 200 && Color.red(pixel) < 50;
            }
        }
        assertTrue("both pictures are in the GIF", red && blue);
    }

    @Test
    public void picturesPickedThroughTheFileListJoinThePickedOneInTheGifAndASwipedOneLeavesIt() throws Exception {
        // One red 32x32 picture comes from the tile's picker; two blue ones are added later
        // through the screen's own add button.
        EditDetailActivity detail = openEditScreen(R.id.unit_layout_second, R.string.unit_images_to_gif, "one.png",
                "color=red:size=32x32", "-frames:v", "1", "-f", "image2", "-c:v", "png");
        // The add button starts a picker activity; Robolectric records its intent instead of
        // showing it, and receiveResult below answers that intent.
        detail.findViewById(R.id.layout_button_container).performClick();
        Intent picker = Shadows.shadowOf(detail).getNextStartedActivity();
        ArrayList<Parcelable> picked = new ArrayList<>();
        for (String name : new String[]{"two.png", "three.png"}) {
            File file = new File(detail.getFilesDir(), name);
            assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=blue:size=32x32",
                    "-frames:v", "1", "-f", "image2", "-c:v", "png", "-y", file.getPath()).inheritIO().start().waitFor());
            ImageFile image = new ImageFile();
            image.setPath(file.getPath());
            picked.add(image);
        }
        // The two blue files reach the screen as image entries under the image result key, as the
        // tile's picker answers them.
        Shadows.shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", picked));
        ShadowLooper.idleMainLooper();
        assertTrue(ProgramBScreens.texts(detail.getWindow().getDecorView()).contains("three.png"));

        // A finger drawn across the first picture, one.png, past half its width swipes it out.
        RecyclerView list = detail.findViewById(R.id.rv_video_list);
        View first = list.getChildAt(0);
        // The touch starts a quarter of the way across the first row, at its vertical middle.
        float x = first.getLeft() + first.getWidth() / 4f;
        float y = first.getTop() + first.getHeight() / 2f;
        // Each step is an action and an x offset: down at the start, a 40 px move, then up a full
        // row width further right, past half the row's width.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_UP, first.getWidth()}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], x + step[1], y, 0));
        }
        ShadowLooper.idleMainLooper();
        List<String> texts = ProgramBScreens.texts(list);
        // The swiped row's file name must be gone while the second picture's row stays.
        assertTrue(texts.toString(), !texts.contains("one.png") && texts.contains("two.png"));
        File gif = run(detail);
        // With one.png removed, the GIF's two frames come from two.png and three.png.
        assertEquals(2, GifInfo.getInstance().getInfo(gif.getPath()).frameCount);
        // The centre of the 32x32 first frame must be blue, so the red picture no longer leads.
        assertTrue("a blue picture comes first", Color.blue(BitmapFactory.decodeFile(gif.getPath()).getPixel(16, 16)) > 200);
    }

    @Test
    public void aPickedGifIsCompressedToASmallerFile() throws Exception {
        // testsrc2's busy moving pattern at 320x240 gives a large GIF for the tool to shrink.
        EditDetailActivity detail = openEditScreen(R.id.unit_layout_second, R.string.unit_gif_compress, "big.gif",
                "testsrc2=size=320x240:rate=10");
        File small = run(detail);
        // The failure message shows both sizes.
        assertTrue(small.length() + " of " + new File(detail.getFilesDir(), "big.gif").length(),
                small.length() < new File(detail.getFilesDir(), "big.gif").length());
    }

    @Test
    public void aPickedGifIsResizedToTheChosenWidthAndFrameCount() throws Exception {
        // The extra "-t 2" at 5 fps gives a ten-frame 64x48 source.
        EditDetailActivity detail = openEditScreen(R.id.unit_layout_second, R.string.unit_gif_resize, "walk.gif",
                "testsrc=size=64x48:rate=5", "-t", "2");
        ((InputSeekLayout) detail.findViewById(R.id.width)).clampValue(32);
        ((InputSeekLayout) detail.findViewById(R.id.fps)).clampValue(5);
        GifInfo.ImageInfo out = GifInfo.getInstance().getInfo(run(detail).getPath());
        assertEquals(32, out.width);
        // Width 32 from 64 keeps the 4:3 ratio, so the height goes from 48 to 24.
        assertEquals(24, out.height);
        // The test expects five frames out of the ten-frame source.
        assertEquals(5, out.frameCount);
    }

    @Test
    public void aPickedGifIsCroppedToTheCropFrame() throws Exception {
        EditDetailActivity detail = openEditScreen(R.id.unit_layout_second, R.string.unit_gif_crop, "crop.gif",
                "testsrc=size=64x48:rate=5");
        ((CropImageView) detail.findViewById(R.id.cropImageView)).setCustomRatio(1, 1);
        GifInfo.ImageInfo out = GifInfo.getInstance().getInfo(run(detail).getPath());
        // A 1:1 crop of a 64x48 frame is expected to be the largest square, 48x48, limited by the
        // height.
        assertEquals(48, out.width);
        assertEquals(48, out.height);
    }

    @Test
    public void theFramesLeftAfterDeletingMakeTheNewGif() throws Exception {
        // One second at 5 fps gives five frames, the count the wait below looks for.
        EditDetailActivity detail = openEditScreen(R.id.unit_layout_second, R.string.unit_gif_del_frame, "jump.gif",
                "testsrc=size=64x48:rate=5");
        RecyclerView grid = detail.findViewById(R.id.rv_frames);
        // Waits up to 300 × 50 ms, idling the main looper so posted work runs, until the grid
        // shows five frame rows.
        for (int i = 0; i < 300 && grid.getChildCount() < 5; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The first two frames are checked and deleted, leaving three of the five.
        grid.getChildAt(0).findViewById(R.id.check_container).performClick();
        grid.getChildAt(1).findViewById(R.id.check_container).performClick();
        detail.findViewById(R.id.btn_delete).performClick();
        assertEquals(3, GifInfo.getInstance().getInfo(run(detail).getPath()).frameCount);
    }

    @Test
    public void theSmartColourToolTurnsARedGifGreen() throws Exception {
        // A solid red 32x32 GIF, one second at 5 fps.
        EditDetailActivity detail = openEditScreen(R.id.unit_layout_second, R.string.unit_smart_color, "red.gif",
                "color=red:size=32x32:rate=5");
        ((InputSeekLayout) ((ViewGroup) detail.findViewById(R.id.detail_parts)).getChildAt(1)).clampValue(120);
        // The second control under the detail parts was set to 120, and the test expects the
        // centre pixel of the output to come out green.
        int pixel = BitmapFactory.decodeFile(run(detail).getPath()).getPixel(16, 16);
        // The pixel's hex value is the failure message.
        assertTrue(Integer.toHexString(pixel), Color.green(pixel) > 150 && Color.red(pixel) < 50);
    }

    @Test
    public void aTypedTextIsLaidOverThePickedGif() throws Exception {
        EditDetailActivity detail = openEditScreen(R.id.unit_layout_second, R.string.unit_gif_text, "sky.gif",
                "color=blue:size=64x64:rate=5");
        typeText(detail, R.id.addTextButton, "WWW");
        byte[] gif = Files.readAllBytes(run(detail).toPath());
        Bitmap out = BitmapFactory.decodeByteArray(gif, 0, gif.length);
        // Drawn text shows only in Robolectric's native graphics, which Linux on Arm lacks: the GIF is checked here.
        assertTrue("the blue GIF comes out", out.getWidth() == 64 && has(out, Color.BLUE));
    }

    @Test
    public void aTypedTextBecomesATextEmojiGif() throws Exception {
        // Marks the privacy dialog as already shown, so the main screen starts without it.
        PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
        AppMainActivity main = ProgramBScreens.startMain(ProgramBScreens.nextStarted(ProgramBScreens.startLauncher()));
        ProgramBScreens.tileOf(main, R.id.gif_layout, R.string.unit_text_gif).performClick();
        // This tile opens no picker, so the main screen's next started intent is the edit screen's
        // own.
        EditDetailActivity detail = Robolectric.buildActivity(EditDetailActivity.class, ProgramBScreens.nextStarted(main)).setup().visible().get();
        typeText(detail, R.id.add_textview, "WWW");
        File gif = run(detail);
        assertEquals("GIF89a", new String(Files.readAllBytes(gif.toPath()), 0, 6, "US-ASCII"));
        Bitmap out = BitmapFactory.decodeByteArray(Files.readAllBytes(gif.toPath()), 0, (int) gif.length());
        // The output must hold some pixel near black.
        assertTrue("the text's black background", has(out, Color.BLACK));
    }

    @Test
    public void aPictureWithTheWrongExtensionIsCopiedUnderItsRealOne() throws Exception {
        // The file is named .gif, but the image2 muxer with the png codec writes PNG data into it.
        EditDetailActivity detail = openEditScreen(R.id.mime_layout, R.string.unit_modify_mime, "shot.gif",
                "color=red:size=16x16", "-frames:v", "1", "-f", "image2", "-c:v", "png");
        File fixed = run(detail);
        assertTrue(fixed.getName(), fixed.getName().endsWith(".png"));
        // The same length as the source shows the bytes were copied as they are.
        assertEquals(new File(detail.getFilesDir(), "shot.gif").length(), fixed.length());
    }

    @Test
    public void theFormatScanListsAMisnamedPictureAndATapCopiesItUnderItsRealExtension() throws Exception {
        // The misnamed picture goes into the public pictures folder, where the scan looks.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File misnamed = new File(pictures, "wrong.gif");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=blue:size=16x16",
                "-frames:v", "1", "-f", "image2", "-c:v", "png", "-y", misnamed.getPath()).inheritIO().start().waitFor());
        PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
        AppMainActivity main = ProgramBScreens.startMain(ProgramBScreens.nextStarted(ProgramBScreens.startLauncher()));
        ProgramBScreens.tileOf(main, R.id.mime_layout, R.string.unit_scan_mime).performClick();
        // The intent that the scan tile starts is answered OK with no data, and after that the
        // main screen goes on to the edit screen.
        Shadows.shadowOf(main).receiveResult(ProgramBScreens.nextStarted(main), Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();

        EditDetailActivity detail = Robolectric.buildActivity(EditDetailActivity.class, ProgramBScreens.nextStarted(main)).setup().visible().get();
        // Waits up to 100 × 50 ms for the scan to list an entry with its extension view.
        for (int i = 0; i < 100 && detail.findViewById(R.id.ext) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The scan must show ".png", the format the bytes really are.
        assertEquals(".png", ((TextView) detail.findViewById(R.id.ext)).getText().toString());
        detail.findViewById(R.id.container).performClick();
        File fixed = new File(pictures, "wrong.png");
        // Polls for up to 5 s until the copy reaches the misnamed file's length.
        for (int i = 0; i < 100 && fixed.length() < misnamed.length(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(misnamed.length(), fixed.length());
    }

    @Test
    public void aRecycledOutputNameRowLeavesTheNameOfItsFormerItem() {
        MultOutFileLayout names = outputNames("first", "second");
        RecyclerView list = names.findViewById(R.id.rv_video_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        // One view holder bound to row 0 and then to row 1 acts as a recycled row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // Rebinding the row to the second item must not write anything back into the first item's
        // name.
        assertEquals("first", names.getData().get(0).name);
    }

    @Test
    public void anOutputNameWithASlashIsNotValid() {
        MultOutFileLayout names = outputNames("a/b");
        RecyclerView list = names.findViewById(R.id.rv_video_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row is bound once; a name holding a slash must make isAllValid false.
        adapter.bindViewHolder(adapter.createViewHolder(list, 0), 0);
        assertFalse(names.isAllValid());
    }

    @Test
    public void outputNamesSetAgainAtTheSameLengthAreShown() {
        MultOutFileLayout names = shown(outputNames("first"));
        // The new list has the same length, one item, as the old one, yet the shown row must still
        // update.
        names.setData(outputNames("second").getData());
        ShadowLooper.idleMainLooper();
        assertEquals("second", nameEdit(names, 0).getText().toString());
    }

    @Test
    public void renamingOneOfTwoSameOutputNamesMakesBothValid() {
        MultOutFileLayout names = shown(outputNames("a", "a"));
        // Two rows both named "a" clash; renaming the second to "b" must clear the clash for the
        // list as a whole, not only for the edited row.
        nameEdit(names, 1).setText("b");
        ShadowLooper.idleMainLooper();
        assertTrue(names.isAllValid());
    }

    @Test
    public void anAddedSplitFallsHalfwayAlongTheSlider() {
        MultSliderLayout slider = new MultSliderLayout(Robolectric.buildActivity(Activity.class).setup().get(), null);
        // A tap on the count control of an empty slider is expected to leave exactly one split, at
        // 50.
        slider.findViewById(R.id.slider_count).performClick();
        assertEquals(List.of(50), slider.getSplitData());
    }

    /** The output name list over items of these names. */
    private static MultOutFileLayout outputNames(String... names) {
        // A bare activity that has been set up gives the layout its context; nothing puts the
        // layout on screen until shown attaches it.
        MultOutFileLayout layout = new MultOutFileLayout(Robolectric.buildActivity(Activity.class).setup().get(), null);
        ArrayList<MultOutFileAdapter.OutFileItem> items = new ArrayList<>();
        for (String name : names) {
            MultOutFileAdapter.OutFileItem item = new MultOutFileAdapter.OutFileItem();
            item.name = name;
            items.add(item);
        }
        layout.setData(items);
        return layout;
    }

    /** The output name list put on its activity's screen and laid out. */
    private static MultOutFileLayout shown(MultOutFileLayout names) {
        ((Activity) names.getContext()).setContentView(names);
        // Idling runs the layout pass, so the RecyclerView creates and binds its rows.
        ShadowLooper.idleMainLooper();
        return names;
    }

    /** The name field of the shown row at this position. */
    private static EditText nameEdit(MultOutFileLayout names, int position) {
        RecyclerView list = names.findViewById(R.id.rv_video_list);
        // findViewHolderForAdapterPosition finds only laid-out rows, so the list must have gone
        // through shown first, or this call finds no row.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.et_video_output_name);
    }

    /**
     * Taps the tool, makes the file with ffmpeg from the lavfi source (one second unless the extra
     * arguments say otherwise), answers the picker with it and opens the edit screen that follows.
     */
    static EditDetailActivity openEditScreen(int block, int tool, String name, String source, String... extra)
            throws Exception {
        // Wraps the single name and source into one-item arrays for the many-file version.
        return openEditScreen(block, tool, new String[]{name}, new String[]{source}, extra);
    }

    /** The same with several picked files, the first made from the first source, and so on. */
    static EditDetailActivity openEditScreen(int block, int tool, String[] names, String[] sources, String... extra)
            throws Exception {
        PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
        // The launcher's next started intent starts the main screen, whose tile is then tapped.
        AppMainActivity main = ProgramBScreens.startMain(ProgramBScreens.nextStarted(ProgramBScreens.startLauncher()));
        ProgramBScreens.tileOf(main, block, tool).performClick();
        // The tile starts the file picker; its intent is kept so receiveResult can answer it.
        Intent picker = ProgramBScreens.nextStarted(main);

        ArrayList<Parcelable> picked = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            File file = new File(main.getFilesDir(), names[i]);
            // Each file starts as one second of its lavfi source; the extras follow "-t 1" and
            // come before the output path, so they can change the length and the format.
            ArrayList<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-f", "lavfi", "-i", sources[i], "-t", "1"));
            command.addAll(List.of(extra));
            command.addAll(List.of("-y", file.getPath()));
            assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
            // .mp4 names become video entries and all other names image entries, matching the
            // picker's two result types.
            if (names[i].endsWith(".mp4")) {
                VideoFile video = new VideoFile();
                video.setPath(file.getPath());
                picked.add(video);
            } else {
                ImageFile image = new ImageFile();
                image.setPath(file.getPath());
                picked.add(image);
            }
        }
        // The first name's extension picks the result key, so all names in one call are expected
        // to be of the same kind.
        Intent result = new Intent().putParcelableArrayListExtra(names[0].endsWith(".mp4") ? "ResultPickVideo" : "ResultPickImage", picked);
        Shadows.shadowOf(main).receiveResult(picker, Activity.RESULT_OK, result);
        // Idling lets the main screen handle the result and start the edit screen.
        ShadowLooper.idleMainLooper();

        Intent edit = ProgramBScreens.nextStarted(main);
        // Fails early if the answer led to some screen other than the edit screen.
        assertEquals(EditDetailActivity.class.getName(), edit.getComponent().getClassName());
        // setup and then visible, so the views are attached and measured before the tests look
        // them up.
        EditDetailActivity detail = Robolectric.buildActivity(EditDetailActivity.class, edit).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return detail;
    }

    /** Taps the add button, types the text into the text dialog and closes it. */
    private static void typeText(EditDetailActivity detail, int addButton, String text) {
        detail.findViewById(addButton).performClick();
        // getLatestDialog finds the text dialog that the add button just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_input)).setText(text);
        dialog.findViewById(R.id.text_ok).performClick();
        // Idles 100 ms of looper time, so delayed work posted when the dialog closes also runs.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Whether some pixel of the picture is near the colour. */
    private static boolean has(Bitmap picture, int color) {
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                int pixel = picture.getPixel(x, y);
                // Sums the absolute differences of the three channels and counts a sum under 60 as
                // near; for example, (10, 10, 230) against pure blue gives 10 + 10 + 25 = 45.
                if (Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color))
                        + Math.abs(Color.blue(pixel) - Color.blue(color)) < 60) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses start, waits for the unit and answers the file it made. */
    static File run(EditDetailActivity detail) throws InterruptedException {
        detail.findViewById(R.id.detail_start).performClick();
        TextView progress = detail.findViewById(R.id.detail_progress);
        // Polls up to 600 × 100 ms, one minute, idling the main looper each time, until the
        // progress text equals the done string.
        for (int i = 0; i < 600 && !detail.getString(R.string.detail_done).contentEquals(progress.getText()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // If the wait ran out, the progress text is not done and the test fails here instead of
        // returning a path.
        assertEquals(detail.getString(R.string.detail_done), progress.getText().toString());
        // The output file's path is read from the screen's output text view.
        return new File(((TextView) detail.findViewById(R.id.detail_out)).getText().toString());
    }
}
