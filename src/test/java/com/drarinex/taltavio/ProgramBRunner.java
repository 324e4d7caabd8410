package com.drarinex.taltavio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.apprecommend.netgif.NetGifAllCategoryActivity;
import com.drarinex.apprecommend.netgif.NetGifCategoryActivity;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.localserver.LocalServer;
import com.drarinex.taltavio.activity.CreatedImageActivity;
import com.drarinex.taltavio.activity.LauncherActivity;
import com.drarinex.taltavio.activity.MainActivity;
import com.drarinex.taltavio.activity.file.FileTabActivity;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.drarinex.taltavio.activity.main.rectab.RecActivity;
import com.drarinex.taltavio.activity.outfile.OutFileTabActivity;
import com.drarinex.taltavio.activity.setting.AppSettingActivity;
import com.drarinex.taltavio.activity.setting.MeActivity;
import com.drarinex.taltavio.module.data.ImageData;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import event.MediaEvent;
import i3.NetGifDataCache;

/**
 * Starts program B as a user would see it and prints each screen: the launcher's privacy dialog,
 * then, after "agree", the main screen with its tool tab, and each of its other tabs; from the Me tab the
 * settings and about screens, and the older home, me, about and app settings screens; the output and file tabs and the created images; a recommendation and its
 * detail; the net GIF categories and one category's memes, served by the local server. A PNG of each goes to
 * target/. Run with
 * the command in README.md (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramBRunner {
    @Test
    public void run() throws Exception {
        serveMemes();
        LauncherActivity launcher = ProgramBScreens.startLauncher();
        Dialog dialog = ProgramBScreens.shownDialog();
        if (dialog == null) {
            System.out.println("== no privacy dialog (consent already stored)");
        } else {
            show("privacy dialog", dialog.getWindow().getDecorView(), "program-b-privacy.png");
            ProgramBScreens.press(dialog, R.id.privacy_agree);
        }
        Intent next = ProgramBScreens.nextStarted(launcher);
        System.out.println("== launcher opened: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        if (next != null) {
            AppMainActivity main = ProgramBScreens.startMain(next);
            show("main screen", main.getWindow().getDecorView(), "program-b-main.png");
            QMUITabSegment tabs = main.findViewById(R.id.tab_segment);
            // A GIF made as the edit screen makes one: the GIF tab and the created images list it.
            File made = memeGif(main.getFilesDir(), "made.gif", "green");
            EventBus.getDefault().post(new MediaEvent(2, ImageData.fromFile(made, made.getPath())));
            for (int i = 1; i < tabs.getTabCount(); i++) {
                tabs.selectTab(i);
                ShadowLooper.idleMainLooper();
                show("main screen, tab " + i, main.getWindow().getDecorView(), "program-b-tab" + i + ".png");
            }
            View me = main.getWindow().getDecorView();
            ProgramBScreens.find(me, main.getString(R.string.name_setting)).performClick();
            show("settings (Me tab)", ProgramBScreens.start(ProgramBScreens.nextStarted(main)), "program-b-settings.png");
            ProgramBScreens.find(me, main.getString(R.string.name_about)).performClick();
            show("about (Me tab)", ProgramBScreens.start(ProgramBScreens.nextStarted(main)), "program-b-about.png");

            // Screens that nothing on the reached path opens, started directly.
            show("older home", ProgramBScreens.start(new Intent(main, MainActivity.class)), "program-b-older-home.png");
            Activity meScreen = ProgramBScreens.start(new Intent(main, MeActivity.class));
            show("me screen (older home)", meScreen, "program-b-me.png");
            ProgramBScreens.find(meScreen.getWindow().getDecorView(), main.getString(R.string.about_title)).performClick();
            show("about (me screen)", ProgramBScreens.start(ProgramBScreens.nextStarted(meScreen)), "program-b-me-about.png");
            show("app settings", ProgramBScreens.start(new Intent(main, AppSettingActivity.class)), "program-b-app-settings.png");
            show("output file tabs", ProgramBScreens.start(new Intent(main, OutFileTabActivity.class)), "program-b-out-files.png");
            show("file tabs", ProgramBScreens.start(new Intent(main, FileTabActivity.class)), "program-b-files.png");
            show("created images", ProgramBScreens.start(new Intent(main, CreatedImageActivity.class)), "program-b-created.png");

            Activity rec = ProgramBScreens.start(new Intent(main, RecActivity.class));
            RecyclerView recList = rec.findViewById(R.id.rec_list);
            ProgramBScreens.waitFor(() -> recList.getChildCount() > 0);
            show("recommendations", rec, "program-b-rec.png");
            recList.getChildAt(0).findViewById(R.id.image).performClick();
            show("recommendation detail", ProgramBScreens.start(ProgramBScreens.nextStarted(rec)), "program-b-rec-detail.png");

            ProgramBScreens.waitFor(() -> NetGifDataCache.getInstance().getCategoryList() != null);
            Activity categories = ProgramBScreens.start(new Intent(main, NetGifAllCategoryActivity.class));
            show("net GIF categories", categories, "program-b-categories.png");
            NetGifRsp.Category cat = NetGifDataCache.getInstance().getCategoryList().get(0);
            ProgramBScreens.find(categories.getWindow().getDecorView(), cat.categoryName).performClick();
            Activity memes = ProgramBScreens.start(ProgramBScreens.nextStarted(categories));
            ViewGroup grid = memes.findViewById(R.id.gif_grid);
            ProgramBScreens.waitFor(() -> grid.getChildCount() > 0);
            show("net GIF category \"" + cat.categoryName + "\" (" + grid.getChildCount() + " memes)", memes, "program-b-category.png");
            Activity category = ProgramBScreens.start(new Intent(main, NetGifCategoryActivity.class).putExtra("KEY_CATEGORY_DATA", cat));
            ViewGroup categoryGrid = category.findViewById(R.id.gif_grid);
            ProgramBScreens.waitFor(() -> categoryGrid.getChildCount() > 0);
            show("net GIF category screen (" + categoryGrid.getChildCount() + " memes)", category, "program-b-category-screen.png");
        }
    }

    /** The local server with two memes and the category "cat" (the memes whose name holds it). */
    private static void serveMemes() throws Exception {
        File dir = Files.createTempDirectory("memes").toFile();
        LocalServer server = LocalServer.start();
        server.addCategory("cat");
        server.addImage(memeGif(dir, "cat.gif", "red"));
        server.addImage(memeGif(dir, "dog.gif", "blue"));
    }

    /** A one-second GIF of a plain colour, made with ffmpeg. */
    private static File memeGif(File dir, String name, String colour) throws Exception {
        File file = new File(dir, name);
        new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=" + colour + ":size=32x24:rate=5",
                "-t", "1", "-y", file.getPath()).inheritIO().start().waitFor();
        return file;
    }

    private static void show(String title, Activity activity, String png) throws Exception {
        show(title, activity.getWindow().getDecorView(), png);
    }

    private static void show(String title, View root, String png) throws Exception {
        System.out.println("== " + title);
        for (String text : ProgramBScreens.texts(root)) {
            System.out.println("  " + text);
        }
        File file = ProgramBScreens.writePng(root, png);
        System.out.println("  (picture: " + file.getPath() + ")");
    }
}
