/*
 * Builds the main tab from a tips bar, three unit rows, a MIME row, a bqb row, a feature grid and
 * a rate panel, and sends item taps through onItemClick. onItemClick dispatches on the conf's
 * flags. Video and image confs start a picker for a result. Other confs start an activity, open a
 * permission screen, hand off files directly or post a tab switch. The chosen conf is kept in
 * DetailHolder.currentConf across the picker round trip, so onActivityResult can pass the picked
 * files to FileActionHelper with it. EventBus is registered in onCreateView and unregistered in
 * onDestroy, and onResume may show the rate panel or replay a pending pick.
 */
package com.drarinex.taltavio.activity.main.maintab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.drarinex.taltavio.activity.recommend.AppRecommendActivity;
import com.drarinex.apprecommend.netgif.NetGifMainActivity;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.app.rate.AppRateLayout;
import com.drarinex.taltavio.base.BaseFragment;
import com.drarinex.taltavio.discover.BqbFeatureLayout;
import com.drarinex.taltavio.discover.FeatureLayout;
import com.drarinex.taltavio.discover.FeatureRecyclerAdapter;
import com.drarinex.taltavio.discover.MimeFeatureLayout;
import com.drarinex.taltavio.module.adapter.FileAdapter;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.module.detail.entrance.DetailUnitConf;
import com.drarinex.taltavio.widget.TipsBar;
import com.drarinex.pay.model.UserOrderModel;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.JustPermissionActivity;
import com.vincent.filepicker.activity.VideoPickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import report.EventTracker;

import manager.DetailHolder;

import java.util.ArrayList;
import java.util.HashMap;

import action.FileActionHelper;

import feature.DetailDataUtils;

import settings.ConfigManager;
import settings.PrefsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import limit.MediaLimitUtils;
import event.TipsVisibilityEvent;
import executor.BackgroundExecutor;
import event.SwitchTabEvent;
import logging.Logger;
import network.NetworkChecker;

/**
 * The item listener for the unit rows and the feature grid; the View.OnClickListener side has an
 * empty body.
 */
public class MainFragment extends BaseFragment implements FeatureRecyclerAdapter.OnItemClickListener, View.OnClickListener {
    private TipsBar tipsBar;
    private FeatureLayout featureLayout;
    private UnitFeatureLayout topUnitLayout;
    private MimeFeatureLayout mimeFeatureLayout;
    private BqbFeatureLayout bqbFeatureLayout;
    /**
     * Set from getContext() in onCreateView and null before that; it starts activities and is cast
     * to Activity in handleSelectedFiles, so it must be the host activity.
     */
    private Context appContext;
    private UnitFeatureLayout featureUnitLayout;
    private AppRateLayout appRateLayout;
    private UnitFeatureLayout secondUnitLayout;


    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    /**
     * 注册eventbus
     */
    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    /**
     * 绑定事件
     */
    private void bindEvent() {
        // Both MIME containers reuse onItemClick with confs from DetailDataUtils.getConf, so they
        // get the same null check, network gate and flag dispatch; a null conf is only logged.
        mimeFeatureLayout.getScanMimeTypeCon().setOnClickListener(v -> onItemClick(null, DetailDataUtils.getConf(27)));
        mimeFeatureLayout.getModifyMimeTypeCon().setOnClickListener(v -> onItemClick(null, DetailDataUtils.getConf(28)));
    }

    private void refreshBqbLayout() {
        // Runs from onCreateView and again from onOrderReceived; the field is set only in
        // onCreateView, so an order that arrives before the view exists returns here.
        if (bqbFeatureLayout == null) {
            return;
        }
        // Hiding returns before bind, so a hidden row never calls getHotBqb.
        if (DetailHolder.shouldHideFeatures()) {
            bqbFeatureLayout.setVisibility(View.GONE);
            return;
        }
        bqbFeatureLayout.setVisibility(View.VISIBLE);
        bqbFeatureLayout.bind(getContext().getResources().getString(R.string.hot_bqb_title), getContext().getResources().getString(R.string.create_bqb_desc), R.mipmap.ic_2);
        bqbFeatureLayout.getHotBqb();
    }

    // 初始化布局界面
    private void reloadLayout() {
        // Re-reads each unit row's data from DetailDataUtils after a pin change so the top row
        // reflects it, in the same order as onCreateView.
        setupFeatureUnits();
        setupSecondUnits();
        setupTopUnits();
    }

    @Override
    protected View onCreateView() {
        Logger.debug("MainFragment", "onCreateView");
        appContext = getContext();
        // Inflated with no parent and returned as the fragment's root view.
        FrameLayout baseView = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main, null);
        tipsBar = baseView.findViewById(R.id.tips_bar);
        // The bar's close button hides it through onEvent below.
        tipsBar.setCloseListener(v -> EventBus.getDefault().post(new TipsVisibilityEvent(true)));
        featureUnitLayout = baseView.findViewById(R.id.unit_layout);
        secondUnitLayout = baseView.findViewById(R.id.unit_layout_second);
        topUnitLayout = baseView.findViewById(R.id.unit_layout_top);
        mimeFeatureLayout = baseView.findViewById(R.id.mime_layout);
        bqbFeatureLayout = baseView.findViewById(R.id.bqb_layout);
        featureLayout = baseView.findViewById(R.id.gif_layout);
        appRateLayout = baseView.findViewById(R.id.app_rate_layout);
        // onNextTime only hides the panel; showRateDialog makes it visible again.
        appRateLayout.bind(new AppRateLayout.RateListener() {
            @Override
            public void onNextTime() {
                if (appRateLayout != null) {
                    appRateLayout.setVisibility(View.GONE);
                }
            }
        }, getActivity());
        // Registered once the tips bar exists, because onEvent touches it; onDestroy unregisters.
        registerEventBus();
        setupFeatureUnits();
        setupSecondUnits();
        setupTopUnits();
        // Must run after mimeFeatureLayout is looked up, since it reads that layout's containers.
        bindEvent();
        refreshBqbLayout();
        setupFeatureLayout();
        return baseView;
    }


    private void setupTopUnits() {
        topUnitLayout.bindFeature(BaseApplication.getContext().getResources().getString(R.string.third_unit_name), "", R.mipmap.top);
        topUnitLayout.setData(DetailDataUtils.getTopUnits());
        topUnitLayout.setOnItemClickListener(this);
    }

    private void setupFeatureLayout() {
        featureLayout.setTitleVisiable(View.GONE);
        // The data is set even when the grid is hidden below.
        featureLayout.setData(DetailDataUtils.getFeatureItems(512));
        featureLayout.setOnItemClickListener(this);
        if (DetailHolder.shouldHideFeatures()) {
            featureLayout.setVisibility(View.GONE);
        }
    }

    private void setupFeatureUnits() {
        featureUnitLayout.bindFeature(BaseApplication.getContext().getResources().getString(R.string.first_unit_name), BaseApplication.getContext().getResources().getString(R.string.first_unit_desc), R.mipmap.camera);
        featureUnitLayout.setData(DetailDataUtils.getFirstUnits());
        featureUnitLayout.setOnItemClickListener(this);
    }

    private void setupSecondUnits() {
        // The title is the unit name followed by the jelly_bean string inside full-width
        // parentheses.
        secondUnitLayout.bindFeature(BaseApplication.getContext().getResources().getString(R.string.second_unit_name) + "（" + BaseApplication.getContext().getResources().getString(R.string.jelly_bean) + "）", BaseApplication.getContext().getResources().getString(R.string.second_unit_desc), R.mipmap.beautiful_items);
        secondUnitLayout.setData(DetailDataUtils.getSecondUnits());
        secondUnitLayout.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, DetailUnitConf conf) {
        if (conf == null) {
            Logger.info("onItemClick conf is null");
            return;
        }
        // Checked before tracking, so offline taps are neither tracked nor dispatched.
        if (NetworkChecker.getInstance().isNetworkUnavailable()) {
            PopTip.show(BaseApplication.getContext().getResources().getString(R.string.network_no_available_desc));
            Logger.info("onItemClick no network forbidden use");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("click", String.valueOf(conf.getType()));
        EventTracker.track("discover_item_click", params);
        // Cleared on every tap so an earlier conf cannot leak into onActivityResult; only the
        // video, image and type 27 paths set it again.
        DetailHolder.currentConf = null;
        // Flag 1 is tested before 64 and 128, so a conf carrying several flags takes the first
        // matching branch; a conf with none of them does nothing.
        if (conf.hasFlag(1)) {
            // 视频选择和处理
            DetailHolder.currentConf = conf;
            pickVideos(conf);
        } else if (conf.hasFlag(64)) {
            // 图片选择和处理
            DetailHolder.currentConf = conf;
            pickImages(conf);
        } else if (conf.hasFlag(128)) {
            // Types not listed here fall through and do nothing.
            switch (conf.getType()) {
                case 50:
                    Intent intent1 = new Intent(appContext, AppRecommendActivity.class);
                    appContext.startActivity(intent1);
                    break;
                case 27:
                    DetailHolder.currentConf = conf;
                    requestPermissionAndPick(conf);
                    break;
                case 20:
                    // Hands off with a fresh empty ItemData and an empty list, which
                    // handleSelectedFiles turns into null.
                    ArrayList<FileAdapter.ItemData> data = new ArrayList<FileAdapter.ItemData>();
                    FileAdapter.ItemData itemData = new FileAdapter.ItemData();
                    handleSelectedFiles(conf, itemData, data);
                    break;
                case 19:
                        Intent netgifIntent = new Intent(appContext, NetGifMainActivity.class);
                        // The intent is built either way, but the activity starts and the click is
                        // tracked only when this config flag is true.
                        if (ConfigManager.getInstance().getBoolean("isShowNetGifEntrance")) {
                            appContext.startActivity(netgifIntent);
                            HashMap<String,String> hs = new HashMap<>();
                            hs.put("netgif", "feature_click_into_net_gif_hot");
                            EventTracker.track("page_click", hs);
                        }
                    break;
                case 51:
                    EventBus.getDefault().post(new SwitchTabEvent(1));
                    break;
            }
        }
    }

    private void pickVideos(DetailUnitConf conf) {
        Intent intent = new Intent(appContext, VideoPickActivity.class);
        intent.putExtra("KEY_IS_NEED_CAMERA", false);
        intent.putExtra("KEY_IS_NEED_FOLDER_LIST", true);
        intent.putExtra("KEY_IS_CLICK_ITEM_SELECTED", true);
        // A max of 1 makes the picker close on the first pick; with a max of 3 the user confirms
        // manually.
        intent.putExtra("KEY_IS_AUTO_FINISH_WHEN_MAX_SELECTED", conf.getMaxDataCount() == 1);
        intent.putExtra("MaxNumber", conf.getMaxDataCount());
        intent.putExtra("MinNumber", conf.getMinDataCount());
        // Request code 1001 is matched in onActivityResult, which reads "ResultPickVideo".
        startActivityForResult(intent, 1001);
    }

    private void pickImages(DetailUnitConf conf) {
        DetailDataUtils.prepareImagePick(conf);
        Intent intent = new Intent(appContext, ImagePickActivity.class);
        intent.putExtra("KEY_IS_NEED_CAMERA", false);
        intent.putExtra("KEY_IS_NEED_FOLDER_LIST", true);
        intent.putExtra("KEY_IS_NEED_IMAGE_PAGER", false);
        intent.putExtra("KEY_SUPPORT_IMAGE_TYPE", conf.getSupportImageType());
        intent.putExtra("KEY_IS_AUTO_FINISH_WHEN_MAX_SELECTED", conf.getMaxDataCount() == 1);
        intent.putExtra("MaxNumber", conf.getMaxDataCount());
        intent.putExtra("MinNumber", conf.getMinDataCount());
        // Request code 1003 is matched in onActivityResult, which reads "ResultPickImage".
        startActivityForResult(intent, 1003);
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, DetailUnitConf conf) {
        if (conf == null) {
            Logger.info("onItemLongClick conf is null");
            return;
        }
        MessageDialog messageDialog = null;
        // Final copy so the anonymous OK listeners can capture it.
        final DetailUnitConf finalUnitConf = conf;
        // A long press toggles pinning. A pinned conf gets cancelTop and any other gets setTop,
        // and each is followed by reloadLayout and a "page_click" event.
        if (DetailDataUtils.isTop(conf)) {
            messageDialog = MessageDialog.show("\u53d6\u6d88\u7f6e\u9876",
                    "\u786e\u5b9a\u53d6\u6d88\u7f6e\u9876\u5417\uff1f",
                    "\u786e\u5b9a",
                    "\u53d6\u6d88");
            ((MessageDialog) messageDialog).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog dialog, View v) {
                    DetailDataUtils.cancelTop(finalUnitConf);
                    reloadLayout();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("top", "cancleTop");
                    EventTracker.track("page_click", params);
                    return false;
                }
            });

        } else {
            messageDialog = MessageDialog.show("\u7f6e\u9876\u6b64\u529f\u80fd", "\u786e\u5b9a\u7f6e\u9876\u6b64\u529f\u80fd\u5417\uff1f",
                    "\u786e\u5b9a",
                    "\u53d6\u6d88");
            ((MessageDialog) messageDialog).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog dialog, View v) {
                    DetailDataUtils.setTop(finalUnitConf);
                    reloadLayout();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("top", "doTop");
                    EventTracker.track("page_click", params);
                    return false;
                }
            });
        }
    }

    @Subscribe
    public void onEvent(TipsVisibilityEvent event) {
        // Applied on BackgroundExecutor's handler instead of the posting thread; hidden true gives
        // GONE and false gives VISIBLE.
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (event != null) {
                    tipsBar.setVisibility(event.hidden ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onOrderReceived(UserOrderModel userOrderModel) {
        super.onOrderReceived(userOrderModel);
        // Recomputes the bqb row's visibility once an order is received.
        refreshBqbLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the 1001 and 1003 cases fill this list and reach the shared hand-off after the
        // switch.
        ArrayList<FileAdapter.ItemData> itemDataList = new ArrayList<FileAdapter.ItemData>();
        switch (requestCode) {
            case 1001: {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                ArrayList<VideoFile> list = data.getParcelableArrayListExtra("ResultPickVideo");
                // A cancelled or empty pick returns without calling handleSelectedFiles.
                if (list == null || list.size() <= 0) {
                    return;
                }
                for (VideoFile videoFile : list) {
                    if (videoFile != null) {
                        VideoData videoData = VideoData.fromVideoFile(videoFile);
                        FileAdapter.ItemData itemData = new FileAdapter.ItemData();
                        itemData.fileData = videoData;
                        itemDataList.add(itemData);
                    }
                }
                break;
            }
            case 1003: {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                if (list == null || list.size() <= 0) {
                    return;
                }
                for (ImageFile imageFile : list) {
                    if (imageFile != null) {
                        ImageData imageData = ImageData.fromImageFile(imageFile);
                        FileAdapter.ItemData itemDataTemp = new FileAdapter.ItemData();
                        itemDataTemp.fileData = imageData;
                        itemDataList.add(itemDataTemp);
                    }
                }
                break;
            }
            case 1004:
                // The permission screen from type 27 returns here; on OK, currentConf is handed
                // off with an empty item, and the case returns so it skips the shared tail.
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<FileAdapter.ItemData> data1 = new ArrayList<FileAdapter.ItemData>();
                    FileAdapter.ItemData itemData2 = new FileAdapter.ItemData();
                    handleSelectedFiles(DetailHolder.currentConf, itemData2, data1);
                }
                return;
            default:
                return;
        }
        if (itemDataList.size() > 0) {
            // The first file becomes the main item and the rest go as the list. With 3 videos, one
            // is removed and 2 remain; with 1 video, the list is empty and becomes null.
            handleSelectedFiles(DetailHolder.currentConf, itemDataList.remove(0), itemDataList);
        }
    }

    private void handleSelectedFiles(DetailUnitConf confHandle, FileAdapter.ItemData itemData, ArrayList<FileAdapter.ItemData> data) {
        // A null or empty list is passed as null, so FileActionHelper never receives an empty
        // list.
        FileActionHelper.handleFiles((Activity)appContext, confHandle, itemData,data == null || data.size() <=0 ? null : data);
    }

    private void requestPermissionAndPick(DetailUnitConf conf) {
        Intent intent = new Intent(appContext, JustPermissionActivity.class);
        // Nothing is picked here; the 1004 result alone triggers the hand-off.
        startActivityForResult(intent, 1004);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private boolean isEditLimitReached() {
        // Missing keys count as 0. For example, 2 audio, 3 video and 1 image successes give 6,
        // which is compared with the rate threshold.
        int totalCount = PrefsManager.getInstance().getInt("EDIT_AUDIO_SUCCESS_COUNT", 0)
                + PrefsManager.getInstance().getInt("EDIT_VIDEO_SUCCESS_COUNT", 0)
                + PrefsManager.getInstance().getInt("EDIT_IMAGE_SUCCESS_COUNT", 0);
        return totalCount >= MediaLimitUtils.getRateThreshold();
    }

    public void showRateDialog() {
        if (appRateLayout != null) {
            appRateLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>();
            params.put("action", "show_dialog");
            EventTracker.track("app_rate", params);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // 达到编辑次数上限时，主动弹出评分对话框
        if (isEditLimitReached()) {
            showRateDialog();
        }
        // 重新打开之前未完成的媒体选择
        if (MediaLimitUtils.canReopenPick() && DetailHolder.mediaPickPending) {
            DetailUnitConf pendingConf = DetailHolder.pendingConf;
            if (pendingConf != null) {
                // Replayed through onItemClick, so the network gate applies again. The pending
                // flag is cleared only when a conf exists, so a null pendingConf leaves it set.
                onItemClick(null, pendingConf);
                DetailHolder.mediaPickPending = false;
                Logger.info("MainActivity reopen media pick");
            }
        }
        // Refreshed on every resume so later taps see the current network state.
        NetworkChecker.getInstance().refresh();
        Logger.info("MainActivity onresume");
    }

}
