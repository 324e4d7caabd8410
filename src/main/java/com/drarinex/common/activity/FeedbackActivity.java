/*
 * Runs a feedback screen where the user types text and submits it through FeedbackApi, together
 * with the device id and the unit type passed in the starting intent. Submitting and opening the
 * feedback list both need a non-empty login token; without one they show a login dialog instead.
 * While the request runs the submit button stays disabled, and both callbacks move to the UI
 * thread to restore it and report the result with a toast and a tracking event. Users who are not
 * logged in also see a contact row and a mail row, both handled by the shared onClick.
 */
package com.drarinex.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import feedback.FeedbackApi;

import utils.DeviceUtils;
import report.EventTracker;
import utils.ToastUtils;

import java.util.HashMap;

import display.ColorUtils;

import account.PermissionUtils;
import userinfo.UserInfo;

/**
 * 反馈&投诉界面
 */
public class FeedbackActivity extends QMUIActivity implements View.OnClickListener {
    private Button submitButton;
    private RelativeLayout contactLayout;
    private Button contactButton;
    private RelativeLayout mailLayout;
    private Button mailButton;

    /**
     * Key under which the unit type is read from the starting intent and then forwarded to
     * FeedbackListActivity.
     */
    public static String EXTRA_UNIT_TYPE = "UNIT_TYPE";

    private EditText feedbackEditText;
    private int normalColor;
    private int pressedColor;

    private int disabledColor;
    private QMUISpanTouchFixTextView tipsTextView;
    private int hintColor;

    private String emptyText = "";
    /**
     * Stays -1 only when the intent has no extras; if there are extras but this key is missing,
     * Bundle.getInt returns 0.
     */
    private int unitType = -1;
    private QMUITopBarLayout topBarLayout;
    private QMUIGroupListView groupListView;
    /**
     * Fetched once in initViews and sent with every submission.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.a);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c);
        topBarLayout = (QMUITopBarLayout) findViewById(R.id.f0);
        feedbackEditText = (EditText) findViewById(R.id.m);
        tipsTextView = (QMUISpanTouchFixTextView) findViewById(R.id.F);
        submitButton = (Button) findViewById(R.id.d0);
        contactLayout = (RelativeLayout) findViewById(R.id.a0);
        contactButton = (Button) findViewById(R.id.Z);
        mailLayout = (RelativeLayout) findViewById(R.id.h);
        mailButton = (Button) findViewById(R.id.g);
        groupListView = (QMUIGroupListView) findViewById(R.id.S);

        normalColor = ContextCompat.getColor(this, R.color.a);
        pressedColor = ContextCompat.getColor(this, R.color.b);
        disabledColor = ColorUtils.getColor(this, R.color.e);
        hintColor = ColorUtils.getColor(this, R.color.e);

        if (getIntent() != null && getIntent().getExtras() != null)
            unitType = getIntent().getExtras().getInt(EXTRA_UNIT_TYPE);

        initTopBar();
        initViews();
    }

    private void copyToClipboard(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);

        // The toast confirms the copy with R.string.w; the clipboard service is obtained from the
        // application context rather than from this activity.
        ToastUtils.show(FeedbackActivity.this, BaseApplication.getContext().getResources().getString(R.string.w), 2, 1000);
    }

    /**
     * 打开反馈列表
     */
    private void openFeedbackList() {
        // A missing or empty token shows the login dialog instead of opening the list.
        if (TextUtils.isEmpty(UserInfo.getToken())) {
            showLoginDialog();
            return;
        }
        Intent intent = new Intent(this, FeedbackListActivity.class);
        intent.putExtra(EXTRA_UNIT_TYPE, unitType);
        startActivity(intent);
    }

    /**
     * 添加反馈入口到列表
     */
    private void addFeedbackEntry() {
        // Returns without adding anything when the layout has no view with id S, because
        // findViewById then gives null.
        if (groupListView == null) return;

        QMUIGroupListView.a_2 builder = QMUIGroupListView.f(this);
        QMUICommonListItemView feedbackItem = groupListView.e(getString(R.string.n));
        feedbackItem.setAccessoryType(1);
        feedbackItem.setOrientation(1);
        builder.c(feedbackItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedbackList();
            }
        });

        builder.e(groupListView);
    }

    private void initTopBar() {
        topBarLayout.j().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBarLayout.o(BaseApplication.getContext().getResources().getString(R.string.g));

        ViewGroup.LayoutParams params = topBarLayout.getTopBar().getLayoutParams();
        params.height = getResources().getDimensionPixelSize(R.dimen.b);
        topBarLayout.getTopBar().setLayoutParams(params);
    }

    private void initViews() {
        submitButton.setOnClickListener(this);

        // 初始化 deviceId
        deviceId = DeviceUtils.getDeviceId(this);

        // 添加反馈记录入口
        addFeedbackEntry();

        // The contact and mail rows are shown, and their buttons get this activity as listener,
        // only for users who are not logged in.
        if (!UserInfo.isLoggedIn()) {
            contactLayout.setVisibility(View.VISIBLE);
            contactButton.setOnClickListener(this);
            mailLayout.setVisibility(View.VISIBLE);
            mailButton.setOnClickListener(this);
        }
    }

    private void showLoginDialog() {
        // Of the two listeners passed to d, the R.string.i one only dismisses the dialog, and the
        // R.string.k one dismisses it and then closes this activity through finishActivity.
        QMUIDialog.d_2 startShowDialog = new QMUIDialog.d_2(this);
        startShowDialog.x(R.string.m)
                .E(R.string.m)
                .d(R.string.i,
                        new com.qmuiteam.qmui.widget.dialog.c_2.b_2() {
                            @Override
                            public void a(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                .d(R.string.k,
                        new com.qmuiteam.qmui.widget.dialog.c_2.b_2() {
                            @Override
                            public void a(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                finishActivity();
                            }
                        })
                .j(R.style.b)
                .show();
    }

    private void submitFeedback() {
        String content = feedbackEditText.getText().toString();
        // Whitespace-only text counts as empty and is flagged on the field itself, but the
        // untrimmed text is what gets sent.
        if (content.trim().length() == 0) {
            feedbackEditText.setError(getString(R.string.o));
            return;
        }

        // The token is checked after the text, so an empty form shows the field error even when
        // the user is not logged in.
        if (TextUtils.isEmpty(UserInfo.getToken())) {
            showLoginDialog();
            return;
        }

        // 禁用按钮防止重复提交
        submitButton.setEnabled(false);
        // R.string.l replaces the label while the request is pending, and both callbacks restore
        // R.string.p and re-enable the button.
        submitButton.setText(R.string.l);

        // 调用服务器 API 提交
        FeedbackApi.getInstance().submit(content, deviceId, unitType, new FeedbackApi.FeedbackCallback() {
            @Override
            public void onSuccess(final int feedbackId, String message) {
                // runOnUiThread runs the block at once when already on the main thread and
                // otherwise posts it there, so the view updates work whichever thread FeedbackApi
                // calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submitButton.setEnabled(true);
                        submitButton.setText(R.string.p);
                        ToastUtils.show(FeedbackActivity.this, getString(R.string.u), 2, 1500);
                        // The text box is cleared only on success, so after an error the typed
                        // text is still there for another try.
                        feedbackEditText.setText("");

                        // 事件追踪
                        HashMap<String, String> sa = new HashMap<>();
                        sa.put("suggestion", "api_success");
                        sa.put("feedbackId", String.valueOf(feedbackId));
                        EventTracker.track("event_feedback", sa);
                    }
                });
            }

            @Override
            public void onError(final int errorCode, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submitButton.setEnabled(true);
                        submitButton.setText(R.string.p);

                        // 根据错误类型显示不同提示
                        String toastMsg = getString(R.string.t);
                        // A null message, or one that contains neither keyword, gets the generic
                        // R.string.t toast, while a message containing "频繁" switches it to
                        // R.string.v.
                        if (message != null && message.contains("频繁")) {
                            toastMsg = getString(R.string.v);
                        } else if (message != null && message.contains("登录")) {
                            // A message containing "登录" opens the login dialog and returns, so
                            // that case shows no toast and records no tracking event; the button
                            // has already been re-enabled above.
                            showLoginDialog();
                            return;
                        }

                        ToastUtils.show(FeedbackActivity.this, toastMsg, 3, 1500);

                        // 事件追踪
                        HashMap<String, String> sa = new HashMap<>();
                        sa.put("suggestion", "api_fail");
                        sa.put("errorCode", String.valueOf(errorCode));
                        EventTracker.track("event_feedback", sa);
                    }
                });
            }
        });
    }

    public boolean checkPermission() {
        return PermissionUtils.check(this);
    }

    /**
     * Called by the login dialog's second action to close the screen.
     */
    protected void finishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: d0 submits, Z runs the permission check and g copies a fixed text
        // labelled "Send Mail" to the clipboard, while any other id does nothing.
        if (v.getId() == R.id.d0) {
            submitFeedback();
        } else if (v.getId() == R.id.Z) {
            checkPermission();
        } else if (v.getId() == R.id.g) {
            copyToClipboard("Send Mail", "feedback@support.example");
        }
    }

    /**
     * The back key finishes the screen, plays R.anim.b and R.anim.a and consumes the key; any
     * other key goes to the superclass.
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
