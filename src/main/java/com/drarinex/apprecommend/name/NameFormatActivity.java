/*
 * Lets the user choose the date pattern for produced GIF names. It adds one radio button per
 * pattern, labelled with FileSizeFormat.formatWith's sample for that pattern. It checks the
 * pattern stored under KEY_NAME_FORMAT and writes a newly checked pattern back through
 * PrefsManager.
 */
package com.drarinex.apprecommend.name;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import fileutil.FileSizeFormat;
import settings.PrefsManager;

/**
 * Chooses how produced GIFs are named: one of a few date patterns, each shown with the name a
 * GIF made now would get.
 */
public class NameFormatActivity extends BaseActivity {
    static final String[] PATTERNS = {
            FileSizeFormat.DEFAULT_NAME_FORMAT,
            "yyyy-MM-dd_HH-mm-ss",
            "'GIF_'yyyyMMddHHmmss",
            "MMdd_HHmmss",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_format);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(R.string.name_guide));

        RadioGroup group = findViewById(R.id.name_format_group);
        String current = PrefsManager.getInstance().getString(FileSizeFormat.KEY_NAME_FORMAT);
        for (int i = 0; i < PATTERNS.length; i++) {
            String pattern = PATTERNS[i];
            RadioButton button = new RadioButton(this);
            // Ids start at 1, so the listener's checkedId - 1 is the pattern's index: the fourth
            // button has id 4 and stores PATTERNS[3].
            button.setId(i + 1);
            button.setText(FileSizeFormat.formatWith(pattern, "", ".gif"));
            group.addView(button);
            // When nothing is stored yet, the first pattern, the default one, is checked.
            if (pattern.equals(current) || (current.isEmpty() && i == 0)) {
                button.setChecked(true);
            }
        }
        // The listener is set after the loop, so checking the stored pattern above does not write
        // the preference again.
        group.setOnCheckedChangeListener((g, checkedId) ->
                PrefsManager.getInstance().putString(FileSizeFormat.KEY_NAME_FORMAT, PATTERNS[checkedId - 1]));
    }
}
