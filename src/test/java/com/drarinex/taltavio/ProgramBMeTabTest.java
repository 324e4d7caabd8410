package com.drarinex.taltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.drarinex.common.activity.AboutActivity;
import com.drarinex.taltavio.activity.main.AppMainActivity;
import com.drarinex.taltavio.activity.setting.SettingActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import settings.PrefsManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ProgramBMeTabTest {
    @Test
    public void theMeTabOpensTheSettingsAndTheAboutScreens() throws Exception {
        PrefsManager.getInstance().putBoolean("APP_IS_SHOWED_PRIVACY_DIALOG", true);
        AppMainActivity main = ProgramBScreens.startMain(ProgramBScreens.nextStarted(ProgramBScreens.startLauncher()));
        ((QMUITabSegment) main.findViewById(R.id.tab_segment)).selectTab(3);
        ShadowLooper.idleMainLooper();
        View root = main.getWindow().getDecorView();

        ProgramBScreens.find(root, main.getString(R.string.name_setting)).performClick();
        Activity settings = ProgramBScreens.start(ProgramBScreens.nextStarted(main));
        assertEquals(SettingActivity.class, settings.getClass());

        ProgramBScreens.find(root, main.getString(R.string.name_about)).performClick();
        Activity about = ProgramBScreens.start(ProgramBScreens.nextStarted(main));
        assertEquals(AboutActivity.class, about.getClass());
        assertTrue(ProgramBScreens.texts(about.getWindow().getDecorView()).contains(main.getString(R.string.about_app_privacy)));
    }
}
