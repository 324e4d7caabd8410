/*
 * Keeps one greenDAO session on the app's media database and saves, lists and deletes image and
 * video rows through it. getInstance creates the object on its first call, and later calls share
 * the same session. The file is opened with DevOpenHelper, so a change of schema version wipes its
 * rows.
 */
package database;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;

import java.util.List;

import dao.DaoMaster;
import dao.DaoSession;

/**
 * The media tables of the app's database (greenDAO): GIFs, images and videos the app produced or
 * saved.
 */
public class ImageDbHelper {
    private static ImageDbHelper instance;
    private final DaoSession daoSession;

    private ImageDbHelper() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getContext(), "gif_toolbox.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized ImageDbHelper getInstance() {
        if (instance == null) {
            instance = new ImageDbHelper();
        }
        return instance;
    }

    public void saveImage(ImageData image) {
        // A row with the same key is replaced rather than stored twice.
        daoSession.getImageDataDao().insertOrReplace(image);
    }

    public List<ImageData> loadImages() {
        // Returns every row, in no set order, or an empty list when none is stored.
        return daoSession.getImageDataDao().loadAll();
    }

    public void deleteImage(ImageData image) {
        daoSession.getImageDataDao().delete(image);
    }

    public void saveVideo(VideoData video) {
        daoSession.getVideoDataDao().insertOrReplace(video);
    }

    public List<VideoData> loadVideos() {
        return daoSession.getVideoDataDao().loadAll();
    }

    public void deleteVideo(VideoData video) {
        daoSession.getVideoDataDao().delete(video);
    }
}
