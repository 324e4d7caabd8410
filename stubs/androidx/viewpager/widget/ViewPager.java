// Stand-in for androidx.viewpager.widget.ViewPager (Google Maven only): shows its adapter's current page over
// its whole area (the other instantiated pages are hidden) and tells listeners when the page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override public void onPageSelected(int position) {}
        @Override public void onPageScrollStateChanged(int state) {}
    }

    public static final int SCROLL_STATE_IDLE = 0;

    private static final class Page {
        final int position;
        final Object object;

        Page(int position, Object object) {
            this.position = position;
            this.object = object;
        }
    }

    private PagerAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = 1;
    private final List<Page> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        PagerAdapter old = adapter;
        if (old != null) {
            old.unregisterDataSetObserver(observer);
            old.startUpdate(this);
            for (Page p : pages) old.destroyItem(this, p.position, p.object);
            old.finishUpdate(this);
            pages.clear();
            removeAllViews();
        }
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page changes at once; unlike the library, which returns with
     * no callbacks when the item is already current, the scroll and idle-state callbacks here fire
     * on every call, even when nothing changed.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
        }
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageScrolled(item, 0f, 0);
            l.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        if (adapter != null) populate();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Unlike the library, a page that moved gets its new position, but the current index does not
     * follow it; it is only clamped to the new count, and no onPageSelected is sent when the clamp
     * changes it.
     */
    private void dataSetChanged() {
        adapter.startUpdate(this);
        for (Page p : new ArrayList<>(pages)) {
            int newPosition = adapter.getItemPosition(p.object);
            if (newPosition == PagerAdapter.POSITION_NONE) {
                pages.remove(p);
                adapter.destroyItem(this, p.position, p.object);
            } else if (newPosition >= 0 && newPosition != p.position) {
                pages.set(pages.indexOf(p), new Page(newPosition, p.object));
            }
        }
        adapter.finishUpdate(this);
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        populate();
    }

    // Keeps the pages within offscreenPageLimit of the current one instantiated, and shows the current one.
    private void populate() {
        int count = adapter.getCount();
        adapter.startUpdate(this);
        for (Page p : new ArrayList<>(pages)) {
            // Where the library throws if the count changed without notifyDataSetChanged, this
            // stub quietly drops pages at or past the new count; setPrimaryItem is never called.
            if (Math.abs(p.position - currentItem) > offscreenPageLimit || p.position >= count) {
                pages.remove(p);
                adapter.destroyItem(this, p.position, p.object);
            }
        }
        Object primary = null;
        for (int i = Math.max(0, currentItem - offscreenPageLimit); i < Math.min(count, currentItem + offscreenPageLimit + 1); i++) {
            Page page = find(i);
            if (page == null) {
                page = new Page(i, adapter.instantiateItem(this, i));
                pages.add(page);
            }
            if (i == currentItem) primary = page.object;
        }
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(primary != null && adapter.isViewFromObject(child, primary) ? VISIBLE : GONE);
        }
        requestLayout();
    }

    private Page find(int position) {
        for (Page p : pages) if (p.position == position) return p;
        return null;
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        if (adapter != null) {
            Page current = find(currentItem);
            child.setVisibility(current != null && adapter.isViewFromObject(child, current.object) ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int w = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) child.measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }
}
