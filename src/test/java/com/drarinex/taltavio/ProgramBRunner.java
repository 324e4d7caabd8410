package com.drarinex.taltavio;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarinex.taltavio.activity.LauncherActivity;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * Starts program B as a user would see it and prints each screen: the launcher's privacy dialog,
 * then, after "agree", the main screen with its tool tab, and each of its other tabs. A PNG of each goes to
 * target/. Run with
 * the command in README.md (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramBRunner {
    @Test
    public void run() throws Exception {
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
            for (int i = 1; i < tabs.getTabCount(); i++) {
                tabs.selectTab(i);
                ShadowLooper.idleMainLooper();
                show("main screen, tab " + i, main.getWindow().getDecorView(), "program-b-tab" + i + ".png");
            }
        }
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
