/*
 * Shows a one-row settings screen with a switch that reads and writes the Discover ordering flag
 * held by DiscoverOrderConfig. ButterKnife fills the top bar and list fields from the layout in
 * onCreate, through the generated ProfileSettingActivity_ViewBinding, and only then are they
 * configured. The switch is the only control that changes state; tapping the row itself does
 * nothing.
 */
package com.drarinex.taltavio.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.app.config.DiscoverOrderConfig;
import com.drarinex.taltavio.base.BaseActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class ProfileSettingActivity extends BaseActivity implements View.OnClickListener {

    private Context context;

    /**
     * These fields are not private, because the generated binding class assigns them directly.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.setting_list)
    QMUIGroupListView mSettingGroupListView;

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle(getResources().getString(R.string.tab_setting));
    }

    private void initSettingList() {
        QMUIGroupListView.Section groupBuilder = QMUIGroupListView.newSection(context);
        QMUICommonListItemView itemSwitchLanguage = mSettingGroupListView.createItemView("Order Discover");
        itemSwitchLanguage.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
        itemSwitchLanguage.setOrientation(0);
        itemSwitchLanguage.setDetailText("Personal: Order Discover Features sort");
        // The initial checked state is set before the listener is attached, so loading the stored
        // value does not write it back through setEnabled.
        itemSwitchLanguage.getSwitch().setChecked(DiscoverOrderConfig.isEnabled());
        itemSwitchLanguage.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is saved straight away; there is no separate save step.
                DiscoverOrderConfig.setEnabled(isChecked);
            }
        });

        groupBuilder.addItemView(itemSwitchLanguage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the switch itself handles the toggle
            }
        });
        // Icons are sized at 20dp wide. The -2 height is the value of
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        int size = QMUIDisplayHelper.dp2px(context, 20);
        groupBuilder.setLeftIconSize(size, -2);
        groupBuilder.addTo(mSettingGroupListView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.home_setting_layout);
        // Must run after setContentView, because the binding looks up views in the inflated
        // layout. It must also run before the init methods, which use the bound fields.
        ButterKnife.bind(this);
        initTopBar();
        initSettingList();
    }

    /**
     * 触摸返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key by finishing with the slide-out animation and consuming the event.
        // Other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 如果返回键按下
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
