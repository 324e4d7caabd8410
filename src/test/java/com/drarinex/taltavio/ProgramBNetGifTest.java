/*
 * Runs the net GIF screens against LocalServer instances that serve small GIFs made by ffmpeg, so
 * ffmpeg must be on the path. Each test starts its server into the shared field, which the After
 * method stops; extra servers that answer with 502 are stopped inside the test once used. Loading
 * happens off the main thread, so the tests poll with ProgramBScreens.waitFor before touching
 * views and then build each started intent into its activity by hand. Downloads are compared byte
 * for byte with the served file.
 */
package com.drarinex.taltavio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.apprecommend.netgif.NetGifAllCategoryActivity;
import com.drarinex.apprecommend.netgif.NetGifMainActivity;
import com.drarinex.localserver.LocalServer;
import com.drarinex.taltavio.activity.netgif.NetGifDetailActivity;
import com.drarinex.taltavio.activity.netgif.NetGifHotActivity;
import com.drarinex.taltavio.module.data.ImageData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import database.ImageDbHelper;
import executor.BackgroundExecutor;
import i3.NetGifDataCache;
import storage.StoragePaths;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ProgramBNetGifTest {
    /**
     * Assigned by each test; stays null if a test fails before starting it, which the After method
     * allows for.
     */
    private LocalServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aHotGifOpensItsDetailAndDownloadsFromTheLocalServer() throws Exception {
        // The final check reads the last saved row of the image database, so outputs left by
        // earlier tests are cleared first.
        ProgramBScreens.forgetOutputs();
        File dir = Files.createTempDirectory("memes").toFile();
        File cat = gif(dir, "cat.gif", "red");
        server = LocalServer.start();
        server.addImage(cat);
        server.addImage(gif(dir, "dog.gif", "blue"));

        NetGifHotActivity hot = Robolectric.buildActivity(NetGifHotActivity.class).setup().get();
        RecyclerView hotGrid = hot.findViewById(R.id.gif_recycler_view);
        // Both counts are needed: the adapter can report two items before any row view is laid
        // out, and the click below needs a real child.
        ProgramBScreens.waitFor(() -> hotGrid.getAdapter().getItemCount() == 2 && hotGrid.getChildCount() == 2);
        hotGrid.getChildAt(0).performClick();
        // Robolectric only records the started intent, so the detail screen is built from it by
        // hand.
        Intent open = Shadows.shadowOf(hot).getNextStartedActivity();
        // The first cell is cat.gif, the first image added to the server.
        assertEquals("cat.gif", open.getStringExtra("KEY_IMAGE_ID"));

        NetGifDetailActivity detail = Robolectric.buildActivity(NetGifDetailActivity.class, open).setup().get();
        RecyclerView related = detail.findViewById(R.id.gif_recycler_view);
        ProgramBScreens.waitFor(() -> related.getAdapter().getItemCount() == 1);
        Shadows.shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        detail.findViewById(R.id.download_btn).performClick();
        // The download runs in the background; once the database holds any image, its last row is
        // taken as the newest save.
        ProgramBScreens.waitFor(() -> !ImageDbHelper.getInstance().loadImages().isEmpty());

        List<ImageData> saved = ImageDbHelper.getInstance().loadImages();
        File downloaded = new File(saved.get(saved.size() - 1).path);
        assertArrayEquals(Files.readAllBytes(cat.toPath()), Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void aHotListWhoseFirstAnswerIsNoJsonStopsSpinningAndLoadsOnTheNextPull() throws Exception {
        File dir = Files.createTempDirectory("memes").toFile();
        server = LocalServer.start();
        server.addImage(gif(dir, "cat.gif", "red"));
        // A second server whose hot route answers 502 with a plain-text body instead of JSON; it
        // is started after server, and the activity built next is expected to reach it.
        LocalServer broken = LocalServer.start();
        broken.route("www.weshineapp.com/api/v1/index/hot/", exchange -> {
            byte[] page = "Bad Gateway".getBytes("UTF-8");
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
        });

        NetGifHotActivity hot = Robolectric.buildActivity(NetGifHotActivity.class).setup().get();
        SmartRefreshLayout refresh = hot.findViewById(R.id.refresh_layout);
        // Waiting for the spinner to stop checks that the failed answer ends the refresh.
        ProgramBScreens.waitFor(() -> !refresh.isRefreshing());
        broken.stop();
        // Points LocalServer.PROPERTY back at the working server before the next pull.
        System.setProperty(LocalServer.PROPERTY, server.base());
        // j is called on the refresh layout after the switch; the grid is then expected to hold
        // the single image that server serves.
        refresh.j();
        RecyclerView hotGrid = hot.findViewById(R.id.gif_recycler_view);
        ProgramBScreens.waitFor(() -> hotGrid.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aMemeOfTheHotGridOpensItsDetailAndIsSavedToTheAlbum() throws Exception {
        File dir = Files.createTempDirectory("memes").toFile();
        File cat = gif(dir, "cat.gif", "red");
        server = LocalServer.start();
        server.addImage(cat);

        NetGifMainActivity hot = Robolectric.buildActivity(NetGifMainActivity.class).setup().get();
        ViewGroup grid = hot.findViewById(R.id.gif_grid);
        ProgramBScreens.waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        Intent open = Shadows.shadowOf(hot).getNextStartedActivity();

        com.drarinex.apprecommend.netgif.NetGifDetailActivity detail =
                Robolectric.buildActivity(com.drarinex.apprecommend.netgif.NetGifDetailActivity.class, open).setup().get();
        Shadows.shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        File album = new File(StoragePaths.saveDir);
        // The album may already hold files from earlier tests, so its count is taken before the
        // click and the wait below expects exactly one more.
        int before = album.exists() ? album.list().length : 0;
        detail.findViewById(R.id.bqb_download).performClick();
        // The button being enabled again is awaited too, so the save is treated as finished and
        // not merely begun.
        ProgramBScreens.waitFor(() -> album.exists() && album.list().length == before + 1 && detail.findViewById(R.id.bqb_download).isEnabled());

        File saved = null;
        for (File file : album.listFiles()) {
            // Keeps the newest file; with >=, a tie goes to the file listed later.
            if (saved == null || file.lastModified() >= saved.lastModified()) {
                saved = file;
            }
        }
        assertArrayEquals(Files.readAllBytes(cat.toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aCategoryOfTheCategoryListShowsItsMemesFromTheLocalServer() throws Exception {
        File dir = Files.createTempDirectory("memes").toFile();
        server = LocalServer.start();
        server.addCategory("cat");
        server.addImage(gif(dir, "cat.gif", "red"));
        server.addImage(gif(dir, "dog.gif", "blue"));
        // The category list loads in the background, so the cache must hold it before the list
        // screen opens.
        ProgramBScreens.waitFor(() -> NetGifDataCache.getInstance().getCategoryList() != null);

        NetGifAllCategoryActivity all = Robolectric.buildActivity(NetGifAllCategoryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ProgramBScreens.find(all.getWindow().getDecorView(), "cat").performClick();
        NetGifMainActivity category = (NetGifMainActivity) ProgramBScreens.start(Shadows.shadowOf(all).getNextStartedActivity());
        ViewGroup grid = category.findViewById(R.id.gif_grid);
        // Two images are served, yet the category screen is expected to show one cell.
        ProgramBScreens.waitFor(() -> grid.getChildCount() == 1);
    }

    @Test
    public void aCategoryListWhoseFirstLoadFailedLoadsOnItsNextUse() throws Exception {
        // Clears the cache's static instance by reflection so the next getInstance builds a fresh
        // cache whose first load meets the broken route.
        Field instance = NetGifDataCache.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LocalServer broken = LocalServer.start();
        // A response length of -1 sends the 502 with no body.
        broken.route("www.dbbqb.com/api/category/json", exchange -> exchange.sendResponseHeaders(502, -1));
        NetGifDataCache.getInstance();
        CountDownLatch loaded = new CountDownLatch(1);
        // The latch task is queued on the same netgif executor after the failed load, so awaiting
        // it relies on that executor running its posts in order.
        BackgroundExecutor.getExecutor("netgif").post(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        broken.stop();

        server = LocalServer.start();
        server.addCategory("cat");
        // The broken server is gone and a working one lists the category; the cache is expected to
        // load it on this later use.
        ProgramBScreens.waitFor(() -> NetGifDataCache.getInstance().getCategoryList() != null);
        assertEquals("cat", NetGifDataCache.getInstance().getCategoryList().get(0).categoryName);
    }

    /** A one-second GIF of a plain colour, made with ffmpeg. */
    private static File gif(File dir, String name, String colour) throws Exception {
        File file = new File(dir, name);
        // The color source at rate 5 for one second gives five 32x24 frames; -v error keeps ffmpeg
        // quiet unless it fails, -y overwrites an existing file and inheritIO sends its errors to
        // the test output.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=" + colour + ":size=32x24:rate=5",
                "-t", "1", "-y", file.getPath()).inheritIO().start();
        // A failed encode fails the test here instead of leaving a broken file for the server.
        assertEquals(0, ffmpeg.waitFor());
        return file;
    }
}
