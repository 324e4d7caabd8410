package com.drarinex.taltavio.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.common.activity.FeedbackActivity;
import com.drarinex.taltavio.config.AppConfig;
import com.drarinex.taltavio.app.LanguageManager;
import com.drarinex.taltavio.base.BaseActivity;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import action.FileActionHelper;
import locale.AppRestarter;
import report.EventTracker;

public class AppSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this activity at the start of onCreate. initAboutList reads it to create the section
     * and to size icons, and the debug row casts it to Activity, so it must be assigned before
     * those calls.
     */
    private Context context;

    private QMUITopBarLayout topBar;
    private TextView versionText;
    private QMUIGroupListView aboutListView;
    private TextView copyrightText;

    /**
     * The back arrow only calls finish(), so it does not play the slide-out animation that the
     * hardware back key plays in onKeyDown.
     */
    private void initTopBar() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setTitle(getResources().getString(R.string.tab_setting));
    }

    /**
     * Rows appear in the order they are added to the section. The section is attached to
     * aboutListView only once, at the end, after every row, including the optional debug row, has
     * been added.
     */
    private void initAboutList() {
        QMUIGroupListView.Section groupBuilder = QMUIGroupListView.newSection(context);
        QMUICommonListItemView itemSwitchLanguage = aboutListView.createItemView(getResources().getString(R.string.about_change_app_language));
        itemSwitchLanguage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_about_language));
        itemSwitchLanguage.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        groupBuilder.addItemView(itemSwitchLanguage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguageDialog();
            }
        });

        QMUICommonListItemView itemShare = aboutListView.createItemView(getResources().getString(R.string.share));
        itemShare.setImageDrawable(getResources().getDrawable(R.mipmap.icon_about_share));
        itemShare.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        groupBuilder.addItemView(itemShare, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
        QMUICommonListItemView itemFeedback = aboutListView.createItemView(getResources().getString(R.string.about_use_problem_feedback));
        itemFeedback.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemFeedback.setImageDrawable(getResources().getDrawable(R.mipmap.icon_about_feedback));
        groupBuilder.addItemView(itemFeedback, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedback();
            }
        });
        QMUICommonListItemView itemUpdateList = aboutListView.createItemView(getResources().getString(R.string.about_app_update_log));
        itemUpdateList.setImageDrawable(getResources().getDrawable(R.mipmap.icon_about_update_list));
        itemUpdateList.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        groupBuilder.addItemView(itemUpdateList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUpdateLog();
            }
        });
        QMUICommonListItemView itemPrivacy = aboutListView.createItemView(getResources().getString(R.string.about_app_privacy));
        itemPrivacy.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        itemPrivacy.setImageDrawable(getResources().getDrawable(R.mipmap.shortcut_console));
        groupBuilder.addItemView(itemPrivacy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacy();
            }
        });
        // The debug row is added only when MainApplication.isDebug() is true, so release builds
        // show five rows.
        if (MainApplication.isDebug()) {

            QMUICommonListItemView itemEdit = aboutListView.createItemView("edit_debug");
            groupBuilder.addItemView(itemEdit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a handcrafted action configuration and hands it straight to
                    // FileActionHelper, so the action can be run without picking a file. The id,
                    // type and key values are passed through as they are.
                    DetailUnitConf item = new DetailUnitConf();
                    item.setId(999);
                    item.setType(5);
                    item.setKey("a_debug");
                    item.setTitle("debug");
                    item.setIcon(R.mipmap.shortcut_video_to_audio);
                    File file33 = new File("/storage/emulated/0/DCIM/Camera/VID20191021200019.mp4");
                    VideoData videoData = new VideoData();
                    // If the file at that path is absent, the empty VideoData made just above is
                    // passed on instead.
                    if (file33.exists())
                        videoData = VideoData.fromFile(file33, "/storage/emulated/0/DCIM/Camera/VID20191021200019.mp4");
                    FileAdapter.ItemData itemData = new FileAdapter.ItemData();
                    itemData.fileData = videoData;
                    // The cast holds because context is this activity. The last argument is passed
                    // as null.
                    FileActionHelper.handleFiles((Activity) context, item, itemData, null);
                }
            });
        }
        // Icons are drawn 20dp wide. On a screen with density 3.0 this gives 60 px. The -2 passed
        // for height is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        int size = QMUIDisplayHelper.dp2px(context, 20);
        groupBuilder.setLeftIconSize(size, -2);
        groupBuilder.addTo(aboutListView);
    }

    private void showCopyright() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.CHINA);
        String currentYear = simpleDateFormat.format(new Date());
        String copyRightContent = getResources().getString(R.string.about_copyright);
        copyrightText.setText(String.format(copyRightContent, currentYear));
    }

    /**
     * Each open method follows the same pattern: start the target activity, then send an
     * "about_page" event whose "action" value names the row that was tapped.
     */
    private void openUpdateLog() {
        startActivity(new Intent(this, UpdateListActivity.class));
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "updatelist_click");
        EventTracker.track("about_page", map);
    }

    private void openPrivacy() {
        startActivity(new Intent(this, PrivacyActivity.class));
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "privacy_click");
        EventTracker.track("about_page", map);
    }

    private void showLanguageDialog() {
        // The array size of 12 must match the number of entries in locales. Label i and locales[i]
        // describe the same choice, because the dialog's click index is used directly to look up
        // locales[which].
        String[] languages = new String[12];
        languages[0] = this.context.getResources().getString(R.string.setting_language_auto);
        languages[1] = this.context.getResources().getString(R.string.setting_language_chinese_simple);
        languages[2] = this.context.getResources().getString(R.string.setting_language_english);
        languages[3] = this.context.getResources().getString(R.string.setting_language_chinese_trad);
        languages[4] = this.context.getResources().getString(R.string.setting_language_hindi);
        languages[5] = this.context.getResources().getString(R.string.setting_language_indonesian);
        languages[6] = this.context.getResources().getString(R.string.setting_language_spanish);
        languages[7] = this.context.getResources().getString(R.string.setting_language_french);
        languages[8] = this.context.getResources().getString(R.string.setting_language_arabic);
        languages[9] = this.context.getResources().getString(R.string.setting_language_russian);
        languages[10] = this.context.getResources().getString(R.string.setting_language_japanese);
        languages[11] = this.context.getResources().getString(R.string.setting_language_korean);
        // same order as the labels above
        final Locale[] locales = new Locale[]{
                LanguageManager.LOCALE_AUTO,
                LanguageManager.LOCALE_CHINESE_SIMPLIFIED,
                LanguageManager.LOCALE_ENGLISH,
                LanguageManager.LOCALE_CHINESE_TRADITIONAL,
                LanguageManager.LOCALE_HINDI,
                LanguageManager.LOCALE_INDONESIAN,
                LanguageManager.LOCALE_SPANISH,
                LanguageManager.LOCALE_FRENCH,
                LanguageManager.LOCALE_ARABIC,
                LanguageManager.LOCALE_RUSSIAN,
                LanguageManager.LOCALE_JAPANESE,
                LanguageManager.LOCALE_KOREAN,
        };
        // The index defaults to 0, the automatic entry, when the current app locale matches none
        // of the listed locales. The loop has no break, so the last matching index wins. For
        // example, if the app locale equals LOCALE_FRENCH, selectedIndex becomes 7, and that row
        // is shown checked.
        int selectedIndex = 0;
        Locale defaultLocale = LanguageManager.getInstance().getAppLocale(MainApplication.getAppContext());
        for (int i = 0; i < locales.length; i++) {
            if (locales[i].equals(defaultLocale)) {
                selectedIndex = i;
            }
        }

        QMUIDialog.CheckableDialogBuilder dialogBuilder = new QMUIDialog.CheckableDialogBuilder(this);
        dialogBuilder.setCheckedIndex(selectedIndex).setTitle(R.string.please_choice_your_app_language).addItems(languages, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The dialog is dismissed first. The app restarts only when setAppLocale returns
                // true, so a choice it reports as not applied leaves the app running as it is.
                if (LanguageManager.getInstance().setAppLocale(MainApplication.getAppContext(), locales[which])) {
                    AppRestarter.getInstance().restart();
                }
            }
        }).create(R.style.QMUI_Dialog).show();

        // The event is sent as soon as the dialog opens, whatever the user then picks or whether
        // they cancel.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "language_click");
        EventTracker.track("about_page", map);
    }

    private void openFeedback() {
        startActivity(new Intent(this, FeedbackActivity.class));
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "feedback_click");
        EventTracker.track("about_page", map);
    }

    /**
     * Builds a plain-text ACTION_SEND intent with the app name as subject and the configured share
     * link in the body, then lets the user choose the target app through a chooser.
     */
    private void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String appPackageName = AppConfig.getShareLink();
            String text = "\n" + "Let me recommend you this application" + "\n\n" + appPackageName + "\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
        }
        // This tracking call sits outside the try block, so it runs even when building or starting
        // the chooser throws.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "share_click");
        EventTracker.track("about_page", map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay before setContentView and the init calls, which all read context.
        context = this;
        setContentView(R.layout.activity_app_setting_layout);
        topBar = findViewById(R.id.topbar);
        versionText = findViewById(R.id.version);
        aboutListView = findViewById(R.id.about_list);
        copyrightText = findViewById(R.id.copyright);

        // Views are looked up right after setContentView and before the init methods, because each
        // init method writes into one of these fields.
        versionText.setText(QMUIPackageHelper.getAppVersion(context));
        initTopBar();
        initAboutList();
        showCopyright();

    }

    /**
     * 触摸返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: the activity finishes and plays the slide-out-right
        // animation, and true stops default handling. Other keys fall through to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 如果返回键按下
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Required by View.OnClickListener. The list rows use their own anonymous listeners rather
     * than this method.
     */
    @Override
    public void onClick(View v) {

    }
}
