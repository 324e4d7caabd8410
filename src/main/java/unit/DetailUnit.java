/*
 * Builds a unit's edit screen in f: the title, the input file names and, by the configured type,
 * at most one panel. Pressing start captures any text mark on the main thread, runs the unit's
 * command on the "detail_unit" executor, then posts the outputs back through BackgroundExecutor's
 * handler to finished. inputs() is the common source of paths for every step, and once the
 * images-to-GIF list exists it reads that list instead of the picked items. The running flag
 * allows one run at a time, and the editor's progress listener updates the progress text while a
 * command runs.
 */
package unit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.FileData;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.detail.entrance.DetailDataBuilder.DetailData;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;
import com.drarinex.taltavio.module.detail.part.view.delframe.DelFrameLayout;
import com.drarinex.taltavio.module.detail.part.view.edittext.EditTextLayout;
import com.drarinex.taltavio.module.detail.part.view.filecrop.FileCropLayout;
import com.drarinex.taltavio.module.detail.part.view.fileresize.FileResizeLayout;
import com.drarinex.taltavio.module.detail.part.view.jigsaw.JigsawSelectLayout;
import com.drarinex.taltavio.module.detail.part.view.mult.MultFileSelectLayout;
import com.drarinex.taltavio.module.detail.part.view.scanimagemime.ScanImageMimeAdapter;
import com.drarinex.taltavio.module.detail.part.view.smartcolor.ColorCloseDisplayLayout;
import com.drarinex.taltavio.module.detail.part.view.textemoji.TextEmojiLayout;
import com.drarinex.taltavio.widget.InputSeekLayout;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.VideoEditor;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import b5.ActionChangeListener;
import event.MediaEvent;
import executor.BackgroundExecutor;
import fileutil.FileSizeFormat;
import gif.GifInfo;
import logging.Logger;
import media.ImageItem;
import media.MediaFiles;
import palette.CellColor;
import settings.PrefsManager;
import storage.StoragePaths;

/**
 * Drives the edit screen of one unit: shows the unit, the picked files and the unit's panel, and on
 * "start" runs the unit's ffmpeg command through VideoEditor into StoragePaths.saveDir, then announces each produced
 * file with a MediaEvent and counts the edit. The activity hands on its lifecycle: f create,
 * e activity result, g destroy, h pause, i resume, j stop.
 */
public class DetailUnit {
    /**
     * The plain GIF conversion: 10 frames a second, width capped at 480 with the height following
     * the aspect ratio (-2 keeps it even), then one palette built from the frames and applied back
     * to them.
     */
    private static final String GIF_FILTER = "fps=10,scale='min(480,iw)':-2:flags=lanczos,split[a][b];[a]palettegen[p];[b][p]paletteuse";
    private final Activity activity;
    private final DetailData data;
    /**
     * There is one editor per screen. f attaches its progress listener, run issues its commands,
     * and g cancels it.
     */
    private final VideoEditor editor = new VideoEditor();
    private TextView progressView;
    private TextView outView;
    private Button startButton;
    /** The size and frame count panel of the resize unit. */
    private FileResizeLayout resizeLayout;
    /** The frame grid of the delete frames unit. */
    private DelFrameLayout delFrameLayout;
    /** Where the cut units start and end, in seconds. */
    private InputSeekLayout cutStart;
    private InputSeekLayout cutEnd;
    /** The layout panel of the jigsaw unit. */
    private JigsawSelectLayout jigsawLayout;
    /** The pictures of the images-to-GIF unit, in the GIF's order; its button picks more. */
    private MultFileSelectLayout multLayout;
    /**
     * Request code of the picture picker opened by the images-to-GIF list; e ignores results under
     * any other code.
     */
    private static final int REQUEST_ADD_PICTURES = 1101;
    /** The crop panel of the crop unit. */
    private FileCropLayout cropLayout;
    /** The hue turn of the smart colour unit, in degrees. */
    private InputSeekLayout hueTurn;
    /** The text panels of the GIF text and text emoji units, and the texts they drew at start. */
    private EditTextLayout textLayout;
    private TextEmojiLayout emojiLayout;
    /**
     * Drawn on the main thread in start and read by run on the background thread; it stays null
     * for units without text panels.
     */
    private Bitmap mark;
    /**
     * Set by start and cleared by finished, so a second press while a command runs does nothing.
     */
    private boolean running = false;

    public DetailUnit(Activity activity, DetailData data) {
        this.activity = activity;
        this.data = data;
    }

    /** The unit types this screen can run. */
    public static boolean supports(int type) {
        // Type 27 is accepted though run has no command for it: its screen is the format scan,
        // which hides the start button.
        switch (type) {
            case 1: case 2: case 3: case 4: case 5: case 6: case 10: case 20: case 7: case 8: case 9: case 27: case 28:
            case 201: case 202: case 203: case 204: case 205:
                return true;
            default:
                return false;
        }
    }

    public DetailData a() {
        return data;
    }

    /**
     * Must run before start or e, since it sets the views and the panel fields. Only the panel for
     * the current type is created, so run can use that panel without a null check while the others
     * stay null.
     */
    public void f(Bundle savedInstanceState) {
        activity.setContentView(R.layout.activity_edit_detail);
        ((TextView) activity.findViewById(R.id.detail_title)).setText(data.getConf().getTitle());
        StringBuilder names = new StringBuilder();
        // multLayout is still null here, so the names are those of the picked item and then the
        // others, one per line.
        for (String path : inputs()) {
            names.append(names.length() > 0 ? "\n" : "").append(new File(path).getName());
        }
        ((TextView) activity.findViewById(R.id.detail_files)).setText(names);
        progressView = activity.findViewById(R.id.detail_progress);
        outView = activity.findViewById(R.id.detail_out);
        ViewGroup parts = activity.findViewById(R.id.detail_parts);
        switch (data.getConf().getType()) {
            case 3:
                cropLayout = new FileCropLayout(activity, null);
                cropLayout.setOrientation(LinearLayout.VERTICAL);
                parts.addView(cropLayout);
                cropLayout.setData(inputs().get(0));
                break;
            case 4:
                resizeLayout = new FileResizeLayout(activity, null);
                resizeLayout.setOrientation(LinearLayout.VERTICAL);
                parts.addView(resizeLayout);
                // This fills GifInfo for the path so that run's getInfo finds the source's
                // duration and frame count when it works out the resize frame rate.
                GifInfo.getInstance().loadInfo(inputs().get(0));
                resizeLayout.setData(inputs().get(0));
                break;
            case 6:
                delFrameLayout = new DelFrameLayout(activity, null);
                delFrameLayout.setOrientation(LinearLayout.VERTICAL);
                parts.addView(delFrameLayout);
                delFrameLayout.setGifPath(inputs().get(0));
                break;
            case 202:
            case 204:
                MediaInfo media = new MediaInfo(inputs().get(0));
                // The length is the longer of the video and audio durations, rounded up: 12.3 s of
                // video and 12.5 s of audio give 13. A failed prepare gives 0, which leaves run
                // nothing to cut.
                int seconds = media.prepare() ? (int) Math.ceil(Math.max(media.vDuration, media.aDuration)) : 0;
                cutStart = new InputSeekLayout(activity, null);
                cutEnd = new InputSeekLayout(activity, null);
                parts.addView(cutStart);
                parts.addView(cutEnd);
                cutStart.setRange(activity.getString(R.string.detail_cut_start), 0, 0, seconds);
                cutEnd.setRange(activity.getString(R.string.detail_cut_end), seconds, 0, seconds);
                break;
            case 9:
                jigsawLayout = new JigsawSelectLayout(activity, null);
                jigsawLayout.setOrientation(LinearLayout.VERTICAL);
                parts.addView(jigsawLayout);
                // GifInfo is loaded for every input so that run can read each piece's duration and
                // find the longest.
                ArrayList<FileAdapter.ItemData> items = pickedItems();
                for (String path : inputs()) {
                    GifInfo.getInstance().loadInfo(path);
                }
                jigsawLayout.resetPuzzleView();
                jigsawLayout.setData(items);
                break;
            case 8:
                multLayout = new MultFileSelectLayout(activity, null);
                multLayout.setOrientation(LinearLayout.VERTICAL);
                parts.addView(multLayout);
                multLayout.setupList(true, 3);
                multLayout.setData(pickedItems());
                multLayout.setMultActionChangeListener(new ActionChangeListener() {
                    @Override
                    public void onButtonClick() {
                        Intent intent = new Intent(activity, ImagePickActivity.class);
                        intent.putExtra("KEY_SUPPORT_IMAGE_TYPE", data.getConf().getSupportImageType());
                        // The picker may add only what is left of the unit's limit: a limit of 9
                        // with 4 pictures listed allows 5 more.
                        intent.putExtra("MaxNumber", data.getConf().getMaxDataCount() - multLayout.getData().size());
                        activity.startActivityForResult(intent, REQUEST_ADD_PICTURES);
                    }

                    @Override
                    public void onOrderChanged() {
                    }

                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, FileAdapter.ItemData item) {
                    }
                });
                break;
            case 5:
                textLayout = new EditTextLayout(activity, null);
                textLayout.setOrientation(LinearLayout.VERTICAL);
                parts.addView(textLayout);
                // The text panels start from the first picked item only.
                textLayout.setData(data.getItem());
                break;
            case 20:
                emojiLayout = new TextEmojiLayout(activity, null);
                emojiLayout.setOrientation(LinearLayout.VERTICAL);
                parts.addView(emojiLayout);
                break;
            case 10:
                // The GIF's colours, most used first, and how far their hue turns.
                ColorCloseDisplayLayout colors = new ColorCloseDisplayLayout(activity, null);
                parts.addView(colors, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
                // A file that does not decode as a bitmap leaves the colour strip empty, but the
                // hue slider is still added.
                Bitmap first = BitmapFactory.decodeFile(inputs().get(0));
                if (first != null) {
                    colors.setColors(CellColor.of(first, 100), 100);
                }
                hueTurn = new InputSeekLayout(activity, null);
                parts.addView(hueTurn);
                // The hue turn starts at 180 within a range of 0 to 360.
                hueTurn.setRange(activity.getString(R.string.detail_hue), 180, 0, 360);
                break;
            case 27:
                showMismatchedPictures(parts);
                break;
            default:
                break;
        }
        startButton = activity.findViewById(R.id.detail_start);
        startButton.setOnClickListener(v -> start());
        // Progress is posted through BackgroundExecutor's handler rather than set directly, the
        // same path finished takes for results.
        editor.setOnProgessListener((v, percent) -> BackgroundExecutor.getHandler().post(() ->
                progressView.setText(activity.getString(R.string.detail_progress, percent))));
    }

    /**
     * The format scan: the pictures in the phone's picture and camera folders whose extension
     * does not match their content, in a list where a tap copies one under its real extension.
     */
    private void showMismatchedPictures(ViewGroup parts) {
        // The scan has no command to run, so the start button is hidden.
        activity.findViewById(R.id.detail_start).setVisibility(View.GONE);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ScanImageMimeAdapter adapter = new ScanImageMimeAdapter(activity);
        list.setAdapter(adapter);
        parts.addView(list);
        progressView.setText(R.string.detail_scanning);
        // The folders are scanned on the background executor; the list and the count are set back
        // through the handler.
        BackgroundExecutor.getExecutor("detail_unit").post(() -> {
            ArrayList<ImageItem> found = MediaFiles.findMismatched(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
            BackgroundExecutor.getHandler().post(() -> {
                adapter.setItems(found);
                progressView.setText(activity.getString(R.string.detail_scan_found, found.size()));
            });
        });
    }

    /**
     * Called with the activity's result. Only the images-to-GIF unit reacts, because only it
     * creates multLayout.
     */
    public void e(int requestCode, int resultCode, Intent intent) {
        // The images-to-GIF unit adds the pictures picked through its file list.
        if (requestCode == REQUEST_ADD_PICTURES && resultCode == Activity.RESULT_OK && multLayout != null && intent != null) {
            ArrayList<ImageFile> picked = intent.getParcelableArrayListExtra("ResultPickImage");
            // Existing entries are copied first and the new ones appended, so the GIF order keeps
            // the old pictures ahead of the new picks.
            ArrayList<FileAdapter.ItemData> items = new ArrayList<>(multLayout.getData());
            // A missing result extra is treated as no pictures, so the list is reset unchanged.
            for (ImageFile image : picked == null ? new ArrayList<ImageFile>() : picked) {
                items.add(new FileAdapter.ItemData(ImageData.fromImageFile(image), 2));
            }
            multLayout.setData(items);
        }
    }

    /**
     * Cancels any command still running when the screen is destroyed.
     */
    public void g() {
        editor.cancel();
    }

    public void h() {
    }

    public void i() {
    }

    public void j() {
    }

    private void start() {
        // Ignores presses while a run is in flight; running is cleared only in finished.
        if (running) {
            return;
        }
        running = true;
        // The texts are drawn here, on the main thread, and laid over the picture by the command.
        mark = textLayout != null ? textLayout.getMarkBitmap() : emojiLayout != null ? emojiLayout.getMarkBitmap() : null;
        startButton.setEnabled(false);
        progressView.setText(activity.getString(R.string.detail_progress, 0));
        // run blocks on the executor's thread, and finished is then posted so the views are
        // touched only through the handler.
        BackgroundExecutor.getExecutor("detail_unit").post(() -> {
            List<String> outputs = run();
            BackgroundExecutor.getHandler().post(() -> finished(outputs));
        });
    }

    /** The first picked item, then the others. */
    private ArrayList<FileAdapter.ItemData> pickedItems() {
        ArrayList<FileAdapter.ItemData> items = new ArrayList<>();
        items.add(data.getItem());
        if (data.getOthers() != null) {
            items.addAll(data.getOthers());
        }
        return items;
    }

    /** The first picked file, then the others; for the images-to-GIF unit, its file list in order. */
    private List<String> inputs() {
        List<String> paths = new ArrayList<>();
        // Once the list exists it is the only source, even when it is empty: removing every
        // picture makes run see no input.
        if (multLayout != null) {
            for (FileAdapter.ItemData item : multLayout.getData()) {
                if (item != null && item.fileData != null) {
                    paths.add(pathOf(item.fileData));
                }
            }
            return paths;
        }
        // Without a usable first item the answer is empty, even if other items were picked.
        if (data.getItem() == null || data.getItem().fileData == null) {
            return paths;
        }
        paths.add(pathOf(data.getItem().fileData));
        if (data.getOthers() != null) {
            for (FileAdapter.ItemData other : data.getOthers()) {
                if (other != null && other.fileData != null) {
                    paths.add(pathOf(other.fileData));
                }
            }
        }
        return paths;
    }

    /** The picked entries keep the path in their own field, which hides FileData's. */
    private static String pathOf(FileData file) {
        // Each subtype's own path field is read, so the value set on the subtype is used instead
        // of the base class's.
        return file instanceof VideoData ? ((VideoData) file).path : file instanceof ImageData ? ((ImageData) file).path : file.path;
    }

    /** Runs the unit's command and answers the files it produced; empty when it failed. */
    private List<String> run() {
        DetailUnitConf conf = data.getConf();
        List<String> inputs = inputs();
        // The text emoji unit starts from no file: its picture is the texts on their background.
        String input = inputs.isEmpty() ? "text" : inputs.get(0);
        // The folder is created on each run; its result is not checked, so a failure shows up as
        // an empty output.
        new File(StoragePaths.saveDir).mkdirs();
        // The output is named after the first input's file name plus an underscore, with the
        // unit's configured ending.
        String out = StoragePaths.saveDir + FileSizeFormat.format(FileSizeFormat.getFileName(input) + "_", conf.getOutFileEndWith());
        String[] args;
        switch (conf.getType()) {
            case 1:
                args = new String[]{"-i", input, "-vf", GIF_FILTER, "-y", out};
                break;
            case 3:
                String crop = cropLayout.getFilter();
                // An empty crop filter means nothing was chosen, so no command runs.
                if (crop.isEmpty()) {
                    return new ArrayList<>();
                }
                // The crop filter must label its result [out], because -map selects that label.
                args = new String[]{"-i", input, "-filter_complex", crop, "-map", "[out]", "-y", out};
                break;
            case 6:
                // The frames left in the grid, each shown as long as a frame of the source.
                ArrayList<Bitmap> left = delFrameLayout.getTotalFrames();
                GifInfo.ImageInfo source = GifInfo.getInstance().getInfo(input);
                if (left.isEmpty() || source == null || source.frameCount == 0) {
                    return new ArrayList<>();
                }
                // The time-based prefix marks this run's temporary frames, so the deletion below
                // removes only them.
                String prefix = "left_" + System.nanoTime() + "_";
                String[] pictures = new String[left.size()];
                for (int i = 0; i < pictures.length; i++) {
                    pictures[i] = FileSizeFormat.saveBitmap(left.get(i), LanSongFileUtil.initTempDir() + File.separator + prefix + i + ".png");
                }
                // Each kept frame lasts the source's average frame time: 2000 ms over 20 frames
                // gives 100 ms. A source with no known duration falls back to 100 ms.
                long frameMs = source.duration > 0 ? source.duration / source.frameCount : 100;
                // Every frame is written at the first kept frame's size.
                String made = editor.executeImage2Gif(pictures, left.get(0).getWidth(), left.get(0).getHeight(), (int) frameMs, out, "");
                // The temporary frames are deleted whether or not the GIF was made.
                LanSongFileUtil.deleteNameFiles(prefix, ".png");
                return produced(made != null, out);
            case 9:
                // The pictures in the order of the layout's pieces, each scaled and laid over the
                // background; as long as the longest GIF, or one frame when all are still.
                String jigsaw = jigsawLayout.getFilter();
                ArrayList<FileAdapter.ItemData> ordered = jigsawLayout.getItemData();
                // A layout filter without an [out] label or with no pieces produces nothing.
                if (!jigsaw.contains("[out]") || ordered.isEmpty()) {
                    return new ArrayList<>();
                }
                List<String> jigsawArgs = new ArrayList<>();
                long longestMs = 0;
                for (FileAdapter.ItemData item : ordered) {
                    String path = pathOf(item.fileData);
                    jigsawArgs.addAll(Arrays.asList("-i", path));
                    GifInfo.ImageInfo piece = GifInfo.getInstance().getInfo(path);
                    // A piece with no GifInfo counts as 0 ms, like a still picture.
                    longestMs = Math.max(longestMs, piece == null ? 0 : piece.duration);
                }
                jigsawArgs.addAll(Arrays.asList("-filter_complex", jigsaw, "-map", "[out]"));
                // A longest piece of 2500 ms gives "-t 2.5"; when all pieces are still, a single
                // frame is written.
                jigsawArgs.addAll(longestMs > 0 ? Arrays.asList("-t", String.valueOf(longestMs / 1000f)) : Arrays.asList("-frames:v", "1"));
                jigsawArgs.addAll(Arrays.asList("-y", out));
                args = jigsawArgs.toArray(new String[0]);
                break;
            case 4:
                // The chosen size, and the frame count kept by slowing the frame rate: 10 of 20 frames
                // over 2 s give fps=5.
                Pair size = resizeLayout.getSize();
                GifInfo.ImageInfo info = GifInfo.getInstance().getInfo(input);
                // The fps filter is added only when the chosen count is below the source's,
                // otherwise the rate is left as it is. The rate is a float, so 10 frames over 2000
                // ms gives "fps=5.0,".
                String rate = info != null && info.duration > 0 && resizeLayout.getFps() < info.frameCount
                        ? "fps=" + resizeLayout.getFps() * 1000f / info.duration + "," : "";
                args = new String[]{"-i", input, "-vf", rate + "scale=" + size.first + ":" + size.second
                        + ":flags=lanczos,split[a][b];[a]palettegen[p];[b][p]paletteuse", "-y", out};
                break;
            case 2:
                // One-click compression: at most 480 px wide, 64 colours, only the changed part of each frame kept.
                args = new String[]{"-i", input, "-vf", "scale='min(480,iw)':-2:flags=lanczos,split[a][b];"
                        + "[a]palettegen=max_colors=64:stats_mode=diff[p];[b][p]paletteuse=dither=bayer:diff_mode=rectangle",
                        "-y", out};
                break;
            case 5:
            case 20:
                // The emoji unit needs no panel filter: it only quantizes the mark to a palette
                // and labels it [out].
                String filter = conf.getType() == 5 ? textLayout.getFilter() : "split[a][b];[a]palettegen[p];[b][p]paletteuse[out]";
                // Without a drawn mark or an [out] label there is nothing to overlay, so no
                // command runs.
                if (mark == null || !filter.contains("[out]")) {
                    return new ArrayList<>();
                }
                String markPath = FileSizeFormat.saveBitmap(mark, LanSongFileUtil.initTempDir() + File.separator + "mark_" + System.nanoTime() + ".png");
                // For text the source is input 0 and the mark input 1; the emoji command has the
                // mark as its only input.
                args = conf.getType() == 5
                        ? new String[]{"-i", input, "-i", markPath, "-filter_complex", filter, "-map", "[out]", "-y", out}
                        : new String[]{"-i", markPath, "-filter_complex", filter, "-map", "[out]", "-y", out};
                break;
            case 10:
                // The slider value is used directly as the hue turn in degrees, and the output is
                // given a palette like the other GIF units.
                args = new String[]{"-i", input, "-vf", "hue=h=" + hueTurn.getData()
                        + ",split[a][b];[a]palettegen[p];[b][p]paletteuse", "-y", out};
                break;
            case 202:
            case 204:
                // The part between the start and end seconds: the sound as MP3, or the video re-encoded.
                if (cutEnd.getData() <= cutStart.getData()) {
                    return new ArrayList<>();
                }
                String from = String.valueOf(cutStart.getData());
                String to = String.valueOf(cutEnd.getData());
                // -ss and -to come before -i, so they apply to reading the input. Type 202 drops
                // the video and keeps MP3 audio; 204 keeps both and re-encodes them.
                args = conf.getType() == 202
                        ? new String[]{"-ss", from, "-to", to, "-i", input, "-vn", "-acodec", "libmp3lame", "-y", out}
                        : new String[]{"-ss", from, "-to", to, "-i", input, "-vcodec", "libx264", "-pix_fmt", "yuv420p", "-acodec", "aac", "-y", out};
                break;
            case 201:
                args = new String[]{"-i", input, "-vn", "-acodec", "libmp3lame", "-y", out};
                break;
            case 203:
                // The audio is re-encoded as AAC through the editor's encoder call; a return code
                // of 0 counts as success, subject to the output check in produced.
                int code = editor.executeWithEncoder(Arrays.asList("-i", input, "-acodec", "aac"), 2000 * 1000, out, true);
                return produced(code == 0, out);
            case 205:
            case 7:
                // One picture a second of a video, every frame of a GIF: name_time_frame001.png, ...
                String pattern = out.substring(0, out.length() - ".png".length()) + "%03d.png";
                args = conf.getType() == 205 ? new String[]{"-i", input, "-vf", "fps=1", "-y", pattern}
                        : new String[]{"-i", input, "-y", pattern};
                if (editor.executeVideoEditor(args) != 0) {
                    return new ArrayList<>();
                }
                List<String> frames = new ArrayList<>();
                // Frames are collected from 001 up to the first missing number, so a gap in the
                // numbering ends the list.
                for (int n = 1; new File(String.format(pattern, n)).exists(); n++) {
                    frames.add(String.format(pattern, n));
                }
                return frames;
            case 8:
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Only the bounds of the first picture are read; every picture is then made into a
                // GIF frame at that size, 500 ms each.
                BitmapFactory.decodeFile(input, options);
                String gif = editor.executeImage2Gif(inputs.toArray(new String[0]), options.outWidth, options.outHeight, 500, out, "");
                return produced(gif != null, out);
            case 28:
                // The picture's real format names the copy's extension: a PNG saved as .gif becomes .png.
                MediaInfo mediaInfo = new MediaInfo(input);
                if (!mediaInfo.prepare() || mediaInfo.vCodecName == null) {
                    return new ArrayList<>();
                }
                // The codec name becomes the extension, except mjpeg, which becomes jpg; the copy
                // is named out plus that extension.
                String ext = "mjpeg".equals(mediaInfo.vCodecName) ? "jpg" : mediaInfo.vCodecName;
                String fixed = out + "." + ext;
                try {
                    return produced(LanSongFileUtil.copyFileToNewFile(new File(input), new File(fixed), "image/" + ext), fixed);
                } catch (IOException e) {
                    return new ArrayList<>();
                }
            default:
                return new ArrayList<>();
        }
        // Shared execution for the cases that break: exit code 0 and a non-empty file count as
        // success.
        return produced(editor.executeVideoEditor(args) == 0, out);
    }

    /**
     * A failed command, a missing file or an empty file all give an empty list, which finished
     * reports as a failure.
     */
    private static List<String> produced(boolean ok, String out) {
        List<String> list = new ArrayList<>();
        if (ok && new File(out).length() > 0) {
            list.add(out);
        }
        return list;
    }

    /**
     * Runs through the handler after run. It always clears running and re-enables the button, even
     * on failure.
     */
    private void finished(List<String> outputs) {
        running = false;
        startButton.setEnabled(true);
        if (outputs.isEmpty()) {
            progressView.setText(R.string.detail_failed);
            Logger.info("DetailUnit", "unit " + data.getConf().getType() + " failed");
            return;
        }
        progressView.setText(R.string.detail_done);
        outView.setText(TextUtils.join("\n", outputs));
        // The video or image counter is picked from the unit's data source flag. Any MP3 output
        // switches it to the audio counter and posts no MediaEvent.
        String counter = data.getConf().hasFlag(DetailUnitConf.CONF_DATASOURCE_VIDEO) ? "EDIT_VIDEO_SUCCESS_COUNT" : "EDIT_IMAGE_SUCCESS_COUNT";
        for (String path : outputs) {
            String type = FileSizeFormat.getFileType(path);
            if ("mp4".equals(type)) {
                // MP4 outputs are announced as videos (event 1), and every other non-MP3 output as
                // an image (event 2).
                EventBus.getDefault().post(new MediaEvent(1, VideoData.fromFile(new File(path), path)));
            } else if ("mp3".equals(type)) {
                counter = "EDIT_AUDIO_SUCCESS_COUNT";
            } else {
                EventBus.getDefault().post(new MediaEvent(2, ImageData.fromFile(new File(path), path)));
            }
        }
        // The counter rises by one per successful run, however many files the run produced.
        PrefsManager.getInstance().putInt(counter, PrefsManager.getInstance().getInt(counter, 0) + 1);
    }
}
