/*
 * Shows a two-page pager, with image entries first and video entries second, under a top bar and a
 * tab segment. A map from MediaKind to page view is the shared state: the pager adapter draws its
 * pages from it, and the page listener, intent dispatch, event handler and destroy step each walk
 * it by ordinal. createContentView binds the views, sets up the top bar, tabs and pager in that
 * order, then registers on the default EventBus, and onDestroy unregisters. A MediaEvent with type
 * 2 adds an ImageData to the GIF page, and one with type 1 adds a VideoData to the video page.
 */
package com.drarinex.taltavio.activity.outfile;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseFragment;
import com.drarinex.taltavio.activity.main.outfiletab.OutFileView;
import com.drarinex.taltavio.activity.main.outfiletab.OutGifView;
import com.drarinex.taltavio.activity.main.outfiletab.OutVideoView;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.MediaEvent;
import logging.Logger;

public class OutFileTabFragment
    extends BaseFragment
    implements QMUITabSegment.OnTabSelectedListener {

  @BindView(R.id.topbar)
  QMUITopBarLayout mTopBar;
  @BindView(R.id.contentViewPager)
  ViewPager mViewPager;
  @BindView(R.id.tabSegment)
  com.qmuiteam.qmui.widget.tab.QMUITabSegment mTabSegment;
  /**
   * Tab index to start on, taken from the constructor or a KEY_TARGET_TAB extra; it is 0 when
   * neither gives one.
   */
  private int initialTab = 0;
  /**
   * Filled in setupViewPager with one page view per kind; the adapter's page count is its size,
   * which is two once filled.
   */
  private HashMap<MediaKind, QMUIFrameLayout> layoutsByKind;

  /**
   * The no-argument constructor lets the framework recreate the fragment, and that path starts on
   * tab 0.
   */
  public OutFileTabFragment() {
  }

  public OutFileTabFragment(int targetTab) {
    this.initialTab = targetTab;
  }

  private void setupTopBar() {
    mTopBar.a().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getActivity() != null) {
          getActivity().finish();
        }
      }
    });
    mTopBar.a(
        getActivity().getResources()
            .getString(R.string.labl_info_file));
    // Overrides only the height of the inner top bar with the top_bar_height dimension and keeps
    // its other layout params.
    ViewGroup.LayoutParams topBarLayoutParams = mTopBar.getTopBar().getLayoutParams();
    topBarLayoutParams.height = getActivity().getResources().getDimensionPixelSize(R.dimen.top_bar_height);
    mTopBar.getTopBar().setLayoutParams(topBarLayoutParams);
  }

  private void setupTabSegment() {
    mTabSegment.b();
    QMUITabBuilder builder = mTabSegment.tabBuilder().a(Gravity.CENTER);
    mTabSegment.setBackgroundColor(getActivity().getResources()
        .getColor(R.color.app_background_color));
    builder.a(false);
    QMUITab gif =
        builder.a(ContextCompat.getDrawable(getContext(), R.mipmap.icon_about_images))
            .b(ContextCompat.getDrawable(getContext(), R.mipmap.icon_about_images))
            .setText(getResources().getString(R.string.home_image))
            .b(0)
            .build(getContext());
    QMUITab video =
        builder
            .a(ContextCompat.getDrawable(getContext(), R.mipmap.home_icon_tabbar_video_selected))
            .b(
                ContextCompat.getDrawable(getContext(), R.mipmap.home_icon_tabbar_video_selected))
            .setText(getResources().getString(R.string.home_video))
            .b(0)
            .build(getContext());
    // Tabs are added in MediaKind ordinal order, image then video, so a tab index and a pager
    // position refer to the same kind.
    mTabSegment.addTab(gif);
    mTabSegment.addTab(video);
    mTabSegment.c();
  }

  private void setupViewPager() {
    // The map is filled before setAdapter because getCount and instantiateItem read it.
    layoutsByKind = new HashMap<>();
    OutGifView gifTab = new OutGifView(getActivity(), this, getActivity());
    layoutsByKind.put(MediaKind.GIF, gifTab);
    OutVideoView videoTab = new OutVideoView(getActivity(), this, getActivity());
    layoutsByKind.put(MediaKind.VIDEO, videoTab);
    mViewPager.setAdapter(pagerAdapter);
    mTabSegment.setupWithViewPager(mViewPager, false);
    mTabSegment.addOnTabSelectedListener(this);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        Logger.log("onPageSelected :" + position);
        // Marks as active only the page whose ordinal equals the new position; for position 1, the
        // GIF page gets false and the video page gets true.
        for (int i = 0; i < MediaKind.values().length; ++i) {
          QMUIFrameLayout qmuiFrameLayout = layoutsByKind.get(MediaKind.fromOrdinal(i));
          if (qmuiFrameLayout != null) {
            if (qmuiFrameLayout instanceof OutGifView) {
              ((OutGifView) qmuiFrameLayout).setTabActive(
                  i == position);
            } else if (qmuiFrameLayout instanceof OutVideoView) {
              ((OutVideoView) qmuiFrameLayout).setTabActive(
                  i == position);
            }

          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    if (mTabSegment != null) {
      mTabSegment.f(initialTab);
    }
  }

  @Override
  public void handleBack() {
    if (mTabSegment != null) {
      // Back from any tab other than index 0 passes 0 to f and keeps the screen open. Only from
      // index 0, or when there is no tab segment, does it finish an attached activity.
      if (mTabSegment.getSelectedIndex() != 0) {
        mTabSegment.f(0);
        return;
      }
      if (getActivity() == null) {
        return;
      }
    } else {
      if (getActivity() == null) {
        return;
      }
    }
    getActivity().finish();
  }

  @Override
  public void a(int index) {

  }

  public void dispatchIntent(Intent intent) {
    // Every page view is reloaded before the target tab is read, so both lists refresh whichever
    // tab the intent asks for.
    for (int i = 0; i < MediaKind.values().length; ++i) {
      QMUIFrameLayout qmuiFrameLayout = layoutsByKind.get(MediaKind.fromOrdinal(i));
      if (qmuiFrameLayout != null) {
        if (qmuiFrameLayout instanceof OutVideoView) {
          ((OutVideoView) qmuiFrameLayout).reload();
        }
        if (qmuiFrameLayout instanceof OutGifView) {
          ((OutGifView) qmuiFrameLayout).reload();
        }
      }
    }
    if (intent != null) {
      // A missing extra keeps the current tab index instead of resetting it to 0.
      initialTab = intent.getIntExtra("KEY_TARGET_TAB", initialTab);
      if (mTabSegment != null) {
        mTabSegment.f(initialTab);
      }
    }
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

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    for (int i = 0; i < MediaKind.values().length; ++i) {
      QMUIFrameLayout qmuiFrameLayout = layoutsByKind.get(MediaKind.fromOrdinal(i));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    for (int i = 0; i < MediaKind.values().length; ++i) {
      QMUIFrameLayout qmuiFrameLayout = layoutsByKind.get(MediaKind.fromOrdinal(i));
      if (qmuiFrameLayout != null) {
        // Only views that are OutFileView get onDestroy; other page views are skipped.
        if (qmuiFrameLayout instanceof OutFileView) {
          ((OutFileView) qmuiFrameLayout).onDestroy();
        }
      }
    }
    //unregister eventbus
    EventBus.getDefault()
        .unregister(this);
  }

  @Subscribe
  public void onEvent(MediaEvent event) {
    // Events that arrive while mTabSegment is null are dropped.
    if (event != null && mTabSegment != null) {
      // Pages are fetched by ordinal, 0 for the GIF page and 1 for the video page, and event.data
      // is cast to the type that page accepts.
      if (event.type == 2) {
        QMUIFrameLayout qmuiFrameLayout = layoutsByKind.get(MediaKind.fromOrdinal(0));
        if (qmuiFrameLayout != null) {
          if (qmuiFrameLayout instanceof OutGifView) {
            ((OutGifView) qmuiFrameLayout).addImage((ImageData) event.data);
          }
        }
      } else if (event.type == 1) {
        QMUIFrameLayout qmuiFrameLayout = layoutsByKind.get(MediaKind.fromOrdinal(1));
        if (qmuiFrameLayout != null) {
          if (qmuiFrameLayout instanceof OutVideoView) {
            ((OutVideoView) qmuiFrameLayout).addVideo((VideoData) event.data);
          }
        }
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    for (int i = 0; i < MediaKind.values().length; ++i) {
      QMUIFrameLayout qmuiFrameLayout = layoutsByKind.get(MediaKind.fromOrdinal(i));
    }
  }

  @Override
  protected View createContentView() {
    FrameLayout contentView =
        (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tab_viewpager_layout, null);
    // Binding comes first because each setup step uses the bound views. EventBus registration
    // comes last, so onEvent only runs once layoutsByKind is filled.
    ButterKnife.bind(this, contentView);
    setupTopBar();
    setupTabSegment();
    setupViewPager();

    //register eventbus
    EventBus.getDefault().register(this);

    return contentView;
  }

  /**
   * Serves the page views held in layoutsByKind, looks each one up by
   * MediaKind.fromOrdinal(position), and uses the view itself as the page key.
   */
  private PagerAdapter pagerAdapter = new PagerAdapter() {

    private int cachedCount = 0;

    @Override
    public int getCount() {
      return layoutsByKind.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      QMUIFrameLayout pageView = layoutsByKind.get(MediaKind.fromOrdinal(position));
      // The view is added at full size, and the same instance is reused whenever the page is
      // created again, since the map keeps it.
      container.addView(pageView, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // Works with instantiateItem, which returns the page view itself, so an identity comparison
      // matches a page to its key.
      return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
      // while the cached count is 0, every page is reported as changed
      if (cachedCount == 0) {
        return POSITION_NONE;
      }
      return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
      // Stores the current count, 2 with both kinds, so after the first notify getItemPosition
      // defers to the default, which reports pages as unchanged.
      cachedCount = getCount();
      super.notifyDataSetChanged();
    }
  };

  enum MediaKind {

    GIF,
    VIDEO;

    /**
     * Maps 0 to GIF and 1 to VIDEO; any other value, such as 2 or -1, falls back to GIF.
     */
    public static MediaKind fromOrdinal(int ordinal) {
      switch (ordinal) {
        case 0:
          return GIF;
        case 1:
          return VIDEO;
        default:
          return GIF;
      }
    }
  }

}
