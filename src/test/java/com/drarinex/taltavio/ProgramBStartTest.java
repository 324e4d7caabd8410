/*
 * Checks the launcher's consent gate under Robolectric. Each test starts the launcher through
 * ProgramBScreens.startLauncher, looks for the privacy dialog it shows, presses a button, and then
 * asks the application shadow which intent was started next. The flag stored under CONSENT in
 * PrefsManager decides the path. The tests that expect no dialog write it before starting, and the
 * other two expect it to still be false. The main screen is built only from the intent the
 * launcher queued, so the tab and tool checks see the screen the launcher asked for.
 */
package com.drarinex.taltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.drarinex.taltavio.activity.LauncherActivity;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import settings.PrefsManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ProgramBStartTest {
    /**
     * Preference key the launcher keeps consent under. The tests read and write it directly, so it
     * must match the key the launcher uses.
     */
    private static final String CONSENT = "APP_IS_SHOWED_PRIVACY_DIALOG";

    @Test
    public void agreeingToPrivacyOpensTheMainScreenWithFourTabsAndTheToolGrid() {
        LauncherActivity launcher = ProgramBScreens.startLauncher();
        Dialog dialog = ProgramBScreens.shownDialog();
        assertNotNull("the privacy dialog shows on first start", dialog);
        // Checked before pressing, so the later assertTrue proves that agreeing set the flag.
        assertFalse(PrefsManager.getInstance().getBoolean(CONSENT));
        // Null means the launcher queued no intent while the dialog was up.
        assertNull("nothing opens before consent", ProgramBScreens.nextStarted(launcher));

        ProgramBScreens.press(dialog, R.id.privacy_agree);
        assertTrue(PrefsManager.getInstance().getBoolean(CONSENT));
        Intent next = ProgramBScreens.nextStarted(launcher);
        assertEquals(AppMainActivity.class.getName(), next.getComponent().getClassName());

        AppMainActivity main = ProgramBScreens.startMain(next);
        QMUITabSegment tabs = main.findViewById(R.id.tab_segment);
        assertEquals(4, tabs.getTabCount());
        // texts skips views that are not VISIBLE, so the labels found here are shown, not just
        // inflated. The list is the failure message, so a miss prints what was on screen.
        List<String> texts = ProgramBScreens.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.home_tab_tools)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.home_tab_me)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.unit_video_to_gif)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.unit_gif_compress)));
    }

    @Test
    public void disagreeingClosesTheLauncherAndStoresNoConsent() {
        LauncherActivity launcher = ProgramBScreens.startLauncher();
        Dialog dialog = ProgramBScreens.shownDialog();
        // Disagreeing must finish the launcher, leave the flag false and queue nothing.
        ProgramBScreens.press(dialog, R.id.privacy_disagree);
        assertTrue(launcher.isFinishing());
        assertFalse(PrefsManager.getInstance().getBoolean(CONSENT));
        assertNull(ProgramBScreens.nextStarted(launcher));
    }

    @Test
    public void withConsentStoredTheLauncherShowsNoDialogAndOpensTheMainScreen() {
        // Written before startLauncher, whose setup and looper run decide whether the dialog shows
        // at all.
        PrefsManager.getInstance().putBoolean(CONSENT, true);
        LauncherActivity launcher = ProgramBScreens.startLauncher();
        assertNull(ProgramBScreens.shownDialog());
        Intent next = ProgramBScreens.nextStarted(launcher);
        assertEquals(AppMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theLauncherOpensTheMainScreenOnceAndClosesBehindIt() {
        PrefsManager.getInstance().putBoolean(CONSENT, true);
        LauncherActivity launcher = ProgramBScreens.startLauncher();
        assertNotNull(ProgramBScreens.nextStarted(launcher));
        // nextStarted takes each intent off the shadow's queue. A second non-null result would
        // mean the main screen was started twice.
        assertNull("the main screen opens once", ProgramBScreens.nextStarted(launcher));
        // isFinishing shows the launcher finished itself after opening the main screen.
        assertTrue("back from the main screen must not land on the launcher", launcher.isFinishing());
    }
}
