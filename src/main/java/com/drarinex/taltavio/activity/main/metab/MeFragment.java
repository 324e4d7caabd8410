/*
 * Builds an account page made of a profile header, a VIP area, a grouped list of menu entries, and
 * a footer of legal links with a version string. createView inflates the layout, looks up its
 * views, wires the header listeners, builds the list, fills the legal links and then applies the
 * order currently held by LoginManager. That order of steps matters because each later step writes
 * into views or list items that the earlier ones created. Later order updates arrive through
 * onOrderReceived, which drives VIP state, region-restricted visibility, the version suffix and
 * the profile header. Invite reward text arrives as an EventBus event, so the fragment registers
 * in createView and unregisters in onDestroy.
 */
package com.drarinex.taltavio.activity.main.metab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.drarinex.apprecommend.name.NameFormatActivity;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.activity.AboutActivity;
import com.drarinex.common.activity.FeedbackActivity;
import com.drarinex.common.activity.PrivacyActivity;
import com.drarinex.common.activity.RewardAdActivity;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.activity.setting.SettingActivity;
import com.drarinex.taltavio.activity.web.WebviewActivity;
import com.drarinex.taltavio.base.BaseFragment;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;
import com.drarinex.invite.InviteActivity;
import com.drarinex.common.activity.LoginInfoActivity;
import com.drarinex.pay.model.UserOrderModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.vincent.filepicker.activity.NormalFilePickActivity;

import report.AppActions;
import report.EventTracker;

import manager.DetailHolder;
import config.FeatureFlags;

import device.DeviceInfoHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import navigation.PayNavigator;

import display.ScreenUtils;

import action.FileActionHelper;
import fileutil.FileSizeFormat;
import utils.TimeFormat;

import executor.BackgroundExecutor;

import logging.Logger;

import event.InviteEvent;

import userinfo.UserInfo;

import settings.ConfigManager;
import settings.PrefsManager;

import login.LoginManager;
import login.SessionCleaner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment for the account page. It implements View.OnClickListener, but its onClick is empty and
 * every listener shown is an anonymous class.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {

    private QMUITopBarLayout topBar;

    private TextView versionText;
    private TextView icpText;

    private LinearLayout privacyLayout;
    private TextView privacyText;
    private TextView userAgreementText;
    private TextView disclaimerText;
    /**
     * vipLayout, accountLayout and vipInfoLayout are shown or hidden together in onOrderReceived
     * according to DetailHolder.isRestricted().
     */
    private LinearLayout vipLayout;
    private LinearLayout accountLayout;
    private LinearLayout vipInfoLayout;

    /**
     * Profile header views filled by updateUserInfo, which does nothing unless accountLayout,
     * avatarView, nameText and subtitleText are all non-null.
     */
    private ImageView avatarView;
    private TextView nameText;
    private TextView subtitleText;
    private Button loginButton;

    private ImageView vipIcon;
    private TextView vipTimeText;

    /**
     * Created in buildGroupList and null before that, so updateInviteVisibility and onEvent both
     * check it before use.
     */
    private QMUICommonListItemView inviteItem;
    /**
     * Despite its name, this list entry opens NameFormatActivity; onResume rewrites its detail
     * text each time the page returns.
     */
    private QMUICommonListItemView versionItem;
    private QMUIGroupListView groupListView;
    /**
     * Taken from getContext() in createView; the list builders and the legal-link listeners use
     * it, so it is null until the view has been created.
     */
    private Context context;


    /**
     * Opens LoginInfoActivity through the host activity and silently does nothing while the
     * fragment is detached, because getActivity() is then null.
     */
    private void openLogin() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), LoginInfoActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Starts AboutActivity, then records an about_page event whose action is about_click;
     * openSetting and openFeedback use the same event name with their own action values.
     */
    private void openAbout() {
        startActivity(new Intent(getActivity(), AboutActivity.class));

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "about_click");
        EventTracker.track("about_page", map);
    }

    /**
     * Handler for the invite entry. It does nothing under region restriction, where
     * updateInviteVisibility also hides the entry. Otherwise a signed-out user gets
     * SessionCleaner's clean() and a signed-in user gets InviteActivity.
     */
    private void openInviteOrLogin() {
        if (DetailHolder.isRestricted()) {
            return;
        }

        if (!LoginManager.getInstance().isLoggedIn()) {
            SessionCleaner.getInstance().clean();
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), InviteActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Header tap: a signed-out user gets SessionCleaner's clean(), and a signed-in user is sent to
     * LoginInfoActivity through openLogin.
     */
    private void onAccountClick() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            SessionCleaner.getInstance().clean();
        } else {
            openLogin();
        }
    }

    /**
     * Delegates to AppActions with the "rate" key and a null second argument; openUpdate does the
     * same with "update".
     */
    private void openRate() {
        AppActions.launch(getActivity(), null, "rate");
    }

    private void openSetting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "setting_click");
        EventTracker.track("about_page", map);
    }

    private void openUpdate() {
        AppActions.launch(getActivity(), null, "update");
    }

    /**
     * Opens NameFormatActivity only when the fragment is attached; the debug entry in
     * buildGroupList opens the same screen without this check.
     */
    private void openNameFormat() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), NameFormatActivity.class);
            getActivity().startActivity(intent);
        }
    }

    private void openFeedback() {
        startActivity(new Intent(getActivity(), FeedbackActivity.class));

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "feedback_click");
        EventTracker.track("about_page", map);
    }


    /**
     * Fills the legal footer when FeatureFlags allows it; otherwise the whole privacyLayout is
     * hidden and none of these listeners are attached. Either way it ends by writing a first
     * version string with no order.
     */
    private void bindAboutLinks() {
        if (!FeatureFlags.isAboutHidden()) {
            privacyLayout.setVisibility(View.VISIBLE);

            // Each link label is the string resource wrapped in 《 》 brackets. For example, a
            // resource "Privacy" shows as 《Privacy》.
            privacyText.setText("《" + BaseApplication.getContext().getResources().getString(com.github.zalvetra.R.string.about_app_privacy) + "》");
            privacyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    // All three links open PrivacyActivity. Each one passes its own value (1, 2 or
                    // 3) under KEY_DISPLAY_HTML, so the single activity can tell which link was
                    // tapped.
                    intent.putExtra("KEY_DISPLAY_HTML", 1);
                    startActivity(intent);
                }
            });
            userAgreementText.setText("《" + BaseApplication.getContext().getResources().getString(com.github.zalvetra.R.string.about_user_agreement) + "》");
            userAgreementText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("KEY_DISPLAY_HTML", 2);
                    startActivity(intent);
                }
            });

            disclaimerText.setText("《" + BaseApplication.getContext().getResources().getString(com.github.zalvetra.R.string.about_disclaimer) + "》");
            disclaimerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("KEY_DISPLAY_HTML", 3);
                    startActivity(intent);
                }
            });

            // Returning true consumes the long press, so releasing the finger after the device
            // info appears does not also fire the privacy click.
            privacyText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    DeviceInfoHelper.showDeviceInfo(getActivity());
                    return true;
                }
            });

            icpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a fixed public web page in WebviewActivity through getActivity(),
                    // which is not null-checked here.
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra("URL", "https://beian.miit.gov.cn/");
                    getActivity().startActivity(intent);
                }
            });
        } else {
            privacyLayout.setVisibility(View.GONE);
        }

        // With a null order, updateVersionText appends no V or v marker. bindVipArea, which runs
        // next in createView, rewrites the text once an order is known.
        updateVersionText(null);
    }

    /**
     * Builds up to five QMUI sections in a fixed top-to-bottom order: invite; guide and settings;
     * feedback and rate; optional update plus about; and a debug section. Each entry is capped at
     * 50dp high.
     */
    @SuppressLint("ResourceAsColor")
    private void buildGroupList() {
        // Converts 50dp to pixels once and reuses it as the max height of every entry below.
        int dp50 = ScreenUtils.dp2px(context,50);
        QMUIGroupListView.Section section;

        {
            section = QMUIGroupListView.newSection(context);

            inviteItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.name_invite));
            inviteItem.setImageDrawable(getResources().getDrawable(R.drawable.ic_two_woman));
            inviteItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            inviteItem.setTipPosition(QMUICommonListItemView.TIP_POSITION_LEFT);
            inviteItem.setMaxHeight(dp50);
            // The invite entry always starts with a red dot; nothing shown here clears it.
            inviteItem.showRedDot(true);


            section.addItemView(inviteItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInviteOrLogin();
                }
            });

            int sideDp20 = ScreenUtils.dp2px(context,20);
            // Icon width is 20dp in pixels, and -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so icon
            // height follows the drawable.
            section.setLeftIconSize(sideDp20, -2);
            int sideDp2 = getResources().getDimensionPixelSize(R.dimen.qmui_list_item_height_higher);
            // Indents separators between entries on both sides by QMUI's higher list-item height,
            // and the other sections repeat this same layout.
            section.setMiddleSeparatorInset(sideDp2, sideDp2);
            section.addTo(groupListView);

            // Runs right after the section is attached, so the invite entry is hidden from the
            // start under region restriction rather than only after the first order arrives.
            updateInviteVisibility();
        }

        {
            section = QMUIGroupListView.newSection(context);
            versionItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.name_guide));
            // Seeds the detail text with FileSizeFormat.format("", "v.gif"); onResume repeats the
            // same call.
            versionItem.setDetailText(FileSizeFormat.format("", "v.gif"));
            versionItem.setImageDrawable(getResources().getDrawable(R.drawable.ic_gif_format));
            versionItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            versionItem.setTipPosition(QMUICommonListItemView.TIP_POSITION_LEFT);
            versionItem.setMaxHeight(dp50);

            section.addItemView(versionItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNameFormat();
                }
            });


            QMUICommonListItemView item3 = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.name_setting));
            item3.setImageDrawable(getResources().getDrawable(R.drawable.ic_setting));
            item3.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            item3.setMaxHeight(dp50);
            section.addItemView(item3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSetting();
                }
            });

            int sideDp20 = ScreenUtils.dp2px(context,20);
            section.setLeftIconSize(sideDp20, -2);
            int sideDp2 = getResources().getDimensionPixelSize(R.dimen.qmui_list_item_height_higher);
            section.setMiddleSeparatorInset(sideDp2, sideDp2);
            section.addTo(groupListView);
        }

        {
            section = QMUIGroupListView.newSection(context);

            QMUICommonListItemView item4 = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.name_feedback));
            item4.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            item4.setImageDrawable(getResources().getDrawable(R.drawable.ic_feedback));
            item4.setMaxHeight(dp50);
            section.addItemView(item4, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFeedback();
                }
            });


            QMUICommonListItemView item6 = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.name_rate));
            item6.setImageDrawable(getResources().getDrawable(R.drawable.ic_star));
            item6.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            item6.setMaxHeight(dp50);
            section.addItemView(item6, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openRate();
                }
            });

            int sideDp20 = ScreenUtils.dp2px(context,20);
            section.setLeftIconSize(sideDp20, -2);
            int sideDp2 = getResources().getDimensionPixelSize(R.dimen.qmui_list_item_height_higher);
            section.setMiddleSeparatorInset(sideDp2, sideDp2);
            section.addTo(groupListView);
        }

        {
            section = QMUIGroupListView.newSection(context);

            // Offer an update entry only when the configured version is newer than this build
            int verCode = ConfigManager.getInstance().getInt("appVersion");
            if(verCode > 322) {
                // The remote version code is inserted as text into the check_update_link format.
                // For example, a config value of 330 passes "330" as the argument.
                String title = String.format(Locale.US, BaseApplication.getContext().getResources().getString(R.string.check_update_link), verCode + "");
                QMUICommonListItemView check = groupListView.createItemView(title);
                check.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
                check.setImageDrawable(getResources().getDrawable(R.drawable.ic_easy_pay));
                check.setTipPosition(QMUICommonListItemView.TIP_POSITION_LEFT);
                check.showRedDot(true);
                check.setMaxHeight(dp50);

                section.addItemView(check, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUpdate();
                    }
                });
            }


            QMUICommonListItemView aboutItem = groupListView.createItemView(BaseApplication.getContext().getResources().getString(R.string.name_about));
            aboutItem.setImageDrawable(getResources().getDrawable(R.drawable.ic_about_v2));
            aboutItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            aboutItem.setMaxHeight(dp50);
            section.addItemView(aboutItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAbout();
                }
            });

            int sideDp20 = ScreenUtils.dp2px(context,20);
            section.setLeftIconSize(sideDp20, -2);
            int sideDp2 = getResources().getDimensionPixelSize(R.dimen.qmui_list_item_height_higher);
            section.setMiddleSeparatorInset(sideDp2, sideDp2);
            section.addTo(groupListView);
        }


        {
            section = QMUIGroupListView.newSection(context);
            // The whole fifth section, including the addTo call, sits inside this check, so
            // non-debuggable builds add no debug section at all.
            if (BaseApplication.isDebuggable()) {
                QMUICommonListItemView item1 = groupListView.createItemView("edit_debug");
                section.addItemView(item1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds an ad-hoc DetailUnitConf and hands FileActionHelper a single
                        // item, which lets the editing path run without going through the normal
                        // file list.
                        final DetailUnitConf conf = new DetailUnitConf();
                        conf.setType(999);
                        conf.addFlag(5);
                        conf.setOutFileEndWith("a_debug");
                        conf.setTitle("debug");
                        conf.setIcon(R.drawable.ic_edit_debug);

                        File file = new File("/storage/emulated/0/DCIM/Camera/VID20191021200019.mp4");
                        VideoData fileData = new VideoData();
                        // When the sample file is absent, the empty VideoData created above is
                        // passed on unchanged instead of null.
                        fileData = file.exists() ? VideoData.fromFile(file, "/storage/emulated/0/DCIM/Camera/VID20191021200019.mp4") : fileData;

                        FileAdapter.ItemData itemData = new FileAdapter.ItemData();
                        itemData.fileData = fileData;
                        // The cast holds because a fragment's getContext() returns its host
                        // activity while attached.
                        FileActionHelper.handleFiles((Activity) context, conf, itemData, null);
                    }
                });
                QMUICommonListItemView debug1 = groupListView.createItemView("GIF命名");
                section.addItemView(debug1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), NameFormatActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
                QMUICommonListItemView debug2 = groupListView.createItemView("付费");
                section.addItemView(debug2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), NormalFilePickActivity.class);
                        // Configures the file picker for a single pick with no camera or image
                        // pager, a folder list, and only .m4s files listed; the result comes back
                        // with request code 1005.
                        intent.putExtra("KEY_IS_NEED_CAMERA", false);
                        intent.putExtra("KEY_IS_NEED_FOLDER_LIST", true);
                        intent.putExtra("KEY_IS_NEED_IMAGE_PAGER", false);
                        intent.putExtra("Suffix", new String[]{".m4s"});
                        intent.putExtra("MaxNumber", 1);
                        startActivityForResult(intent, 1005);
                    }
                });
                QMUICommonListItemView debug3 = groupListView.createItemView("登录");
                section.addItemView(debug3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SessionCleaner.getInstance().clean();
                    }
                });
                QMUICommonListItemView debug4 = groupListView.createItemView("激励视频");
                section.addItemView(debug4, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().startActivity(new Intent(getActivity(), RewardAdActivity.class));
                    }
                });


                int sideDp20 = ScreenUtils.dp2px(context,20);
                section.setLeftIconSize(sideDp20, -2);
                int sideDp2 = getResources().getDimensionPixelSize(R.dimen.qmui_list_item_height_higher);
                section.setMiddleSeparatorInset(sideDp2, sideDp2);
                section.addTo(groupListView);
            }
        }
    }


    /**
     * Attaches header listeners. Both views are null-checked because the layout may omit them.
     */
    private void bindClickListeners() {
        if (accountLayout != null) {
            accountLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAccountClick();
                }
            });
        }
        if (loginButton != null) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLogin();
                }
            });
        }
    }

    /**
     * Makes the VIP area open the pay screen with a source tag and records a pay_click event. It
     * then applies the currently stored order at once, so the page is filled without waiting for
     * the next callback.
     */
    private void bindVipArea() {
        vipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayNavigator.openVip(getActivity(), "ME_PAGE_VIP_AREA");

                HashMap<String, String> map = new HashMap<>();
                map.put("refer", "me_fragment");
                EventTracker.track("pay_click", map);
            }
        });

        onOrderReceived(LoginManager.getInstance().getOrder());
    }

    /**
     * Builds the footer text from the app_version format with the current four-digit year, an
     * order marker and a fixed suffix. For example, a null order gives format + "3.2.2X", a code
     * of 200 gives format + "V3.2.2X", and any other code gives format + "v3.2.2X".
     */
    private void updateVersionText(UserOrderModel order) {
        final String suffix = "3.2.2X";

        String finalVersion = String.format(BaseApplication.getContext().getResources().getString(R.string.app_version),
                new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date()))
                + (order != null ? (order.getCode() == 200 ? "V" : "v") : "") + suffix;
        versionText.setText(finalVersion);
    }


    /**
     * Hides the invite entry whenever DetailHolder reports region restriction and shows it
     * otherwise. It is called from buildGroupList, onOrderReceived and onResume so the entry
     * follows the current restriction state.
     */
    private void updateInviteVisibility() {
        if (inviteItem == null) {
            return;
        }
        inviteItem.setVisibility(DetailHolder.isRestricted() ? View.GONE : View.VISIBLE);
    }


    /**
     * Fills the profile header from an order. A null order leaves the header as it was, because
     * the early return happens before any text is set.
     */
    @SuppressLint("CheckResult")
    public void updateUserInfo(UserOrderModel order) {
        if (accountLayout == null || avatarView == null
                || nameText == null || subtitleText == null) {
            return;
        }

        if (order == null) {
            return;
        }

        boolean isLogined = LoginManager.getInstance().isLoggedIn();
        // A released order records the sign-out flag in PrefsManager; later code in this method
        // also treats it as signed out.
        if (order.isRelease()) {
            PrefsManager.getInstance().putBoolean("APP_IS_LOGIN_OUT_ACCOUT", true);
        }

        String name, subTitle;
        // The signed-in look needs all three conditions: a login session, an order that is not
        // released, and a non-empty avatar URL. A missing avatar URL alone falls back to the
        // sign-in prompt.
        if (isLogined && !order.isRelease() && !TextUtils.isEmpty(order.getHeadimgUrl())) {
            name = "" + order.getNickName();
            // submit() loads the avatar without binding it to a view, so the drawable is applied
            // by hand in onResourceReady.
            Glide.with(BaseApplication.getContext()).load(order.getHeadimgUrl()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @SuppressLint("CheckResult")
                @Override
                public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Sets the avatar from a Runnable posted to BackgroundExecutor's handler, not
                    // inside the Glide callback itself.
                    BackgroundExecutor.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            avatarView.setImageDrawable(resource);
                        }
                    });

                    // Returning false in both callbacks leaves Glide's normal result handling in
                    // place.
                    return false;
                }
            }).submit();
            subTitle = "已第三方微信登录";
        } else {
            name = "请登录账号";
            subTitle = "点击立刻微信登录";
            // The signed-out branch resets the avatar to the local placeholder, so a previously
            // loaded avatar does not linger.
            avatarView.setImageResource(R.drawable.me_ico_log);
        }

        nameText.setText(name);
        subtitleText.setText(subTitle);
    }

    /**
     * Inflates the page and wires it up. The helper calls must stay in this order: buildGroupList
     * creates inviteItem before onOrderReceived reads it, and bindVipArea runs last so its order
     * data overwrites the placeholder version text.
     */
    @Override
    protected View createView() {
        Logger.log("MeFragment", "onCreateView");
        context = getContext();
        // Registers before any view exists. onEvent handles this by ignoring invite events until
        // inviteItem has been built.
        EventBus.getDefault().register(this);

        // The root is inflated without a parent, and the cast requires metab_fragment's root
        // element to be a FrameLayout.
        View root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.metab_fragment, null);

        topBar = root.findViewById(R.id.topbar);

        groupListView = (QMUIGroupListView) root.findViewById(R.id.groupListView);

        versionText = (TextView) root.findViewById(R.id.version);
        icpText = (TextView) root.findViewById(R.id.about_app_icp);
        privacyLayout = (LinearLayout) root.findViewById(R.id.about_item_privacy_lay);
        privacyText = (TextView) root.findViewById(R.id.about_app_privacy);
        userAgreementText = (TextView) root.findViewById(R.id.about_user_agreement);
        disclaimerText = (TextView) root.findViewById(R.id.about_disclaimer);
        // 用户信息
        vipLayout = (LinearLayout) root.findViewById(R.id.vipLay);
        accountLayout = (LinearLayout) root.findViewById(R.id.account_layout);
        avatarView = (ImageView) root.findViewById(R.id.avatarView);
        nameText = (TextView) root.findViewById(R.id.name);
        subtitleText = (TextView) root.findViewById(R.id.subtitle);
        loginButton = (Button) root.findViewById(R.id.login_button);

        vipInfoLayout = (LinearLayout) root.findViewById(R.id.vip_info_layout);
        vipIcon = (ImageView) root.findViewById(R.id.vip_icon);
        vipTimeText = (TextView) root.findViewById(R.id.vip_time_text);

        bindClickListeners();
        buildGroupList();
        bindAboutLinks();
        bindVipArea();

        return root;
    }

    /**
     * Receives invite reward info from EventBus. The description is saved through UserInfo and
     * appended to the invite entry's title, but only when the event, its info and the list entry
     * all exist; otherwise nothing is saved.
     */
    @Subscribe
    public void onEvent(InviteEvent event) {
        if (event != null && event.info != null && inviteItem != null) {
            UserInfo.saveInviteDesc(event.info.invite_award_desc);
            // A non-empty description adds a dash before it. For example, "Get 3 days" turns the
            // title into name_invite + "-Get 3 days", and an empty one leaves the plain title.
            String viteStr = TextUtils.isEmpty(event.info.invite_award_desc) ? "" : "-" + event.info.invite_award_desc;
            inviteItem.setText(BaseApplication.getContext().getResources().getString(R.string.name_invite) + viteStr);
        }
    }


    /**
     * Only forwards to BaseFragment, with nothing added here.
     */
    @Override
    public void recordEndTime(int hashCode) {
        super.recordEndTime(hashCode);
    }

    /**
     * Applies a new order to the page. It updates the VIP icon and remaining-time text, the
     * visibility of the VIP, account and info areas, the invite entry, the version marker and the
     * profile header, then records whether the VIP area ended up visible.
     */
    @Override
    public void onOrderReceived(UserOrderModel order) {
        // The base class sees the order first, including null orders that return early below.
        super.onOrderReceived(order);

        if (order == null || vipLayout == null) {
            Logger.log("MeFragment", "updateUserOrder is return");
            return;
        }

        boolean isPayed = order.isPayed();
        // The selected state of the icon reflects payment, so the drawable's selected state shows
        // the paid look.
        vipIcon.setSelected(isPayed);
        if (isPayed) {
            // Paid users see remaining time in the primary color; unpaid users see the open-VIP
            // prompt in the muted color.
            vipTimeText.setText("剩余" + TimeFormat.format(order.getTimeLeft()));
            vipTimeText.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        } else {
            vipTimeText.setText(getActivity().getResources().getString(R.string.me_vip_pay_to_open));
            vipTimeText.setTextColor(getActivity().getResources().getColor(R.color.color_9b8f7b));
        }

        boolean isAreaLimited = DetailHolder.isRestricted();
        if (isAreaLimited) {
            vipLayout.setVisibility(View.GONE);
            accountLayout.setVisibility(View.GONE);
            vipInfoLayout.setVisibility(View.GONE);
            // Under restriction, a matching channel brings the VIP and account areas back, while
            // vipInfoLayout stays hidden.
            if (UserInfo.getChannel().equals("VIVO_A")) {
                vipLayout.setVisibility(View.VISIBLE);
                accountLayout.setVisibility(View.VISIBLE);
            }
        } else {
            vipLayout.setVisibility(View.VISIBLE);
            accountLayout.setVisibility(View.VISIBLE);
            vipInfoLayout.setVisibility(View.VISIBLE);
        }

        // Restriction is read again here because it may have changed since the list was built.
        updateInviteVisibility();

        updateVersionText(order);
        updateUserInfo(order);

        HashMap<String, String> map = new HashMap<>();
        // Reads visibility after the restriction rules above, so the event reports what the user
        // actually sees: 1 for visible, 0 otherwise.
        map.put("isShowVip", vipLayout.getVisibility() == View.VISIBLE ? "1" : "0");
        EventTracker.track("user_order", map);
    }


    /*******************************************************************************************************************
     *
     * #### LifeCycle ####
     *
     *******************************************************************************************************************/
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in createView, so the destroyed fragment stops receiving
        // InviteEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applied on every resume, so a restriction change or a new detail value made while
        // another screen was in front shows up here.
        updateInviteVisibility();
        versionItem.setDetailText(FileSizeFormat.format("", "v.gif"));
    }

    @Override
    public void onClick(View v) {

    }
}
