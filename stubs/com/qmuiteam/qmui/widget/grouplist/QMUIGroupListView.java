// Stand-in for QMUI's QMUIGroupListView (an Android AAR): a vertical list of sections of rows. Sections are
// built with Section and added with addTo. The old app's shrunk names from two maps: a(Context)/f(Context)
// newSection, a(String)/e(String) createItemView; on a section a(..)/c(..) addItemView, a(int,int)/g(int,int)
// setLeftIconSize, h(int,int) setMiddleSeparatorInset, i(String) setTitle, a(list)/e(list) addTo.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIGroupListView extends LinearLayout {

    public QMUIGroupListView(Context context) {
        this(context, null);
    }

    public QMUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static Section newSection(Context context) {
        return new Section(context);
    }

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public static a_2 f(Context context) {
        return new a_2(context);
    }

    public QMUICommonListItemView createItemView(CharSequence text) {
        QMUICommonListItemView item = new QMUICommonListItemView(getContext());
        item.setText(text);
        return item;
    }

    public QMUICommonListItemView a(CharSequence text) {
        return createItemView(text);
    }

    public QMUICommonListItemView e(CharSequence text) {
        return createItemView(text);
    }

    public static class Section {
        private final Context context;
        private final List<QMUICommonListItemView> items = new ArrayList<>();
        private CharSequence title;
        private int leftIconWidth = LayoutParams.WRAP_CONTENT;
        private int leftIconHeight = LayoutParams.WRAP_CONTENT;
        private int separatorInsetLeft;
        private int separatorInsetRight;

        public Section(Context context) {
            this.context = context;
        }

        public Section setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Section addItemView(QMUICommonListItemView item, View.OnClickListener listener) {
            if (listener != null) {
                item.setOnClickListener(listener);
            }
            items.add(item);
            return this;
        }

        public Section setLeftIconSize(int width, int height) {
            leftIconWidth = width;
            leftIconHeight = height;
            return this;
        }

        public Section setMiddleSeparatorInset(int left, int right) {
            separatorInsetLeft = left;
            separatorInsetRight = right;
            return this;
        }

        /** Adds the title and the rows, with a separator between rows, to the list. */
        public void addTo(QMUIGroupListView list) {
            if (title != null) {
                // The title is a plain unstyled TextView in this stub, where QMUI adds its own
                // section header view.
                TextView titleView = new TextView(context);
                titleView.setText(title);
                list.addView(titleView);
            }
            for (int i = 0; i < items.size(); i++) {
                QMUICommonListItemView item = items.get(i);
                if (item.getImageView().getDrawable() != null) {
                    item.getImageView().setLayoutParams(new LayoutParams(leftIconWidth, leftIconHeight));
                }
                if (item.getParent() == null) {
                    list.addView(item);
                }
                if (i < items.size() - 1) {
                    View separator = new View(context);
                    separator.setBackgroundColor(0x1F000000);
                    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = separatorInsetLeft;
                    params.rightMargin = separatorInsetRight;
                    list.addView(separator, params);
                }
            }
        }

        public Section a(QMUICommonListItemView item, View.OnClickListener listener) {
            return addItemView(item, listener);
        }

        public Section c(QMUICommonListItemView item, View.OnClickListener listener) {
            return addItemView(item, listener);
        }

        public Section a(int width, int height) {
            return setLeftIconSize(width, height);
        }

        public Section g(int width, int height) {
            return setLeftIconSize(width, height);
        }

        public Section h(int left, int right) {
            return setMiddleSeparatorInset(left, right);
        }

        public Section i(CharSequence title) {
            return setTitle(title);
        }

        public void a(QMUIGroupListView list) {
            addTo(list);
        }

        public void e(QMUIGroupListView list) {
            addTo(list);
        }
    }

    /** Section under the old app's shrunk name. */
    public static class a_2 extends Section {
        public a_2(Context context) {
            super(context);
        }
    }
}
