/*
 * Builds the invite screen once in onCreate: a top bar whose back button closes the screen, an
 * award line read from stored preferences, and a share button that sends plain invite text through
 * the system chooser.
 */
package com.drarinex.invite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import settings.PrefsManager;
import userinfo.UserInfo;

/**
 * Invites friends: shows the award the server offers for an invite and shares the invite text
 * with the app's market link.
 */
public class InviteActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(R.string.name_invite));

        // A missing or empty stored description falls back to the bundled default text, because
        // TextUtils.isEmpty treats null as empty.
        String award = PrefsManager.getInstance().getString("INVITE_AWARD_DESC");
        TextView awardText = findViewById(R.id.invite_award);
        awardText.setText(TextUtils.isEmpty(award) ? getString(R.string.invite_award_default) : award);

        findViewById(R.id.invite_share).setOnClickListener(v -> {
            // The app name and share text are joined with no separator; only the store link gets a
            // leading space.
            String text = UserInfo.getAppName() + UserInfo.getShareText()
                    + " https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, getString(R.string.name_invite)));
        });
    }
}
