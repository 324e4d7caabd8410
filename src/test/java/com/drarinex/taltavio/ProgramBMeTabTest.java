/*
 * Drives the main screen's fourth tab and the older settings screen under Robolectric, checking
 * which activity each tapped label starts. Each tap's started intent is taken from the activity
 * that fired it and built with ProgramBScreens.start, because Robolectric records started intents
 * instead of launching them. The second test also reads each bundled asset to confirm it holds the
 * title shown on its link.
 */
package com.drarinex.taltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.drarinex.common.activity.AboutActivity;
import com.drarinex.taltavio.activity.setting.MeActivity;
import com.drarinex.taltavio.activity.setting.PrivacyActivity;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.drarinex.taltavio.activity.setting.SettingActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import settings.PrefsManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ProgramBMeTabTest {
    @Test
    public void theMeTabOpensTheSettingsAndTheAboutScreens() throws Exception {
        // Stored before the launcher starts; the chain below expects the launcher's next started
        // intent to open the main screen.
        PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
        AppMainActivity main = ProgramBScreens.startMain(ProgramBScreens.nextStarted(ProgramBScreens.startLauncher()));
        ((QMUITabSegment) main.findViewById(R.id.tab_segment)).selectTab(3);
        // Runs the tasks posted by the tab switch so its views exist before they are searched.
        ShadowLooper.idleMainLooper();
        // Reused for the About search, since the settings screen is built as a separate activity
        // and the main window's views stay in place.
        View root = main.getWindow().getDecorView();

        ProgramBScreens.find(root, main.getString(R.string.name_setting)).performClick();
        Activity settings = ProgramBScreens.start(ProgramBScreens.nextStarted(main));
        assertEquals(SettingActivity.class, settings.getClass());

        ProgramBScreens.find(root, main.getString(R.string.name_about)).performClick();
        Activity about = ProgramBScreens.start(ProgramBScreens.nextStarted(main));
        assertEquals(AboutActivity.class, about.getClass());
        assertTrue(ProgramBScreens.texts(about.getWindow().getDecorView()).contains(main.getString(R.string.about_app_privacy)));
    }

    /** The older settings screen's two links open PrivacyActivity on documents that the app's assets hold. */
    @Test
    public void theOlderSettingsScreenOpensTheBundledDocuments() throws Exception {
        Activity me = Robolectric.buildActivity(MeActivity.class).setup().visible().get();
        View root = me.getWindow().getDecorView();
        // Parallel arrays: the title at each index names the link whose page must load the asset
        // at the same index.
        int[] titles = {R.string.about_app_privacy, R.string.about_user_agreement};
        String[] documents = {"privacy.html", "user.html"};
        for (int i = 0; i < titles.length; i++) {
            // The link's text is the title framed by the two escaped characters, so the search
            // must match that whole string.
            ProgramBScreens.find(root, "\u300a" + me.getString(titles[i]) + "\u300b").performClick();
            Activity page = ProgramBScreens.start(ProgramBScreens.nextStarted(me));
            assertEquals(PrivacyActivity.class, page.getClass());
            assertEquals("file:///android_asset/" + documents[i], shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            try (InputStream document = page.getAssets().open(documents[i])) {
                // Reads the asset as UTF-8 and expects the link's title as its h1 heading, so a
                // swapped file fails here.
                assertTrue(new String(document.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + me.getString(titles[i]) + "</h1>"));
            }
        }
    }
}
