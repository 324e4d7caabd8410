package com.drarinex.taltavio.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarinex.apprecommend.netgif.NetGifMainActivity;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.ad.AdLoader;
import com.drarinex.common.ad.AdManager;
import com.drarinex.taltavio.activity.main.maintab.MainFragment;
import com.drarinex.taltavio.activity.main.metab.MeFragment;
import com.drarinex.taltavio.activity.main.outgiftab.OutGifTabFragment;
import com.drarinex.taltavio.activity.main.outvideotab.OutVideoTabFragment;
import com.drarinex.taltavio.base.BaseFragment;
import com.drarinex.taltavio.base.BaseFragmentActivity;
import com.drarinex.taltavio.outbox.ui.OutboxListActivity;
import com.drarinex.pay.model.UserOrderModel;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import report.EventTracker;
import util.StatusBarUtils;
import util.UpdateDialogs;
import util.VersionUtils;

import manager.DetailHolder;
import manager.UserInfoManager;

import navigation.PayNavigator;

import display.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import event.UserEvent;

import executor.BackgroundExecutor;

import dialog.ExitDialog;

import event.RestartAppEvent;
import event.SwitchTabEvent;

import logging.Logger;

import feature.FeatureGate;

import feature.DetailDataUtils;

import settings.ConfigManager;
import settings.PrefsManager;

import event.OrderEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppMainActivity extends BaseFragmentActivity {
    /**
     * Keyed by tab index 0 to 3 and filled in onCreate; being static, the map is shared by every
     * instance, and each onCreate overwrites the same four keys.
     */
    private static HashMap<Integer, String> titles = new HashMap<>();
    private ImageView vipIcon;
    private ImageView outboxIcon;
    private QMUITabSegment tabSegment;
    private QMUITopBar topBar;
    private ViewPager viewPager;
    /**
     * This one list backs the pager adapter, selectFragment, updateVipState and onDestroy, so its
     * order defines the page indices.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private MainPagerAdapter pagerAdapter;
    /**
     * Holds this activity itself; several handlers cast it back to Activity.
     */
    private Context context;
    /**
     * 是否触发退出对话框{@link #exitPrompted}
     */
    private boolean exitPrompted=false;
    private RelativeLayout netGifEntrance;
    private TextView titleView;

    /**
     * finishAffinity closes this activity and the ones below it in the task, then System.exit ends
     * the process.
     */
    private void exitApp(){
        finishAffinity();
        System.exit(0);
    }

    /**
     * The add order fixes the page index (0 MainFragment, 1 OutGifTabFragment, 2
     * OutVideoTabFragment, 3 MeFragment) and must stay in step with the titles keys and the tab
     * order in initTabSegment.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new OutGifTabFragment());
        fragments.add(new OutVideoTabFragment());
        fragments.add(new MeFragment());
    }

    private void showStartupDialog() {
        System.currentTimeMillis();
        // When the feature gate returns true, the startup dialog is skipped.
        if (FeatureGate.b("NJr95PNqU4vPjjE4g74/2kS5KdY=")) {
            return;
        }
        UpdateDialogs.showStartup((Activity)context);
    }

    /**
     * An empty or "default" config value means no forced update and only logs. Any other value
     * shows the must-update dialog only when VersionUtils reports it as newer than the installed
     * version.
     */
    private void checkMustUpdate() {
        String appMustUpdatedVersion = ConfigManager.getInstance().getString("appMustUpdate");
        if (TextUtils.isEmpty(appMustUpdatedVersion) || "default".equals(appMustUpdatedVersion)) {
            Logger.info("app appMustUpdate_default config is default or null! config :" + appMustUpdatedVersion);
            return;
        }
        if (VersionUtils.isNewerThanCurrent(appMustUpdatedVersion)) {
            UpdateDialogs.showMustUpdate((Activity)context);
        }
    }

    private void initTabSegment() {
        tabSegment.E();
        tabSegment.setSelectNoAnimation(true);
        int textSize = ScreenUtils.dp2px(context, 14);
        int WIDTH = ScreenUtils.dp2px(context, 32);
        int HEIGHT = ScreenUtils.dp2px(context, 1);
        // One builder is reused for all four tabs, so each block below passes its own two
        // drawables and title before a(...) produces the tab.
        QMUITabBuilder builder = tabSegment.I()
                .n(textSize, textSize)
                .h(WIDTH, WIDTH)
                .k(HEIGHT, HEIGHT, HEIGHT)
                .d(Gravity.CENTER);

        //set tab segment background
        tabSegment.setBackgroundColor(BaseApplication.getContext().getResources().getColor(2131034141));

        QMUITab tab0 = builder
                .g(ContextCompat.getDrawable(BaseApplication.getContext(), 2131558483))
                .j(ContextCompat.getDrawable(BaseApplication.getContext(), 2131558484))
                .m(titles.get(0))
                .e(1)
                .a(BaseApplication.getContext());
        // Tabs are appended in order, so a tab's position equals its fragment index and its titles
        // key.
        tabSegment.p(tab0);

        QMUITab tab1 = builder
                .g(ContextCompat.getDrawable(BaseApplication.getContext(), 2131558427))
                .j(ContextCompat.getDrawable(BaseApplication.getContext(), 2131558427))
                .m(titles.get(1))
                .e(1)
                .a(BaseApplication.getContext());
        tabSegment.p(tab1);

        QMUITab tab2 = builder
                .g(ContextCompat.getDrawable(BaseApplication.getContext(), 2131558407))
                .j(ContextCompat.getDrawable(BaseApplication.getContext(), 2131558408))
                .m(titles.get(2))
                .e(1)
                .a(BaseApplication.getContext());
        tabSegment.p(tab2);

        QMUITab tab3 = builder
                .g(ContextCompat.getDrawable(BaseApplication.getContext(), 2131558479))
                .j(ContextCompat.getDrawable(BaseApplication.getContext(), 2131558480))
                .m(titles.get(3))
                .e(1)
                .a(BaseApplication.getContext());
        tabSegment.p(tab3);
        tabSegment.A();
    }

    private void initTopBar() {
        //Add the default position title name
        topBar.D(titles.get(0));
        String vipTitleTxt = BaseApplication.getContext().getResources().getString(2131755526);
        titleView.setText(vipTitleTxt);
        // The click does nothing unless the isShowNetGifEntrance config flag is true at click
        // time.
        netGifEntrance.setOnClickListener(view -> {
            if(ConfigManager.getInstance().getBoolean("isShowNetGifEntrance")){
                Intent intent = new Intent(context, NetGifMainActivity.class);
                context.startActivity(intent);
                HashMap<String,String> map  = new HashMap<>();
                map.put("netgif","topbar_click_into_net_gif_hot");
                EventTracker.track("page_click",map);
            }
        });
        vipIcon.setOnClickListener(view -> {
            PayNavigator.openVip((Activity) context, "MAIN_PAGE_TOP_VIP_ICON");
            HashMap<String, String> map = new HashMap<>();
            map.put("refer", "main_title_bar");
            EventTracker.track("pay_click", map);
        });
        // Returning true on ACTION_DOWN keeps the rest of the gesture for this view. The icon is
        // dimmed while pressed, and on release performClick runs the click listener set just
        // above.
        vipIcon.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(0.7f);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1.0f);
                    v.performClick();
                    return true;
            }
            return false;
        });
        outboxIcon.setOnClickListener(view -> {
            Intent intent = new Intent(context, OutboxListActivity.class);
            context.startActivity(intent);
            HashMap<String, String> map = new HashMap<>();
            map.put("outbox_task", "main_title_bar");
            EventTracker.track("page_click", map);
        });
    }

    private void initUserInfo() {
        // User info is refreshed only once the privacy-dialog preference is true; before that,
        // nothing is loaded here.
        if (PrefsManager.getInstance().getBoolean("APP_IS_SHOWED_PRIVACY_DIALOG")) {
            UserInfoManager.getInstance().refresh();
            Logger.info("AppMainActivity", "initUserInfo success");
        }
    }

    private void initViewPager() {
        // Keeps up to two pages on each side of the current one. With four pages, selecting page 0
        // keeps pages 1 and 2, while page 3 may be dropped.
        viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabSegment.O(viewPager, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each selection updates the fragments' timing calls and the title together.
                selectFragment(i);
                setTopBarTitle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Example with four fragments and i = 1: fragment 1 gets recordEndTime(1), while fragments 0,
     * 2 and 3 each get recordStartTime().
     */
    private void selectFragment(int i) {
        for (int j = 0; j < fragments.size(); j++) {
            BaseFragment fragment = fragments.get(j);
            if (j == i) {
                fragment.recordEndTime(i);
            } else {
                fragment.recordStartTime();
            }
        }
    }

    /**
     * Both the exit button and a back press inside the dialog end the process; only onCancel
     * clears exitPrompted, so back on the first tab can show the dialog again.
     */
    private void showExitDialog() {
        ExitDialog.ExitDialogBuilder builder = new ExitDialog.ExitDialogBuilder(this);
        builder.setCallback(new ExitDialog.ExitDialogBuilder.ExitDialogCallback() {
            @Override
            public void onExit() {
                Logger.info("onExit");
                exitApp();
            }

            @Override
            public void onCancel() {
                Logger.info("onCancel");
                exitPrompted=false;
            }
        });
        ExitDialog prompDialog = builder.create();
        prompDialog.setBackPressListener(new ExitDialog.BackPressListener() {
            @Override
            public void onBackPressed() {
                exitApp();
            }
        });
        prompDialog.show();
    }

    private void setTopBarTitle(int i) {
        // Indices outside 0 to 3 get null from the map.
        topBar.D(titles.get(i));
    }

    public int getCurrentPageIndex() {
        // Returns 0 before onCreate has found the pager.
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        return 0;
    }

    /**
     * Only the refer value "notification" acts, switching to tab 1. It is called from both
     * onCreate and onNewIntent, so a relaunch of an existing instance is handled too.
     */
    public void handleOpenIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String referStr = intent.getStringExtra("KEY_OPEN_REFER");
        if ("notification".equals(referStr)) {
            onEvent(new SwitchTabEvent(1));
        }
    }

    public void updateVipState(UserOrderModel userOrderModel) {
        // A null order is ignored entirely. Otherwise the icon's selected state mirrors isPayed,
        // the icon is hidden while the app is in review, and every fragment receives the order.
        if (userOrderModel != null) {
            if (vipIcon != null) {
                vipIcon.setSelected(userOrderModel.isPayed());
            }
            if (DetailHolder.isInReview()) {
                vipIcon.setVisibility(View.GONE);
            } else {
                vipIcon.setVisibility(View.VISIBLE);
            }
            Logger.info("AppMainActivity",
                    "vip top icon visiable:" + vipIcon.getVisibility() + " is app in review:" + DetailHolder.isInReview());
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onOrderReceived(userOrderModel);
            }
        }
    }

    @Subscribe
    public void onEvent(UserEvent event) {

    }

    @Subscribe
    public void onEvent(SwitchTabEvent event) {
        // The switch is posted to BackgroundExecutor's handler. An index at or beyond the tab
        // count (for example 5 with four tabs) is dropped.
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (event != null) {
                    int pageIndex = event.index;
                    if (tabSegment != null && tabSegment.getTabCount() > pageIndex) {
                        tabSegment.G(pageIndex);
                    }
                }
            }
        });
    }

    /**
     * Finishes only this activity; the process is left running.
     */
    @Subscribe
    public void onEvent(RestartAppEvent event) {
        Logger.info("AppMainActivity Receive RestartAppEvent do onDestory");
        finish();
    }

    @Subscribe
    public void onEvent(OrderEvent event) {
        // Posted like the tab switch; updateVipState already ignores a null order, and the
        // tracking event is sent only when an order exists, e.g. info "true | <code>".
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (event != null) {
                    updateVipState(event.order);
                    if (event.order != null) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("info", event.order.isPayed() + " | " + event.order.getCode());
                        EventTracker.track("user_order", map);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // From page 2, back goes to page 1, then to page 0, and then to the exit dialog.
        // super.onBackPressed runs only while tabSegment has not yet been looked up.
        if (tabSegment != null) {
            int pageIndex = getCurrentPageIndex();
            if (pageIndex != 0) {
                tabSegment.G(pageIndex - 1);
            } else {
                if(!exitPrompted){
                    showExitDialog();
                    exitPrompted=true;
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.info("onCreate");
        // Runs before super.onCreate, ahead of any fragment or view setup.
        DetailDataUtils.init();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);                                // register with the event bus
        context = this;
        StatusBarUtils.setColor(this, getResources().getColor(2131034143));
        // The titles must be filled before initTopBar and initTabSegment read them.
        titles.put(0, BaseApplication.getContext().getResources().getString(2131755329));
        titles.put(1, BaseApplication.getContext().getResources().getString(2131755241));
        titles.put(2, BaseApplication.getContext().getResources().getString(2131755199));
        titles.put(3, BaseApplication.getContext().getResources().getString(2131755353));

        setContentView(2131427358);
        showStartupDialog();

        tabSegment = (QMUITabSegment) findViewById(2131231808);
        topBar = (QMUITopBar) findViewById(2131231339);
        vipIcon = (ImageView) findViewById(2131232025);
        outboxIcon = (ImageView) findViewById(2131231823);
        netGifEntrance=findViewById(2131231691);
        titleView=findViewById(2131231080);
        viewPager = (ViewPager) findViewById(2131232013);

        // initFragments has to come before initViewPager, whose adapter reads the list.
        // handleOpenIntent comes after the tabs exist, so the tab-count check in the
        // SwitchTabEvent handler can pass.
        initFragments();
        initTopBar();
        initTabSegment();
        initViewPager();
        initUserInfo();
        handleOpenIntent(getIntent());
        AdManager.getInstance().loadFeedAd(null);
        AdLoader.getInstance().preload(this, null);

        checkMustUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each fragment's onDestroy is called directly and the list is then cleared, so the
        // adapter's count drops to 0.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) != null) {
                fragments.get(i).onDestroy();
            }
        }
        fragments.clear();
        // 反注册 EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleOpenIntent(intent);
        Logger.info("onNewIntent");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads the outer fragments list directly, so its count always equals that list's current
     * size.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            if (position < fragments.size()) {
                return fragments.get(position);
            }
            return null;
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged and rebuild them.
            return POSITION_NONE;
        }
    }
}
