/*
 * Runs the app's home screen: onCreate inflates the layout, adds folder and search buttons to the
 * top bar, registers for EventBus, fills two tile grids and, when ads are enabled, adds an ad
 * view. Every tile tap goes through onItemClick, which either starts another screen or stores the
 * tapped conf in DetailHolder.currentConf and opens a video picker (request 1001) or an image
 * picker (request 1003). onActivityResult turns the picked files into FileAdapter.ItemData and
 * hands them, with that stored conf, to FileActionHelper. onResume restarts the ad refresh timer,
 * may show the rating panel and can replay one pending pick, while the back key opens an exit
 * dialog instead of closing the screen.
 */
package com.drarinex.taltavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.R;
import com.drarinex.taltavio.activity.main.ImageFeatureLayout;
import com.drarinex.taltavio.activity.outfile.OutFileTabActivity;
import com.drarinex.taltavio.activity.recommend.AppRecommendActivity;
import com.drarinex.taltavio.activity.search.SearchActivity;
import com.drarinex.taltavio.activity.setting.MeActivity;
import com.drarinex.taltavio.ad.AreaAd;
import com.drarinex.taltavio.app.config.AppConfigs;
import com.drarinex.taltavio.app.rate.AppRateLayout;
import com.drarinex.taltavio.base.BaseActivity;
import event.TipsVisibilityEvent;
import com.drarinex.taltavio.discover.FeatureLayout;
import com.drarinex.taltavio.discover.FeatureRecyclerAdapter;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;
import dialog.ExitDialog;
import com.drarinex.taltavio.widget.TipsBar;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.util.m;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.VideoPickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import action.FileActionHelper;
import feature.DetailDataUtils;
import logging.Logger;
import m4.OnEndDragListener;
import manager.DetailHolder;
import network.NetworkChecker;
import report.EventTracker;
import settings.AppEnv;
import settings.ConfigManager;
import settings.PrefsManager;
import utils.ToastUtils;

/**
 * Both tile grids report their taps here through the FeatureRecyclerAdapter.OnItemClickListener
 * callbacks.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, FeatureRecyclerAdapter.OnItemClickListener {

    /**
     * Set to this activity in onCreate, so the launchers and layout helpers that read it only work
     * once onCreate has run.
     */
    private Context context;

    private QMUITopBarLayout topBar;
    private TipsBar tipsBar;
    private ImageView folderButton;
    private ImageView searchButton;

    private ImageFeatureLayout imageFeatureLayout;
    private FeatureLayout appFeatureLayout;

    private AppRateLayout rateLayout;

    private LinearLayout adContainer;
    /**
     * Stays null when ads are disabled and becomes null again after releaseAd, which is why every
     * use checks for null first.
     */
    private AreaAd areaAd;

    /**
     * Stops repeated back presses from stacking dialogs; only the dialog's cancel callback clears
     * it again.
     */
    private boolean exitDialogShown = false;

    /**
     * Auto-finish is set only when the conf allows exactly one item, so the picker closes after
     * one tap: a max of 1 gives true, a max of 3 gives false. Request code 1001 is the one
     * onActivityResult matches for video results.
     */
    private void launchVideoPick(DetailUnitConf conf) {
        Intent intent = new Intent(context, VideoPickActivity.class);
        intent.putExtra("IsNeedCamera", false);
        intent.putExtra("KEY_IS_NEED_FOLDER_LIST", true);
        intent.putExtra("KEY_IS_CLICK_ITEM_SELECTED", true);
        intent.putExtra("KEY_IS_AUTO_FINISH_WHEN_MAX_SELECTED", (conf.getMaxDataCount() == 1));
        intent.putExtra("MaxNumber", conf.getMaxDataCount());
        intent.putExtra("MinNumber", conf.getMinDataCount());
        startActivityForResult(intent, 1001);
    }

    private void launchFileDetail(DetailUnitConf conf, FileAdapter.ItemData item, ArrayList<FileAdapter.ItemData> items) {
        // An empty rest list is passed on as null, so a single picked file reaches the helper with
        // null instead of an empty list.
        FileActionHelper.handleFiles((Activity) context, conf, item, items.size() > 0 ? items : null);
    }

    /**
     * Loads the drawable by resource id and scales it to fit inside the view without cropping;
     * used for both top bar buttons.
     */
    private ImageView createIconButton(int resId) {
        ImageView imageView = new ImageView(this);
        imageView.setImageDrawable(getResources().getDrawable(resId));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return imageView;
    }

    /**
     * Like launchVideoPick, but it also passes the conf's supported image type and turns off the
     * image pager; results come back under request code 1003.
     */
    private void launchImagePick(DetailUnitConf conf) {
        Intent intent = new Intent(context, ImagePickActivity.class);
        intent.putExtra("IsNeedCamera", false);
        intent.putExtra("KEY_IS_NEED_FOLDER_LIST", true);
        intent.putExtra("KEY_IS_NEED_IMAGE_PAGER", false);
        intent.putExtra("KEY_SUPPORT_IMAGE_TYPE", conf.getSupportImageType());
        intent.putExtra("KEY_IS_AUTO_FINISH_WHEN_MAX_SELECTED", (conf.getMaxDataCount() == 1));
        intent.putExtra("MaxNumber", conf.getMaxDataCount());
        intent.putExtra("MinNumber", conf.getMinDataCount());
        startActivityForResult(intent, 1003);
    }

    private void setupTopBarButtons() {
        topBar.a(getResources().getString(R.string.app_name));
        //我的文件夹入口
        folderButton = createIconButton(R.mipmap.icon_my_floder);
        // Each button gets its own freshly built params object instead of sharing one instance
        // with the other button.
        topBar.a(folderButton, m.a(), createTopBarButtonParams());
        folderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OutFileTabActivity.class);
                context.startActivity(intent);
            }
        });
        //搜索入口
        searchButton = createIconButton(R.mipmap.icon_search);
        topBar.a(searchButton, m.a(), createTopBarButtonParams());
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                context.startActivity(intent);

                // Only the search entry reports a page_click event; the folder entry above starts
                // its screen without tracking.
                HashMap<String, String> map = new HashMap<>();
                map.put("search", "click_into_search_activity");
                EventTracker.track("page_click", map);
            }
        });
        // Runs last, after both buttons are in place, so the bar ends with the height from the
        // top_bar_height dimension.
        adjustTopBarHeight();
    }

    private void adjustTopBarHeight() {
        ViewGroup.LayoutParams params = topBar.getTopBar().getLayoutParams();
        params.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        // The params are set back on the bar so the new height is applied on the next layout pass.
        topBar.getTopBar().setLayoutParams(params);
    }

    private void registerEventBus() {
        // Paired with unregister in onDestroy; onEvent is the subscriber method that EventBus
        // looks for when this is registered.
        EventBus.getDefault().register(this);
    }

    private RelativeLayout.LayoutParams createTopBarButtonParams() {
        // Width and height both come from d.a with 30, giving a square button; the margins use the
        // same call with 3, 3 and 10.
        int radius = d.a(context, 30);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(radius, radius);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.topMargin = d.a(context, 3);
        params.bottomMargin = d.a(context, 3);
        params.rightMargin = d.a(context, 10);
        return params;
    }

    private void setupImageFeature() {
        // Tiles come from the image data source, and taps are routed to onItemClick.
        imageFeatureLayout.setData(DetailDataUtils.getFeatureItems(DetailUnitConf.CONF_DATASOURCE_IMAGE));
        imageFeatureLayout.setOnItemClickListener(this);
        imageFeatureLayout.setOnEndDragListener(new OnEndDragListener() {
            @Override
            public void onEndDrag() {
                // Once a drag ends, the current order of tile types is stored under 64 so the
                // rearranged order is kept.
                AppConfigs.saveEntranceOrder(64, imageFeatureLayout.getAllViewAbsType());
            }
        });
    }

    private void setupAppFeature() {
        // Unlike the image grid, this grid gets no drag listener, so its order is never stored.
        appFeatureLayout.setData(DetailDataUtils.getFeatureItems(DetailUnitConf.CONF_SYSTEM_PAGE));
        appFeatureLayout.setOnItemClickListener(this);
    }

    private void loadAd() {
        // With ads disabled the method returns here, areaAd stays null and the ad container stays
        // empty.
        if (!AppEnv.isAdEnabled()){
            return;
        }
        String posId = ConfigManager.getInstance().getString("gdtTextAndPicPosId");
        // The position id is read from config under gdtTextAndPicPosId, and the ad is created with
        // the tag "main".
        areaAd = new AreaAd(this, posId, "main");
        adContainer.addView(areaAd);
    }

    private boolean hasReachedEditLimit() {
        // Adds three success counters, each 0 when missing; for example 2 + 1 + 3 = 6, which meets
        // a threshold of 5.
        int count = PrefsManager.getInstance().getInt("EDIT_AUDIO_SUCCESS_COUNT", 0)
                + PrefsManager.getInstance().getInt("EDIT_VIDEO_SUCCESS_COUNT", 0)
                + PrefsManager.getInstance().getInt("EDIT_IMAGE_SUCCESS_COUNT", 0);
        // onResume calls this each time, so once the threshold is met the rating panel is shown
        // again on every resume.
        return count >= AppConfigs.getRateThreshold();
    }

    private void exitApp(){
        // finishAffinity closes this task's activities, and System.exit then ends the process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed by returning true, so it never closes this screen; other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!exitDialogShown){
                showExitDialog();
                exitDialogShown = true;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog(){
        ExitDialog.ExitDialogBuilder builder = new ExitDialog.ExitDialogBuilder(this);
        builder.setCallback(new ExitDialog.ExitDialogBuilder.ExitDialogCallback() {
            @Override
            public void onCancel() {
                Logger.log("onCancel");
                // Clearing the flag lets the next back press open the dialog again.
                exitDialogShown = false;
            }

            @Override
            public void onExit() {
                Logger.log("onExit");
                exitApp();
            }
        });
        ExitDialog dialog = builder.create();
        // Pressing back while the dialog is showing exits the app, just as the exit button does.
        dialog.setBackPressListener(new ExitDialog.BackPressListener() {
            @Override
            public void onBackPressed() {
                exitApp();
            }
        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (areaAd != null) {
            areaAd.cancelRefreshTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (areaAd != null) {
            areaAd.startRefreshTimer();
        }
        if (hasReachedEditLimit()) {
            showAppRate();
        }
        // reopen the pending media pick once
        if (AppConfigs.isReopenPickEnabled() && DetailHolder.mediaPickPending && DetailHolder.pendingConf != null) {
            onItemClick(null, DetailHolder.pendingConf);
            DetailHolder.mediaPickPending = false;
            Logger.log("MainActivity reopen media pick");
        }
        // Refreshes the network state that onItemClick checks before it acts on a tap.
        NetworkChecker.getInstance().refresh();
        Logger.log("MainActivity onresume");
    }

    public void showAppRate() {
        // Each time the panel is shown, an app_rate event with action show_dialog is reported.
        if (rateLayout != null) {
            rateLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("action", "show_dialog");
            EventTracker.track("app_rate", map);
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Removes the ad from its parent before destroying it, then nulls the field, so a second call
     * does nothing and the timer calls in onPause and onResume are skipped.
     */
    public void releaseAd() {
        if (areaAd != null) {
            ViewParent parent = areaAd.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(areaAd);
            }
            areaAd.destroyAd();
            areaAd = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and any other request code is ignored; on success
        // data is read without a null check.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                ArrayList<VideoFile> multipleResultList = data.getParcelableArrayListExtra("ResultPickVideo");
                if (multipleResultList == null || multipleResultList.size() <= 0) {
                    return;
                }
                ArrayList<ImageData> fileList = new ArrayList<>();
                ArrayList<FileAdapter.ItemData> items = new ArrayList<>();
                for (VideoFile file : multipleResultList) {
                    // Null entries are skipped; if every entry was null, the size check below ends
                    // the method.
                    if (file == null) {
                        continue;
                    }
                    VideoData videoData = VideoData.fromVideoFile(file);
                    FileAdapter.ItemData itemData = new FileAdapter.ItemData();
                    itemData.fileData = videoData;
                    items.add(itemData);
                }
                if (items.size() <= 0) { // file is empty
                    return;
                }
                // The first file becomes the main item and the rest go along as a list: three
                // picks A, B, C give item A with [B, C], and one pick gives A with an empty list.
                FileAdapter.ItemData item = items.remove(0);
                // Uses the conf that onItemClick stored just before it opened the picker.
                launchFileDetail(DetailHolder.currentConf, item, items);
            }
        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                ArrayList<ImageFile> multipleResultList = data.getParcelableArrayListExtra("ResultPickImage");
                if (multipleResultList == null || multipleResultList.size() <= 0) {
                    return;
                }
                ArrayList<ImageData> fileList = new ArrayList<>();
                ArrayList<FileAdapter.ItemData> items = new ArrayList<>();
                for (ImageFile file : multipleResultList) {
                    if (file == null) {
                        continue;
                    }
                    ImageData imageData = ImageData.fromImageFile(file);
                    FileAdapter.ItemData itemData = new FileAdapter.ItemData();
                    itemData.fileData = imageData;
                    items.add(itemData);
                }
                if (items.size() <= 0) { // file is empty
                    return;
                }
                // Same split as the video branch: the first image is the main item and the
                // remaining images follow as a list.
                FileAdapter.ItemData item = items.remove(0);
                launchFileDetail(DetailHolder.currentConf, item, items);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs even before super.onCreate, so the tile data is ready before setupImageFeature and
        // setupAppFeature ask for it.
        DetailDataUtils.init();
        super.onCreate(savedInstanceState);
        // Must be assigned before the setup calls below, which use context for intents, resources
        // and layout params.
        context = this;
        setContentView(R.layout.activity_main_layout);

        topBar = findViewById(R.id.topbar);
        tipsBar = findViewById(R.id.tipsbar);
        imageFeatureLayout = findViewById(R.id.image_feature);
        appFeatureLayout = findViewById(R.id.app_feature);
        rateLayout = findViewById(R.id.rate_container);
        // The "next time" choice hides the panel; showAppRate makes it visible again on a later
        // resume.
        rateLayout.bind(new AppRateLayout.RateListener() {
            @Override
            public void onNextTime() {
                if (rateLayout != null) {
                    rateLayout.setVisibility(View.GONE);
                }
            }
        }, this);
        adContainer = findViewById(R.id.ad_container);
        // All views are looked up above before these setup steps use them; loadAd runs last, once
        // adContainer is set.
        setupTopBarButtons();
        registerEventBus();
        setupImageFeature();
        setupAppFeature();
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad is released before unregistering, so no ad view or timer outlives the screen.
        releaseAd();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TipsVisibilityEvent event) {
        if (event != null) {
            // A null event is ignored; otherwise the tips bar is hidden when event.hidden is true
            // and shown when it is false.
            tipsBar.setVisibility(event.hidden? View.GONE:View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, final DetailUnitConf conf) {
        // A null conf is logged and ignored, which also covers a replay from onResume without a
        // pending conf.
        if (conf == null) {
            Logger.log("onItemClick conf is null");
            return;
        }
        // With no network a toast is shown and nothing is tracked or opened.
        if (NetworkChecker.getInstance().isNetworkUnavailable()) {
            ToastUtils.show(this, getResources().getString(R.string.net_error_tip), 3, 1500);
            Logger.log("onItemClick no network forbidden use");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("click", String.valueOf(conf.getType()));
        EventTracker.track("discover_item_click", param);
        // Cleared first so that a tile which opens no picker leaves no old conf for
        // onActivityResult to pick up.
        DetailHolder.currentConf = null;
        // Flags are tested in order 1, 64, 128, so a conf carrying both 1 and 64 opens the video
        // picker.
        if (conf.hasFlag(1)) {
            DetailHolder.currentConf = conf;
            launchVideoPick(conf);
        } else if (conf.hasFlag(64)) {
            DetailHolder.currentConf = conf;
            launchImagePick(conf);
        } else if (conf.hasFlag(128)) {
            int id = conf.getType();
            // Within flag 128 the type id picks the action: 19 search, 20 the file helper, 50
            // recommendations, 51 the folder screen, 52 the settings screen; any other id does
            // nothing.
            if (id == 19) {
                Intent intent = new Intent(context, SearchActivity.class);
                context.startActivity(intent);
            } else if (id == 20) {
                ArrayList<FileAdapter.ItemData> items = new ArrayList<>();
                FileAdapter.ItemData item = new FileAdapter.ItemData();
                // Sends an empty item and an empty list, which launchFileDetail turns into null
                // for the rest list.
                launchFileDetail(conf, item, items);
            } else if (id == 50) {
                Intent intent = new Intent(context, AppRecommendActivity.class);
                context.startActivity(intent);
            } else if (id == 51) {
                Intent intent = new Intent(context, OutFileTabActivity.class);
                context.startActivity(intent);
            } else if (id == 52) {
                Intent intent = new Intent(context, MeActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /** A long press on a tile does nothing on this screen. */
    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, DetailUnitConf conf) {
    }

    @Override
    public void onClick(View v) {

    }
}
