/*
 * Shows an About screen with a top bar and a grouped list whose rows open the privacy policy, the
 * user agreement and the disclaimer. onCreate inflates the layout and binds the views through
 * ButterKnife, then builds the bar and the list, both of which use the bound fields. When
 * AppConfig.shouldHidePolicyItems() returns true, the section is still attached but holds no rows.
 * Each row opens PrivacyActivity with its own numeric page type and records a tracking event.
 */
package com.drarinex.taltavio.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.activity.PrivacyActivity;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseActivity;
import com.drarinex.taltavio.config.AppConfig;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import java.util.HashMap;

import report.EventTracker;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this activity. onCreate sets it before initList uses it to create the section.
     */
    private Context mContext;

    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.about_list)
    QMUIGroupListView mAboutGroupListView;

    @Override
    public void onClick(View v) {
    }

    /**
     * Builds a single section. Each row's label comes from a string resource read through the
     * application instance, and each row gets a chevron accessory.
     */
    private void initList() {
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(mContext);
        if (!AppConfig.shouldHidePolicyItems()) {
            QMUICommonListItemView privacyItem = mAboutGroupListView.createItemView(BaseApplication.getInstance().getResources().getString(R.string.about_app_privacy));
            privacyItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            QMUICommonListItemView agreementItem = mAboutGroupListView.createItemView(BaseApplication.getInstance().getResources().getString(R.string.about_user_agreement));
            agreementItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            QMUICommonListItemView disclaimerItem = mAboutGroupListView.createItemView(BaseApplication.getInstance().getResources().getString(R.string.about_disclaimer));
            disclaimerItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            // Rows are added in a fixed order, privacy, agreement and then disclaimer, and they
            // pass types 1, 2 and 3 to openPrivacyPage.
            section.addItemView(privacyItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPrivacyPage(1);
                }
            });
            section.addItemView(agreementItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPrivacyPage(2);
                }
            });
            section.addItemView(disclaimerItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPrivacyPage(3);
                }
            });
        }

        // Left icons are sized 20dp wide with wrap-content height. The section is added to the
        // list even when the policy rows were skipped and it is empty.
        section.setLeftIconSize(QMUIDisplayHelper.dp2px(this, 20), ViewGroup.LayoutParams.WRAP_CONTENT);
        section.addTo(mAboutGroupListView);
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle(BaseApplication.getInstance().getResources().getString(R.string.about_title));
        ViewGroup.LayoutParams layoutParams=mTopBar.getTopBar().getLayoutParams();
        layoutParams.height=getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }

    /**
     * Starts PrivacyActivity with type as the KEY_DISPLAY_HTML int extra, then tracks a
     * "privacy_click" action under "about_page". The tracked parameters are the same for every
     * type, so the event does not record which row was tapped.
     */
    private void openPrivacyPage(int type) {
        Intent intent = new Intent(this, PrivacyActivity.class);
        intent.putExtra("KEY_DISPLAY_HTML", type);
        startActivity(intent);
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "privacy_click");
        EventTracker.track("about_page", params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_about_layout);
        // Binding must come after setContentView because it looks the views up in the inflated
        // layout. It must also come before initTopBar and initList, which dereference the bound
        // fields.
        ButterKnife.bind(this);
        initTopBar();
        initList();
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // Consumes the back key and finishes with the slide-out-right animation instead of the
        // default exit.
        if (key == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(key, event);
    }

}
