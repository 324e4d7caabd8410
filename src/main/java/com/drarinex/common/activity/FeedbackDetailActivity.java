/*
 * Shows one feedback entry on its own screen. start packs a FeedbackInfo's fields into Intent
 * extras under fixed keys, and after onCreate binds the views and sets up the top bar,
 * loadFeedback reads those same keys back, so the key strings in start and loadFeedback must stay
 * in step. The status integer picks a label and background through updateStatus, and the admin
 * reply block appears only when a reply string is present.
 */
package com.drarinex.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarinex.common.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import model.FeedbackInfo;

public class FeedbackDetailActivity extends QMUIActivity {
    private QMUITopBarLayout topBarLayout;
    private TextView statusView;
    private TextView timeView;
    private TextView createTimeView;
    private TextView contentView;
    private TextView replyNameView;
    private TextView replyContentView;
    private TextView replyTimeView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.a);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b);
        topBarLayout = findViewById(R.id.f0);
        statusView = findViewById(R.id.z);
        createTimeView = findViewById(R.id.A);
        timeView = findViewById(R.id.u);
        contentView = findViewById(R.id.t);
        replyNameView = findViewById(R.id.x);
        replyContentView = findViewById(R.id.w);
        replyTimeView = findViewById(R.id.y);

        // Both calls run after every findViewById above because they write to the bound view
        // fields, which are null until then.
        initTopBar();
        loadFeedback();
    }

    private void loadFeedback() {
        Intent intent = getIntent();
        // Missing extras fall back to defaults: status 0 lands in updateStatus's default branch,
        // timestamps become 0, and the string extras are null, as happens when start was given a
        // null FeedbackInfo.
        int status = intent.getIntExtra("status", 0);
        String content = intent.getStringExtra("content");
        String reply = intent.getStringExtra("reply");
        // Each time text comes from FeedbackHelper.formatTime, given both the string form and the
        // numeric timestamp of the same moment.
        String createTime = FeedbackHelper.formatTime(intent.getStringExtra("create_time"), intent.getLongExtra("timestamp", 0));
        String replyTime = FeedbackHelper.formatTime(intent.getStringExtra("reply_time"), intent.getLongExtra("reply_timestamp", 0));

        // 显示反馈内容
        contentView.setText(FeedbackHelper.formatContent(content));
        createTimeView.setText(createTime);
        timeView.setText(createTime);

        // 设置状态
        updateStatus(status);

        // 处理回复
        if (!TextUtils.isEmpty(reply)) {
            replyNameView.setVisibility(View.VISIBLE);
            replyNameView.setText(FeedbackHelper.getAdminName());
            replyContentView.setVisibility(View.VISIBLE);
            replyContentView.setText(reply);
            // An empty formatted reply time hides only its own view; the reply name and content
            // stay visible.
            if (TextUtils.isEmpty(replyTime)) {
                replyTimeView.setVisibility(View.GONE);
            } else {
                replyTimeView.setVisibility(View.VISIBLE);
                replyTimeView.setText(replyTime);
            }
        } else {
            // A null or empty reply hides all three reply views, leaving only the user's own
            // feedback on screen.
            replyNameView.setVisibility(View.GONE);
            replyContentView.setVisibility(View.GONE);
            replyTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * Status 1 and 2 each get their own label and background; every other value, including 0 from
     * a missing extra, uses the third pair. The list adapter repeats this mapping, so a change
     * here should be mirrored there.
     */
    private void updateStatus(int status) {
        switch (status) {
            case 1:
                statusView.setText(R.string.s);
                statusView.setBackgroundResource(R.drawable.d);
                break;
            case 2:
                statusView.setText(R.string.q);
                statusView.setBackgroundResource(R.drawable.b);
                break;
            default:
                statusView.setText(R.string.r);
                statusView.setBackgroundResource(R.drawable.c);
                break;
        }
    }

    private void initTopBar() {
        // A click on the view returned by j() closes this screen.
        topBarLayout.j().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBarLayout.o(getString(R.string.j));
        // The changed params are set back on the top bar so it re-lays itself out at the new
        // height.
        ViewGroup.LayoutParams layoutParams = topBarLayout.getTopBar().getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.b);
        topBarLayout.getTopBar().setLayoutParams(layoutParams);
    }

    /**
     * A null feedbackInfo still starts the activity, but with no extras, so loadFeedback sees only
     * default values.
     */
    public static void start(Context context, FeedbackInfo feedbackInfo) {
        Intent intent = new Intent(context, FeedbackDetailActivity.class);
        if (feedbackInfo != null) {
            intent.putExtra("content", feedbackInfo.content);
            intent.putExtra("status", feedbackInfo.status);
            intent.putExtra("reply", feedbackInfo.adminReply);
            intent.putExtra("create_time", feedbackInfo.createTime);
            intent.putExtra("reply_time", feedbackInfo.replyTime);
            intent.putExtra("timestamp", feedbackInfo.timestamp);
            intent.putExtra("reply_timestamp", feedbackInfo.replyTimestamp);
        }
        context.startActivity(intent);
    }
}
