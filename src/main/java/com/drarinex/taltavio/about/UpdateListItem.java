package com.drarinex.taltavio.about;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One release of the changelog: its heading in bold, then its notes, one a line.
 */
public class UpdateListItem extends LinearLayout {
    /** A release: the heading ("date - version") and its numbered notes. */
    public static class UpdateInfo {
        public final String title;
        public final String[] notes;

        public UpdateInfo(String title, String... notes) {
            this.title = title;
            this.notes = notes;
        }
    }

    public UpdateListItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, 0);
    }

    public void setData(UpdateInfo info) {
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(info.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        addView(title);
        for (String note : info.notes) {
            TextView line = new TextView(getContext());
            line.setText(note);
            addView(line);
        }
    }
}
