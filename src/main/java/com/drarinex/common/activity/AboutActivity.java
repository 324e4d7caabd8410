/*
 * Shows an about screen with a top bar and a group list of five policy items, plus one hidden item
 * for sending logs. Each policy item opens PrivacyActivity with its own integer page type and
 * records one tracking event. Long-pressing the third-party SDK item reveals the log item, and
 * clicking that item passes this activity to LogSender.sendLogs. onCreate applies the theme and
 * layout, finds the views, then builds the top bar and the list, and the back key closes the
 * screen with a custom transition.
 */
package com.drarinex.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import report.EventTracker;

import java.util.HashMap;

import display.ScreenUtils;

import logging.LogSender;

public class AboutActivity extends QMUIActivity implements OnClickListener {
    /**
     * Holds this activity itself, set in onCreate; the cast to Activity when sending logs relies
     * on that.
     */
    private Context context;

    private QMUITopBarLayout topBarLayout;
    private QMUIGroupListView groupListView;
    private QMUICommonListItemView contactItemView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick it up.
        setTheme(R.style.a);

        super.onCreate(savedInstanceState);
        context = this;

        setContentView(R.layout.a);

        topBarLayout = (QMUITopBarLayout) findViewById(R.id.f0);
        groupListView = (QMUIGroupListView) findViewById(R.id.a);

        initTopBar();
        initListView();
    }

    private void initTopBar() {
        topBarLayout.j().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBarLayout.o(BaseApplication.getContext().getResources().getString(R.string.f));
        // The top bar's height is replaced with R.dimen.b; setLayoutParams is what makes the view
        // take the new height, because editing the params object alone does not request a layout.
        ViewGroup.LayoutParams params = topBarLayout.getTopBar().getLayoutParams();
        params.height = context.getResources().getDimensionPixelSize(R.dimen.b);
        topBarLayout.getTopBar().setLayoutParams(params);
    }

    private void initListView() {
        // Every item below is handed together with its listener to partUserInfo.c, and
        // partUserInfo.e(groupListView) runs only at the end, after all six items.
        QMUIGroupListView.a_2 partUserInfo = QMUIGroupListView.f(context);
        partUserInfo.h(context.getResources().getDimensionPixelSize(R.dimen.a), context.getResources().getDimensionPixelSize(R.dimen.a));

        QMUICommonListItemView userPolicy = groupListView
                .e(BaseApplication.getContext().getResources().getString(R.string.d));
        userPolicy.setAccessoryType(1);
        partUserInfo.c(userPolicy, new OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPage(5);
            }

        });

        QMUICommonListItemView licensePolicy = groupListView
                .e(BaseApplication.getContext().getResources().getString(R.string.e));
        licensePolicy.setAccessoryType(1);
        partUserInfo.c(licensePolicy, new OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPage(6);
            }

        });

        QMUICommonListItemView privacyPolicy = groupListView
                .e(BaseApplication.getContext().getResources().getString(R.string.a));
        privacyPolicy.setAccessoryType(1);
        partUserInfo.c(privacyPolicy, new OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPage(1);
            }

        });

        QMUICommonListItemView childPrivacyPolicy = groupListView
                .e(BaseApplication.getContext().getResources().getString(R.string.h));
        childPrivacyPolicy.setAccessoryType(1);
        partUserInfo.c(childPrivacyPolicy, new OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPage(2);
            }

        });

        QMUICommonListItemView thirdPartySdk = groupListView
                .e(BaseApplication.getContext().getResources().getString(R.string.c));
        thirdPartySdk.setAccessoryType(1);
        partUserInfo.c(thirdPartySdk, new OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPage(3);
            }

        });

        // 长按显示隐藏的"发送日志"入口
        thirdPartySdk.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // This reads the field only when a long press happens, by which time
                // contactItemView has been assigned below; returning true consumes the long press.
                contactItemView.setVisibility(View.VISIBLE);
                return true;
            }
        });


        contactItemView = groupListView.e("将日志发给开发者");
        contactItemView.setAccessoryType(1);
        partUserInfo.c(contactItemView, new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogSender.sendLogs((Activity) context);
            }

        });
        // The item is hidden from the start, so it appears only after that long press, and nothing
        // in this class hides it again.
        contactItemView.setVisibility(View.GONE);

        // Converts 20 dp to pixels for the current screen density.
        int size = ScreenUtils.dp2px(context, 20);
        partUserInfo.g(size, ViewGroup.LayoutParams.WRAP_CONTENT);
        partUserInfo.e(groupListView);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The extra passes the page type unchanged to PrivacyActivity; the tracking event is the same
     * "privacy_click" action for all five items, so it does not record which page was opened.
     */
    private void openPrivacyPage(int htmlType) {
        Intent intent = new Intent(this, PrivacyActivity.class);
        intent.putExtra("KEY_DISPLAY_HTML", htmlType);
        startActivity(intent);

        HashMap<String, String> sa = new HashMap<>();
        sa.put("action", "privacy_click");
        EventTracker.track("about_page", sa);
    }

    /**
     * The back key finishes the screen, plays R.anim.b and R.anim.a as the transition and returns
     * true so the default back handling does not run as well; any other key goes to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(R.anim.b, R.anim.a);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
