package com.drarinex.taltavio.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.common.activity.FeedbackActivity;
import settings.ConfigManager;
import com.drarinex.taltavio.app.LocaleConfig;
import com.drarinex.taltavio.base.BaseActivity;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;
import com.drarinex.taltavio.config.AppConfig;
import report.EventTracker;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.i;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import action.FileActionHelper;
import locale.AppRestarter;
import report.AppActions;

public class MeActivity extends BaseActivity implements View.OnClickListener {
    private Context context;

    private QMUITopBarLayout topBar;

    private TextView versionText;

    private QMUIGroupListView aboutList;

    private TextView copyrightText;

    private LinearLayout privacyContainer;

    private TextView privacyText;

    private TextView userInfoText;

    /**
     * The top bar's left button finishes the activity; the bar height is forced to the
     * top_bar_height dimension.
     */
    private void initTopBar() {
        topBar.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topBar.a(getResources().getString(R.string.me));

        ViewGroup.LayoutParams lp = topBar.getTopBar().getLayoutParams();
        lp.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        topBar.getTopBar().setLayoutParams(lp);
    }

    /**
     * Registers entries on one builder in display order: language, settings, share, rate,
     * feedback, an optional update entry, about and, in debug builds, a debug entry. Each item is
     * created from aboutList and given its icon and accessory type before it is added with its
     * click handler. aboutList is handed to the builder only in the final call, so every entry
     * must be registered before that call.
     */
    private void initAboutList() {
        QMUIGroupListView.a_2 builder = QMUIGroupListView.a(context);

        QMUICommonListItemView item = aboutList.a(getResources().getString(R.string.about_change_app_language));
        item.setImageDrawable(getResources().getDrawable(R.mipmap.icon_about_language));
        item.setAccessoryType(1);
        builder.a(item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguageDialog();
                HashMap<String, String> append = new HashMap<>();
                append.put("action", "language_click");
                EventTracker.track("about_page", append);
            }
        });

        QMUICommonListItemView itemSetting = aboutList.a(getResources().getString(R.string.tab_setting));
        itemSetting.setImageDrawable(getResources().getDrawable(R.mipmap.icon_about_settings));
        itemSetting.setAccessoryType(1);
        builder.a(itemSetting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettings();
            }
        });

        QMUICommonListItemView itemShare = aboutList.a(getResources().getString(R.string.labl_setting_share));
        itemShare.setImageDrawable(getResources().getDrawable(R.mipmap.icon_about_share));
        itemShare.setAccessoryType(1);
        builder.a(itemShare, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        QMUICommonListItemView itemRate = aboutList.a(getResources().getString(R.string.app_rate_desc));
        itemRate.setImageDrawable(getResources().getDrawable(R.mipmap.icon_rate_star_full));
        itemRate.setAccessoryType(1);
        builder.a(itemRate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        QMUICommonListItemView itemFeedback = aboutList.a(getResources().getString(R.string.about_use_problem_feedback));
        itemFeedback.setAccessoryType(1);
        itemFeedback.setImageDrawable(getResources().getDrawable(R.mipmap.icon_about_feedback));
        builder.a(itemFeedback, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedback();
            }
        });

        // Show the update entry only when the configured version is newer than this build
        int apkCode = ConfigManager.getInstance().getInt("appVersion");
        // Example: a configured value of 205 passes this check and is formatted into the
        // description as the text "205"; a value of 202 or lower leaves the entry out.
        if (apkCode > 202) {
            String newApkVersion = "" + apkCode;
            String updateDescription = String.format(Locale.US, getResources().getString(R.string.appupdater_update_available_description_snackbar), newApkVersion);
            QMUICommonListItemView itemUpdate = aboutList.a(updateDescription);
            itemUpdate.setAccessoryType(1);
            itemUpdate.setImageDrawable(getResources().getDrawable(R.mipmap.icon_about_update));
            itemUpdate.setTipPosition(0);
            itemUpdate.a(true);
            builder.a(itemUpdate, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkUpdate();
                }
            });
        }

        QMUICommonListItemView itemAbout = aboutList.a(getResources().getString(R.string.about_title));
        itemAbout.setImageDrawable(getResources().getDrawable(R.mipmap.icon_about_update_list));
        itemAbout.setAccessoryType(1);
        builder.a(itemAbout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAbout();
            }
        });

        // The debug-only entry builds a DetailUnitConf with a fixed id, type, key, title and icon
        // and passes one hard-coded camera video path to FileActionHelper.handleFiles.
        if (MainApplication.isDebug()) {
            builder.a(aboutList.a("edit_debug"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DetailUnitConf unitConf = new DetailUnitConf();
                    unitConf.setId(999);
                    unitConf.setType(5);
                    unitConf.setKey("a_debug");
                    unitConf.setTitle("debug");
                    unitConf.setIcon(R.mipmap.shortcut_video_to_audio);
                    File file = new File("/storage/emulated/0/DCIM/Camera/VID20191021200019.mp4");
                    VideoData newData = new VideoData();
                    // If that file is absent, an empty VideoData is still passed on rather than
                    // nothing.
                    if (file.exists()) {
                        newData = VideoData.fromFile(file, "/storage/emulated/0/DCIM/Camera/VID20191021200019.mp4");
                    }
                    FileAdapter.ItemData itemData = new FileAdapter.ItemData();
                    itemData.fileData = newData;
                    // The cast holds because context is this activity, assigned in onCreate.
                    FileActionHelper.handleFiles((Activity) context, unitConf, itemData, null);
                }
            });
        }

        builder.a(d.a(context, 20), QMUIGroupListView.LayoutParams.WRAP_CONTENT);
        builder.a(aboutList);
    }

    private void initPrivacyInfo() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.CHINA);
        Date date = new Date();
        String year = format.format(date);

        copyrightText.setText(String.format(getResources().getString(R.string.about_copyright), year));

        // When the policy items are hidden, the container is set to GONE and neither text gets a
        // click listener.
        if (!AppConfig.shouldHidePolicyItems()) {
            privacyContainer.setVisibility(View.VISIBLE);

            privacyText.setText("《" + getResources().getString(R.string.about_app_privacy) + "》");
            privacyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    // KEY_DISPLAY_HTML selects the page PrivacyActivity shows: 1 for the privacy
                    // text here and 2 for the user agreement below.
                    intent.putExtra("KEY_DISPLAY_HTML", 1);
                    startActivity(intent);
                }
            });

            userInfoText.setText("《" + getResources().getString(R.string.about_user_agreement) + "》");
            userInfoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("KEY_DISPLAY_HTML", 2);
                    startActivity(intent);
                }
            });
        } else {
            privacyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a single-choice language dialog with the current language preselected. items and
     * locales are parallel arrays, so the dialog index of a label is also the index of its Locale,
     * and a new language must be added to both arrays at the same position.
     */
    private void showLanguageDialog() {
        final String[] items = {
                context.getResources().getString(R.string.setting_language_auto),
                context.getResources().getString(R.string.setting_language_chinese_simple),
                context.getResources().getString(R.string.setting_language_english),
                context.getResources().getString(R.string.setting_language_chinese_trad),
                context.getResources().getString(R.string.setting_language_hindi),
                context.getResources().getString(R.string.setting_language_indonesian),
                context.getResources().getString(R.string.setting_language_malay),
                context.getResources().getString(R.string.setting_language_german),
                context.getResources().getString(R.string.setting_language_spanish),
                context.getResources().getString(R.string.setting_language_french),
                context.getResources().getString(R.string.setting_language_arabic),
                context.getResources().getString(R.string.setting_language_russian),
                context.getResources().getString(R.string.setting_language_japanese),
                context.getResources().getString(R.string.setting_language_korean),
        };

        // Same order as the item labels above
        final Locale[] locales = {
                LocaleConfig.AUTO,
                LocaleConfig.SIMPLIFIED_CHINESE,
                LocaleConfig.ENGLISH,
                LocaleConfig.TRADITIONAL_CHINESE,
                LocaleConfig.HINDI,
                LocaleConfig.INDONESIAN,
                LocaleConfig.MALAY,
                LocaleConfig.GERMAN,
                LocaleConfig.SPANISH,
                LocaleConfig.FRENCH,
                LocaleConfig.ARABIC,
                LocaleConfig.RUSSIAN,
                LocaleConfig.JAPANESE,
                LocaleConfig.KOREAN,
        };

        Locale currentLocale = LocaleConfig.getInstance().getAppLocale(MainApplication.getContext());
        // If no entry equals the app locale, the preselection stays at 0, the auto entry; because
        // the loop has no break, the last equal entry would win.
        int currentIndex = 0;
        for (int i = 0, length = locales.length; i < length; i++) {
            if (locales[i].equals(currentLocale)) {
                currentIndex = i;
            }
        }

        new i.a_2(this)
                .a(currentIndex)
                .c(R.string.please_choice_your_app_language)
                .a(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Example: picking the third label passes locales[2],
                        // LocaleConfig.ENGLISH, and the app restarts only when setAppLocale
                        // returns true.
                        if (LocaleConfig.getInstance().setAppLocale(MainApplication.getContext(), locales[which])) {
                            AppRestarter.getInstance().restart();
                        }
                    }
                })
                .d(R.style.QMUI_Dialog)
                .show();
    }

    /**
     * Like openSettings and openAbout, this starts the activity before tracking, so a start that
     * throws skips the about_page event; shareApp differs because it catches exceptions.
     */
    private void openFeedback() {
        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);

        HashMap<String, String> append = new HashMap<>();
        append.put("action", "feedback_click");
        EventTracker.track("about_page", append);
    }

    /**
     * Rating and update checks are both delegated to AppActions.launch with their action keys and
     * a null second argument.
     */
    private void rateApp() {
        AppActions.launch(this, null, "rate");
    }

    private void checkUpdate() {
        AppActions.launch(this, null, "update");
    }

    private void openSettings() {
        Intent i = new Intent(this, SettingActivity.class);
        startActivity(i);

        HashMap<String, String> append = new HashMap<>();
        append.put("action", "setting_click");
        EventTracker.track("about_page", append);
    }

    /**
     * Shares plain text with the app name as subject and, as body, the share label, a newline, the
     * share link and a newline, shown through a chooser. Any exception while starting it is
     * swallowed, and share_click is tracked either way.
     */
    private void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String shareContent = getResources().getString(R.string.labl_setting_share);
            shareContent = shareContent + "\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareContent + AppConfig.getShareLink() + "\n");
            intent = Intent.createChooser(intent, "choose one");
            startActivity(intent);
        } catch (Exception e) {

        }

        HashMap<String, String> append = new HashMap<>();
        append.put("action", "share_click");
        EventTracker.track("about_page", append);
    }

    private void openAbout() {
        Intent i = new Intent(this, AboutActivity.class);
        startActivity(i);

        HashMap<String, String> append = new HashMap<>();
        append.put("action", "about_click");
        EventTracker.track("about_page", append);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is assigned first and every view is looked up before the init calls, which use
        // these fields to build the list and set texts.
        context = this;
        setContentView(R.layout.activity_app_me_layout);
        topBar = findViewById(R.id.topbar);
        versionText = findViewById(R.id.version);
        aboutList = findViewById(R.id.about_list);
        copyrightText = findViewById(R.id.copyright);
        privacyContainer = findViewById(R.id.privacy_container);
        privacyText = findViewById(R.id.privacy);
        userInfoText = findViewById(R.id.userinfo);
        versionText.setText(com.qmuiteam.qmui.util.i.a(context));
        initTopBar();
        initAboutList();
        initPrivacyInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: the activity finishes and plays the slide_still and
        // slide_out_right animations instead of the default transition, while every other key goes
        // to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
