/*
 * Builds a static table of tool-unit settings keyed by type, on the first query, and filters it by
 * flag for each block of the tool tab. Pinned units are a comma-joined list of types in
 * PrefsManager, read again on every call. Pinning adds a type at the front and unpinning removes
 * it, and both save only when the list changes.
 */
package feature;

import android.content.Context;
import android.text.TextUtils;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import manager.DetailHolder;
import settings.ConfigManager;
import settings.PrefsManager;

/**
 * The tool units of the tool tab: video units, GIF and image units, the entrance tiles, and the
 * units the user pinned to the top (kept in PrefsManager as a comma list of types).
 */
public class DetailDataUtils {
    private static final String KEY_TOP_UNITS = "TOP_UNIT_TYPES";
    /**
     * Insertion order is the order of the add calls, and that is the order every filtered list
     * comes back in. Putting a type again would replace its entry but keep its first position.
     */
    private static final LinkedHashMap<Integer, DetailUnitConf> UNITS = new LinkedHashMap<>();

    /**
     * Builds the unit table once; later calls keep it.
     */
    public static synchronized void init() {
        // A non-empty table marks it as built. Together with synchronized, this keeps two threads
        // from both filling it.
        if (!UNITS.isEmpty()) {
            return;
        }
        int video = DetailUnitConf.CONF_DATASOURCE_VIDEO;
        int image = DetailUnitConf.CONF_DATASOURCE_IMAGE;
        int page = DetailUnitConf.CONF_GOTO_OTHER_PAGE;
        int system = DetailUnitConf.CONF_SYSTEM_PAGE;
        // Arguments are type, title, icon, flags, output name suffix, most and fewest inputs, and
        // accepted image kind. The order of these lines is the display order.
        add(1, R.string.unit_video_to_gif, R.drawable.ic_unit_video, video, "_gif.gif", 1, 1, null);
        add(204, R.string.unit_video_cut, R.drawable.ic_unit_video, video, "_cut.mp4", 1, 1, null);
        add(205, R.string.unit_video_frames, R.drawable.ic_unit_video, video, "_frame.png", 1, 1, null);
        add(201, R.string.unit_video_extract_audio, R.drawable.ic_unit_video, video, "_audio.mp3", 1, 1, null);
        add(202, R.string.unit_audio_cut, R.drawable.ic_unit_video, video, "_cut.mp3", 1, 1, null);
        add(203, R.string.unit_video_convert, R.drawable.ic_unit_video, video, "_convert.mp4", 1, 1, null);
        add(2, R.string.unit_gif_compress, R.drawable.ic_unit_gif, image, "_compress.gif", 1, 1, "ONLY_GIF");
        add(3, R.string.unit_gif_crop, R.drawable.ic_unit_gif, image, "_crop.gif", 1, 1, "ONLY_GIF");
        add(4, R.string.unit_gif_resize, R.drawable.ic_unit_gif, image, "_resize.gif", 1, 1, "ONLY_GIF");
        add(5, R.string.unit_gif_text, R.drawable.ic_unit_gif, image, "_text.gif", 1, 1, "ONLY_GIF");
        add(6, R.string.unit_gif_del_frame, R.drawable.ic_unit_gif, image, "_del.gif", 1, 1, "ONLY_GIF");
        add(7, R.string.unit_gif_frames, R.drawable.ic_unit_gif, image, "_frame.png", 1, 1, "ONLY_GIF");
        // Chained because add returns the stored conf. Unit 8 takes 2 to 50 images.
        add(8, R.string.unit_images_to_gif, R.drawable.ic_unit_image, image, "_join.gif", 50, 2, "ALL").setSupportBatch(true);
        add(9, R.string.unit_jigsaw, R.drawable.ic_unit_image, image, "_jigsaw.gif", 9, 2, "ALL");
        add(10, R.string.unit_smart_color, R.drawable.ic_unit_gif, image, "_color.gif", 1, 1, "ONLY_GIF");
        // An empty suffix is stored as is, unlike a null image kind, which is skipped.
        add(28, R.string.unit_modify_mime, R.drawable.ic_unit_image, image, "", 1, 1, "ALL");
        add(27, R.string.unit_scan_mime, R.drawable.ic_unit_image, page, "", 1, 1, null);
        // page | system sets both flags on one unit. Unit 27 above has only the page flag.
        add(19, R.string.unit_net_gif, R.drawable.ic_unit_page, page | system, "", 1, 1, null);
        // Both counts are zero, unlike the other entrance tiles, which have 1.
        add(20, R.string.unit_text_gif, R.drawable.ic_unit_page, page | system, "_text.gif", 0, 0, null);
        add(51, R.string.unit_my_works, R.drawable.ic_unit_page, page | system, "", 1, 1, null);
        add(50, R.string.unit_more_apps, R.drawable.ic_unit_page, page | system, "", 1, 1, null);
    }

    private static DetailUnitConf add(int type, int title, int icon, int flags, String outEnd,
                                      int max, int min, String imageType) {
        // Titles are turned into text once, when the table is built. A language change afterwards
        // keeps the old titles.
        Context context = BaseApplication.getContext();
        DetailUnitConf conf = new DetailUnitConf();
        conf.setType(type);
        conf.setTitle(context.getString(title));
        conf.setIcon(icon);
        conf.addFlag(flags);
        conf.setOutFileEndWith(outEnd);
        conf.setMaxDataCount(max);
        conf.setMinDataCount(min);
        // A null image kind leaves the conf's own default untouched.
        if (imageType != null) {
            conf.setSupportImageType(imageType);
        }
        UNITS.put(type, conf);
        return conf;
    }

    public static DetailUnitConf getConf(int type) {
        // Builds the table first, so lookups work without an explicit init. An unknown type gives
        // null.
        init();
        return UNITS.get(type);
    }

    /** Units that take videos, in table order. */
    public static ArrayList<DetailUnitConf> getFirstUnits() {
        return withFlag(DetailUnitConf.CONF_DATASOURCE_VIDEO);
    }

    /** Units that take GIFs or images, less the two format units of their own block. */
    public static ArrayList<DetailUnitConf> getSecondUnits() {
        ArrayList<DetailUnitConf> list = withFlag(DetailUnitConf.CONF_DATASOURCE_IMAGE);
        // Removes the very instance held in the table, so only unit 28 leaves the list.
        list.remove(getConf(28));
        return list;
    }

    /**
     * Entrance tiles whose flags hold all of the given ones; the net GIF tile only while the
     * server config shows its entrance.
     */
    public static ArrayList<DetailUnitConf> getFeatureItems(int flag) {
        ArrayList<DetailUnitConf> list = withFlag(flag);
        // The server config is read on every call, so the tile follows its latest value.
        if (!ConfigManager.getInstance().getBoolean("isShowNetGifEntrance")) {
            list.remove(getConf(19));
        }
        return list;
    }

    public static ArrayList<DetailUnitConf> getTopUnits() {
        ArrayList<DetailUnitConf> list = new ArrayList<>();
        // Follows the saved order, newest pin first. Saved types that are not in the table are
        // skipped.
        for (int type : topTypes()) {
            DetailUnitConf conf = getConf(type);
            if (conf != null) {
                list.add(conf);
            }
        }
        return list;
    }

    public static boolean isTop(DetailUnitConf conf) {
        return conf != null && topTypes().contains(conf.getType());
    }

    public static void setTop(DetailUnitConf conf) {
        ArrayList<Integer> types = topTypes();
        if (conf != null && !types.contains(conf.getType())) {
            // A type that is already pinned is neither moved nor saved again.
            types.add(0, conf.getType());
            saveTopTypes(types);
        }
    }

    public static void cancelTop(DetailUnitConf conf) {
        ArrayList<Integer> types = topTypes();
        // The cast makes this remove(Object). Without it, type 8 would remove whatever sits at
        // index 8, or throw.
        if (conf != null && types.remove((Integer) conf.getType())) {
            saveTopTypes(types);
        }
    }

    /**
     * Remembers the unit whose images are being picked, so the pick can be reopened if the
     * picker is interrupted.
     */
    public static void prepareImagePick(DetailUnitConf conf) {
        // Kept in a static field of DetailHolder, where the picker flow can read it back.
        DetailHolder.pendingConf = conf;
    }

    private static ArrayList<DetailUnitConf> withFlag(int flag) {
        init();
        ArrayList<DetailUnitConf> list = new ArrayList<>();
        for (DetailUnitConf conf : UNITS.values()) {
            if (conf.hasFlag(flag)) {
                list.add(conf);
            }
        }
        return list;
    }

    private static ArrayList<Integer> topTypes() {
        ArrayList<Integer> types = new ArrayList<>();
        // Missing or empty text gives an empty list. Each part is parsed as an int.
        String saved = PrefsManager.getInstance().getString(KEY_TOP_UNITS);
        if (!TextUtils.isEmpty(saved)) {
            for (String part : saved.split(",")) {
                types.add(Integer.parseInt(part));
            }
        }
        return types;
    }

    private static void saveTopTypes(ArrayList<Integer> types) {
        // For example, [5, 8] is stored as "5,8".
        PrefsManager.getInstance().putString(KEY_TOP_UNITS, TextUtils.join(",", types));
    }
}
