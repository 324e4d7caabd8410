/*
 * Lets the user switch between logged-in and logged-out states, kept as a boolean preference under
 * "APP_IS_LOGIN_OUT_ACCOUT" where true means logged out. onCreate binds the two buttons and shows
 * only the one that matches the stored flag. Tapping login clears the flag at once, while tapping
 * logout first asks for confirmation in a dialog. Both paths end in logoutAccount, which saves the
 * flag, posts a UserEvent on the default EventBus and closes the screen.
 */
package com.drarinex.common.activity;

import com.drarinex.common.R;
import settings.PrefsManager;
import lib.dialog.core.fragment.OperationDialogFragment;
import lib.dialog.core.listener.OnDialogButtonClickListener;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;

public class LoginInfoActivity extends QMUIActivity implements View.OnClickListener{

    private QMUITopBarLayout mTopBar;
    private Button mLoginInBtn;
    private Button mLoginOutBtn;

    /**
     * The flag is written before the event is posted, so any subscriber that reads the preference
     * while handling it gets the new value. The screen finishes right after, so the buttons are
     * never refreshed here.
     */
    private void logoutAccount(boolean isLogout) {
        PrefsManager.getInstance().putBoolean("APP_IS_LOGIN_OUT_ACCOUT", isLogout);
        EventBus.getDefault().post(new event.UserEvent());
        finish();
    }

    /**
     * Hides both buttons, then shows exactly one of them: the login button when the flag is true
     * (logged out), otherwise the logout button.
     */
    private void refreshButtons(){
        boolean isLogout = PrefsManager.getInstance().getBoolean("APP_IS_LOGIN_OUT_ACCOUT");
        mLoginInBtn.setVisibility(View.GONE);
        mLoginOutBtn.setVisibility(View.GONE);
        (isLogout ? mLoginInBtn : mLoginOutBtn).setVisibility(View.VISIBLE);
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle("账号管理");
        // Forces the bar's height to the top_bar_height dimension; the params are set back on the
        // view so the new height is applied.
        ViewGroup.LayoutParams layoutParams=mTopBar.getTopBar().getLayoutParams();
        layoutParams.height=getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Logging in needs no confirmation and clears the flag directly.
        if(id == R.id.login_in_btn) {
            logoutAccount(false);
        } else if (id == R.id.login_out_btn) {
            // Logging out is confirmed first. Only the positive button calls logoutAccount(true),
            // and both buttons dismiss the dialog.
            OperationDialogFragment mOperationDialogFragment;
            mOperationDialogFragment = OperationDialogFragment.newInstance("注销账号", "确定注销吗？", "是", "否");
            mOperationDialogFragment.setOnPositiveClickListener(new OnDialogButtonClickListener<OperationDialogFragment>() {
                @Override
                public boolean onClick(OperationDialogFragment fragment, View view2) {
                    fragment.dismiss();
                    logoutAccount(true);
                    return false;
                }
            });
            mOperationDialogFragment.setOnNegativeClickListener(new OnDialogButtonClickListener<OperationDialogFragment>() {
                @Override
                public boolean onClick(OperationDialogFragment fragment, View view2) {
                    fragment.dismiss();
                    return false;
                }
            });
            mOperationDialogFragment.show(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView, so the layout is inflated
        // with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_info_layout);
        mTopBar = (QMUITopBarLayout) findViewById(R.id.topbar);
        mLoginInBtn = (Button) findViewById(R.id.login_in_btn);
        mLoginOutBtn = (Button) findViewById(R.id.login_out_btn);
        mLoginInBtn.setOnClickListener(this);
        mLoginOutBtn.setOnClickListener(this);
        initTopBar();
        refreshButtons();
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // Returning true consumes the back key so the default handling does not run; the exit
        // animation slides this screen out to the right.
        if (key == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(key, event);
    }

}
