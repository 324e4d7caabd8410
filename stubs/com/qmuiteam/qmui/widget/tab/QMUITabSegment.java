// Stand-in for QMUI's com.qmuiteam.qmui.widget.tab.QMUITabSegment (an Android AAR): a row of tabs, one of them
// selected; selecting a tab tells the listeners. The old app's shrunk names from two maps: b()/E() reset,
// I() tabBuilder, p(tab) addTab, O setupWithViewPager, c()/A() notifyDataChanged, f(int)/G(int) selectTab. The listener's shrunk
// members are a onTabSelected, b onTabUnselected, c onTabReselected, d onDoubleTap.
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {

    /**
     * This stub never calls d, the double-tap event, where QMUI reports double taps on a tab.
     */
    public interface OnTabSelectedListener {
        void a(int index);

        void b(int index);

        void c(int index);

        void d(int index);
    }

    private final List<QMUITab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selectedIndex = -1;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLUE;
    /**
     * Stored but unused, so selection is never animated in this stub.
     */
    private boolean selectNoAnimation;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public QMUITabBuilder tabBuilder() {
        return new QMUITabBuilder();
    }

    public QMUITabSegment addTab(QMUITab tab) {
        tabs.add(tab);
        return this;
    }

    public void reset() {
        tabs.clear();
        removeAllViews();
        selectedIndex = -1;
    }

    /** Lays the tabs out again; the first becomes selected when none is. */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            // Each tab is a TextView with its icon on top, ignoring the tab's gravity and
            // iconPosition, where QMUI uses its own tab views.
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(tabs.get(i).text);
            view.setOnClickListener(v -> selectTab(index));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (selectedIndex < 0 && !tabs.isEmpty()) {
            selectedIndex = 0;
        }
        refresh();
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        if (index == selectedIndex) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) listener.c(index);
            return;
        }
        int previous = selectedIndex;
        selectedIndex = index;
        refresh();
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (previous >= 0) listener.b(previous);
            listener.a(index);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public QMUITab getTab(int index) {
        return tabs.get(index);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void setSelectNoAnimation(boolean noAnimation) {
        selectNoAnimation = noAnimation;
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        refresh();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            TextView view = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            QMUITab tab = tabs.get(i);
            view.setSelected(selected);
            view.setTextColor(selected ? selectedColor : normalColor);
            view.setCompoundDrawablesWithIntrinsicBounds(null, selected ? tab.selectedIcon : tab.normalIcon, null, null);
        }
    }

    /**
     * Keeps the selected tab and the pager's page in step; with useAdapterTitle the tabs are the adapter's page
     * titles.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        // The titles are read only once in this stub; unlike QMUI, no observer is put on the
        // adapter, so later adapter changes don't rebuild the tabs.
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            reset();
            for (int i = 0; i < adapter.getCount(); i++) addTab(new QMUITab(adapter.getPageTitle(i)));
            notifyDataChanged();
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selectedIndex) selectTab(position);
            }
        });
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void a(int index) {
                if (viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index, false);
            }

            @Override
            public void b(int index) {
            }

            @Override
            public void c(int index) {
            }

            @Override
            public void d(int index) {
            }
        });
        if (viewPager.getCurrentItem() != selectedIndex) selectTab(viewPager.getCurrentItem());
    }

    public void O(ViewPager viewPager, boolean useAdapterTitle) {
        setupWithViewPager(viewPager, useAdapterTitle);
    }

    public void b() {
        reset();
    }

    public void E() {
        reset();
    }

    public QMUITabBuilder I() {
        return tabBuilder();
    }

    public QMUITabSegment p(QMUITab tab) {
        return addTab(tab);
    }

    public void c() {
        notifyDataChanged();
    }

    public void A() {
        notifyDataChanged();
    }

    public void f(int index) {
        selectTab(index);
    }

    public void G(int index) {
        selectTab(index);
    }
}
