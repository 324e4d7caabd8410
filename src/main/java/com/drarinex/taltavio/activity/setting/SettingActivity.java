/*
 * Builds a settings screen with two grouped sections under a top bar. The first section holds a
 * language picker and four switches; each switch is read from SettingsPrefs when the screen is
 * built and written back as soon as it is toggled. The second section holds one more switch and
 * three rows that open PrivacyActivity, which differ only in the integer under KEY_DISPLAY_HTML.
 * Picking a language stores the locale through LocaleManager and restarts the app when that call
 * returns true. onCreate binds the views before building the bar and the list.
 */
package com.drarinex.taltavio.activity.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.zalvetra.R;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.activity.PrivacyActivity;
import com.drarinex.taltavio.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import report.EventTracker;

import locale.AppRestarter;
import manager.LocaleManager;

import prefs.SettingsPrefs;

import java.util.HashMap;
import java.util.Locale;

import display.ScreenUtils;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The id must match the one looked up in SettingActivity_ViewBinding. The field stays null
     * until ButterKnife.bind runs in onCreate.
     */
    @BindView(2131231891)
    QMUITopBarLayout mTopBar;
    @BindView(2131231724)
    QMUIGroupListView mSettingGroupListView;

    /**
     * Set to this in onCreate before any builder runs. The dialog and the row click handlers use
     * it to build dialogs and intents.
     */
    private Context context;
    private volatile boolean loading = false;

    private void showLanguageDialog() {
        // Labels and locales are parallel arrays. The index reported by a dialog click is used on
        // locales, so the i-th label must describe the i-th locale and both arrays must keep the
        // same length.
        String[] langs = {
                context.getResources().getString(2131755487),
                context.getResources().getString(2131755488),
                context.getResources().getString(2131755490),
                context.getResources().getString(2131755489),
                context.getResources().getString(2131755493),
                context.getResources().getString(2131755494),
                context.getResources().getString(2131755497),
                context.getResources().getString(2131755492),
                context.getResources().getString(2131755499),
                context.getResources().getString(2131755491),
                context.getResources().getString(2131755486),
                context.getResources().getString(2131755498),
                context.getResources().getString(2131755495),
                context.getResources().getString(2131755496),
        };
        final Locale[] locales = {
                LocaleManager.AUTO,
                LocaleManager.ENG,
                LocaleManager.SC,
                LocaleManager.TC,
                LocaleManager.KOR,
                LocaleManager.RU,
                LocaleManager.FR,
                LocaleManager.GER,
                LocaleManager.SPA,
                LocaleManager.POR,
                LocaleManager.GER_A,
                LocaleManager.IT,
                LocaleManager.TW,
                LocaleManager.LA,
        };
        Locale curLoc = LocaleManager.getInstance().getLocale(BaseApplication.getContext());
        // Defaults to 0, the LocaleManager.AUTO entry, when the stored locale matches no entry.
        // The loop has no break, so the last equal entry wins.
        int curSelect = 0;
        for (int i=0; i < locales.length; i++) {
            if(locales[i].equals(curLoc)) {
                curSelect = i;
            }
        }
        // curSelect and the labels go to the dialog builder. On a click the dialog is dismissed
        // first, and the app restarts only when setLocale returns true; when it returns false
        // nothing else happens.
        new QMUIDialog.a_2(context).G(curSelect).x(2131755457).F(langs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (LocaleManager.getInstance().setLocale(BaseApplication.getContext(), locales[i])) {
                    AppRestarter.getInstance().restart();
                }
            }
        }).j(2131820912).show();
        // The event is sent when the dialog opens, before any choice is made. It therefore counts
        // openings of the picker, not language changes.
        HashMap<String, String> contentMap = new HashMap<String, String>();
        contentMap.put("action", "language_click");
        EventTracker.track("about_page", contentMap);
    }

    private void initSettingItems() {
        // Each section has its own builder. Rows are created from mSettingGroupListView and then
        // passed to a section's c together with a click handler.
        QMUIGroupListView.a_2 generalItems = QMUIGroupListView.f(context);
        generalItems.i("功能");

        QMUICommonListItemView mSettingLang = mSettingGroupListView.e(BaseApplication.getContext().getResources().getString(2131755061));
        mSettingLang.setAccessoryType(1);
        mSettingLang.setOrientation(0);

        generalItems.c(mSettingLang, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguageDialog();
            }
        });

        QMUICommonListItemView mSettingsSwitchButtonViewDenpdentBroadcast = mSettingGroupListView.e(BaseApplication.getContext().getResources().getString(2131755483));
        mSettingsSwitchButtonViewDenpdentBroadcast.setAccessoryType(2);
        mSettingsSwitchButtonViewDenpdentBroadcast.setOrientation(0);

        // The stored value is set before the listener is attached, so restoring it does not call
        // back into SettingsPrefs. Every switch below keeps the same order.
        mSettingsSwitchButtonViewDenpdentBroadcast.getSwitch().setChecked(SettingsPrefs.isBroadcastEnabled());
        mSettingsSwitchButtonViewDenpdentBroadcast.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsPrefs.setBroadcastEnabled(isChecked);
            }
        });
        // This row's click handler does nothing; the stored flag changes only through the switch
        // listener above. The same holds for the other switch rows.
        generalItems.c(mSettingsSwitchButtonViewDenpdentBroadcast, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        QMUICommonListItemView mSettingsSwitchScreenNoLock = mSettingGroupListView.e(BaseApplication.getContext().getResources().getString(2131755502));
        mSettingsSwitchScreenNoLock.setAccessoryType(2);
        mSettingsSwitchScreenNoLock.setOrientation(0);

        mSettingsSwitchScreenNoLock.getSwitch().setChecked(SettingsPrefs.isScreenNoLockEnabled());
        mSettingsSwitchScreenNoLock.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsPrefs.setScreenNoLockEnabled(isChecked);
            }
        });
        generalItems.c(mSettingsSwitchScreenNoLock, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        QMUICommonListItemView mSettingsSwitchBtnPUST = mSettingGroupListView.e(BaseApplication.getContext().getResources().getString(2131755484));
        mSettingsSwitchBtnPUST.setAccessoryType(2);
        mSettingsSwitchBtnPUST.setOrientation(0);

        mSettingsSwitchBtnPUST.getSwitch().setChecked(SettingsPrefs.isPushEnabled());
        mSettingsSwitchBtnPUST.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                SettingsPrefs.setPushEnabled(checked);
            }

        });

        generalItems.c(mSettingsSwitchBtnPUST, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        QMUICommonListItemView mSettingsSwitchMute = mSettingGroupListView.e(BaseApplication.getContext().getResources().getString(2131755485));
        mSettingsSwitchMute.setAccessoryType(2);
        mSettingsSwitchMute.setOrientation(0);

        mSettingsSwitchMute.getSwitch().setChecked(SettingsPrefs.isMuteEnabled());
        mSettingsSwitchMute.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsPrefs.setMuteEnabled(isChecked);
            }
        });
        generalItems.c(mSettingsSwitchMute, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        QMUIGroupListView.a_2 aboutItems = QMUIGroupListView.f(context);
        aboutItems.i("隐私");
        QMUICommonListItemView mSettingsSwitchButtonViewPrivacy = mSettingGroupListView.e(BaseApplication.getContext().getResources().getString(2131755500));
        mSettingsSwitchButtonViewPrivacy.setAccessoryType(2);
        mSettingsSwitchButtonViewPrivacy.setOrientation(0);

        mSettingsSwitchButtonViewPrivacy.getSwitch().setChecked(SettingsPrefs.isPrivacyEnabled());

        mSettingsSwitchButtonViewPrivacy.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                SettingsPrefs.setPrivacyEnabled(checked);
            }

        });

        aboutItems.c(mSettingsSwitchButtonViewPrivacy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        QMUICommonListItemView mSettingItemPrivacy = mSettingGroupListView.e(BaseApplication.getContext().getResources().getString(R.string.about_app_privacy));
        mSettingItemPrivacy.setAccessoryType(1);
        mSettingItemPrivacy.setOrientation(0);

        aboutItems.c(mSettingItemPrivacy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three privacy rows differ only in the KEY_DISPLAY_HTML value: 1 here, 5 and
                // 6 below. Each is started from this activity's context.
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("KEY_DISPLAY_HTML", 1);
                startActivity(intent);
            }
        });

        QMUICommonListItemView mSettingsSwitchButtonViewUserAgreement = mSettingGroupListView.e(BaseApplication.getContext().getResources().getString(2131755065));
        mSettingsSwitchButtonViewUserAgreement.setAccessoryType(1);
        mSettingsSwitchButtonViewUserAgreement.setOrientation(0);

        aboutItems.c(mSettingsSwitchButtonViewUserAgreement, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("KEY_DISPLAY_HTML", 5);
                startActivity(intent);
            }
        });

        QMUICommonListItemView mSettingsSwitchButtonViewThirdPartySDK = mSettingGroupListView.e(BaseApplication.getContext().getResources().getString(2131755066));
        mSettingsSwitchButtonViewThirdPartySDK.setAccessoryType(1);
        mSettingsSwitchButtonViewThirdPartySDK.setOrientation(0);

        aboutItems.c(mSettingsSwitchButtonViewThirdPartySDK, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("KEY_DISPLAY_HTML", 6);
                startActivity(intent);
            }
        });

        // 20 dp is converted to pixels for the current screen density, so the value scales with
        // the device. It is passed with -2 to both sections.
        int itemHeight = ScreenUtils.dp2px(context, 20);
        generalItems.g(itemHeight, -2);
        aboutItems.g(itemHeight, -2);

        // The same dimension is passed for both arguments to both sections.
        generalItems.h(context.getResources().getDimensionPixelSize(2131099824), context.getResources().getDimensionPixelSize(2131099824));
        aboutItems.h(context.getResources().getDimensionPixelSize(2131099824), context.getResources().getDimensionPixelSize(2131099824));

        // The calls run in this order: the general section, then a fresh builder from f with no
        // rows, then the privacy section.
        generalItems.e(mSettingGroupListView);
        QMUIGroupListView.f(context).e(mSettingGroupListView);
        aboutItems.e(mSettingGroupListView);
    }

    private void initTopBar() {
        // Clicking the view returned by j() finishes the activity without the custom animation
        // that the back key plays.
        mTopBar.j().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTopBar.o(BaseApplication.getContext().getResources().getString(2131755568));

        // Changing the height field alone has no effect until setLayoutParams is called, which
        // also requests a new layout at the top_bar_height dimension.
        ViewGroup.LayoutParams layoutParams = mTopBar.getTopBar().getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // context must be set first because both init methods read it. ButterKnife.bind must
        // follow setContentView, since the views are found in the inflated layout, and must
        // precede the init methods, which use the bound fields.
        context = this;
        setContentView(2131427404);
        ButterKnife.bind(this);
        initTopBar();
        initSettingItems();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Calling overridePendingTransition right after finish replaces the default exit animation
        // with slide_still and slide_out_right. Returning true consumes the key so the default
        // back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
