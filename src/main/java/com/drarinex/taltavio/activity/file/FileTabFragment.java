/*
 * Shows a two-tab file screen: a tab segment linked to a ViewPager whose pages, a GIF view and a
 * video view, are built once in initPages and kept in mPageViews. createContentView binds the
 * views, then sets up the top bar, the tabs and the pages in that order, and selects the requested
 * start tab last. Delete events reload the matching page. handleBack returns to the first tab
 * before it finishes the activity.
 */
package com.drarinex.taltavio.activity.file;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.activity.main.outfiletab.OutGifView;
import com.drarinex.taltavio.activity.main.outfiletab.OutVideoView;
import com.drarinex.taltavio.base.BaseFragment;
import com.drarinex.taltavio.event.EventMessage;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;
import com.qmuiteam.qmui.a.j;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.c;
import org.greenrobot.eventbus.Subscribe;

public class FileTabFragment extends BaseFragment implements QMUITabSegment.d {

    enum TabType {
        GIF,
        VIDEO;

        /**
         * Maps a tab position to a page key: 0 is GIF, 1 is VIDEO, and any other index, such as 5
         * or -1, falls back to GIF.
         */
        public static TabType fromIndex(int index) {
            switch (index) {
                case 0:
                    return GIF;
                case 1:
                    return VIDEO;
            }
            return GIF;
        }
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mViewPager;

    private HashMap<TabType, QMUIFrameLayout> mPageViews;
    /**
     * Set only by the one-argument constructor; a fragment made with the empty constructor starts
     * on tab 0.
     */
    private int mTargetTab = 0;

    public FileTabFragment() {}

    public FileTabFragment(int tab) {
        mTargetTab = tab;
    }

    @Override
    protected View createContentView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tab_viewpager_layout, null);
        // The fields must be bound before the init methods below, which all use them.
        ButterKnife.a(this, root);
        initTopBar();
        initTabSegment();
        // initPages comes after initTabSegment because it links the segment to the pager and
        // selects mTargetTab among the tabs added there.
        initPages();
        // 订阅事件感知模块
        c.a().a(this);
        return root;
    }

    private void initTopBar() {
        mTopBar.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        mTopBar.a(getActivity().getResources().getString(R.string.labl_info_file));
    }

    private void initTabSegment() {
        int normalColor = j.b(getActivity(), R.attr.qmui_config_color_gray_6);
        int selectedColor = j.b(getActivity(), R.attr.qmui_config_color_blue);
        mTabSegment.a();
        mTabSegment.setDefaultNormalColor(normalColor);
        mTabSegment.setDefaultSelectedColor(selectedColor);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setBackgroundColor(getActivity().getResources().getColor(R.color.app_background_color));

        // Tabs are added in the same order as TabType, image first and video second, so a tab
        // index and its page index line up.
        QMUITabSegment.f tab = new QMUITabSegment.f(
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_about_images),
                ContextCompat.getDrawable(getContext(), R.mipmap.icon_about_images),
                getResources().getString(R.string.home_image),
                true);
        mTabSegment.a(tab);

        QMUITabSegment.f video = new QMUITabSegment.f(
                ContextCompat.getDrawable(getContext(), R.mipmap.home_icon_tabbar_video_selected),
                ContextCompat.getDrawable(getContext(), R.mipmap.home_icon_tabbar_video_selected),
                getResources().getString(R.string.home_video),
                true
        );
        mTabSegment.a(video);
    }

    /**
     * Serves the page views prebuilt in mPageViews rather than creating new ones; the page count
     * is that map's size, two.
     */
    private PagerAdapter mPagerAdapter = new PagerAdapter() {

        private int mCachedCount = 0;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view object is returned on every call, so destroyItem must remove it from
            // the container before it can be added again.
            QMUIFrameLayout view = mPageViews.get(TabType.fromIndex(position));
            container.addView(view, new ViewGroup.LayoutParams(-1, -1));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mPageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // 尚未刷新过数据时，页面一律重新创建
            return mCachedCount == 0 ? POSITION_NONE : super.getItemPosition(object);
        }

        @Override
        public void notifyDataSetChanged() {
            // Set before super runs, because the pager's refresh that super triggers asks
            // getItemPosition.
            mCachedCount = getCount();
            super.notifyDataSetChanged();
        }
    };

    private void initPages() {
        mPageViews = new HashMap<>();
        OutGifView page1 = new OutGifView(getActivity(), this, getActivity());
        mPageViews.put(TabType.GIF, page1);
        OutVideoView page2 = new OutVideoView(getActivity(), this, getActivity());
        mPageViews.put(TabType.VIDEO, page2);

        // The adapter is set before the segment is linked to the pager and the start tab is
        // selected.
        mViewPager.setAdapter(mPagerAdapter);
        mTabSegment.a(mViewPager, false);
        mTabSegment.a(this);
        if (mTabSegment != null) {
            mTabSegment.a(mTargetTab);
        }
    }

    @Override
    public void b(int index) {

    }

    @Override
    public void a(int index) {

    }

    @Override
    public void c(int index) {

    }

    @Override
    public void d(int index) {

    }

    @Override
    public void onResume() {
        super.onResume();

        for (int i = 0; i < TabType.values().length; i++) {
            QMUIFrameLayout v = mPageViews.get(TabType.fromIndex(i));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 当前不是第一个Tab时切回第一个Tab，否则结束页面
     */
    @Override
    public void handleBack() {
        if (mTabSegment != null && mTabSegment.getSelectedIndex() != 0) {
            mTabSegment.a(0);
        } else {
            if (getActivity() == null) {
                return;
            }
            this.getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < TabType.values().length; i++) {
            QMUIFrameLayout v = mPageViews.get(TabType.fromIndex(i));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消订阅
        c.a().b(this);
    }

    @Subscribe
    public void onEvent(final EventMessage event) {
        // Events are ignored until the tab segment has been bound.
        if (event == null || mTabSegment == null) {
            return;
        }

        // 删除图片
        if (event.type == 3) {
            // Pages are looked up through the same index mapping, 0 for the GIF page and 1 for the
            // video page; the instanceof check guards the cast before reload.
            QMUIFrameLayout v = mPageViews.get(TabType.fromIndex(0));
            if (v != null && v instanceof OutGifView) {
                ((OutGifView) v).reload();
            }
        }
        // 删除视频
        else if (event.type == 1) {
            QMUIFrameLayout v = mPageViews.get(TabType.fromIndex(1));
            if (v != null && v instanceof OutVideoView) {
                ((OutVideoView) v).reload();
            }
        }
    }
}
