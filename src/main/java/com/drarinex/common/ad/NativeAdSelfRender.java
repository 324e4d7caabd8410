/*
 * A self-rendered feed-ad banner: once the view is attached to a window, a Timer asks it to
 * refresh on the UI thread, and each refresh reloads the ad when none is showing or when the
 * current one has been on screen too long. A loaded ad goes through showFeedAd, which either
 * builds a custom layout bound to the ad (buildSelfRenderView) or asks the SDK to render its own
 * express view; both paths end in showAdView, which cross-fades the result into the container. The
 * listeners built in createListeners feed the shared flags adLoading, adDisplayed, adClicked,
 * failCount and displayStartTime back into the refresh and back-off logic. Host lifecycle events
 * pause, resume or tear down the timer and the ad.
 */
package com.drarinex.common.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.drarinex.common.R;

import report.EventTracker;
import util.ViewMarker;
import logging.Logger;
import userinfo.UserInfo;
import ad.AdConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements AdRefreshListener so that RefreshTask can call refresh() from the timer thread
 * without holding a direct reference to this class.
 */
public class NativeAdSelfRender extends FrameLayout implements AdRefreshListener {

    private Activity activity;
    private FrameLayout adContainer;
    private TTFeedAd feedAd;
    /**
     * Prefix for every log line, built in init from the refer value.
     */
    private String logTag = "";
    /**
     * Sent in the tracked click and show events; stays "default" unless init receives a non-empty
     * refer.
     */
    private String adRefer = "default";

    private Timer refreshTimer;
    private RefreshTask refreshTask;

    /**
     * True from the start of a feed request until its load callback, a render failure or
     * releaseAd; refresh skips a cycle while it is set.
     */
    private boolean adLoading;
    /**
     * Set by either click callback; while true, refresh returns early and does not replace the ad.
     */
    private boolean adClicked;
    /**
     * Set only by the SDK show callbacks, so an ad that loaded but was never reported as shown is
     * reloaded on the next refresh.
     */
    private boolean adDisplayed;
    /**
     * Consecutive load or render failures, reset to 0 on a non-empty load; read by getUpdatePeriod
     * for back-off.
     */
    private int failCount = 0;
    /**
     * Mirrors window attachment; loadAd and onResume do nothing while it is false.
     */
    private boolean attached = false;
    /**
     * Height of the media area in pixels, computed once from the screen width and reused for every
     * later ad.
     */
    private int mediaHeight;

    /**
     * Wall-clock time of the last show callback, or 0 after releaseAd.
     */
    private long displayStartTime;
    /**
     * A displayed ad older than this many milliseconds is replaced on the next refresh.
     */
    private long maxDisplayDuration = 272000L;

    private LifecycleEventObserver lifecycleObserver;
    private MediationExpressRenderListener mediationExpressRenderListener;
    private TTNativeAd.AdInteractionListener mediationFeedAdInteractionListener;

    /**
     * Both constructors pass an empty refer, so adRefer keeps "default" and the log tag ends with
     * an empty suffix.
     */
    public NativeAdSelfRender(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, "");
    }

    public NativeAdSelfRender(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, "");
    }

    /**
     * Joins each entry as key, a comma and space, then value, with nothing between entries; for
     * example {"a":"b","c":"d"} gives "a, bc, d". Returns "" for a null map.
     */
    private String formatMap(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey()).append(", ").append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * Inflates the wrapper layout into this view, picks up the ad container, creates the shared
     * listeners and hooks into the host lifecycle when one is available.
     */
    private void init(Context context, String refer) {
        LayoutInflater.from(context).inflate(R.layout.view_native_ad_self_render, this);

        // The cast assumes the view is inflated with an Activity context; any other context type
        // throws ClassCastException here.
        activity = (Activity) context;

        if (!TextUtils.isEmpty(refer)) {
            adRefer = refer;
        }
        logTag = "[AD]SelfRender | " + refer;

        adContainer = findViewById(R.id.fl_native_ad_container);
        // Pins the container height under this key until showAdView releases it with the same key.
        ContainerUtils.fixHeight(adContainer, "NATIVE_AD_CONTAINER_HEIGHT");

        // Created before any load, because showFeedAd and buildSelfRenderView hand these same
        // listener instances to the SDK.
        createListeners();

        // Without a LifecycleOwner context, onPause, onResume and onDestroy run only if the host
        // calls them directly.
        if (context instanceof LifecycleOwner) {
            lifecycleObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        onPause();
                    } else if (event == Lifecycle.Event.ON_RESUME) {
                        onResume();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        onDestroy();
                        // Removes the observer itself on destroy, so the owner's lifecycle no
                        // longer holds this view.
                        source.getLifecycle().removeObserver(this);
                    }
                }
            };
            ((LifecycleOwner) context).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    // ==================== Ad loading ====================

    private void loadAd() {
        // Collects the first failing precondition as a log reason; any reason aborts the load with
        // no change to failCount.
        String reason = null;
        if (!AdConfig.isShowAd()) {
            reason = "getIsShowAd is false";
        } else if (!TTAdSdk.isSdkReady()) {
            reason = "TTAdSdk is not init!";
        } else if (activity == null || (activity instanceof Activity && activity.isFinishing()) || activity.isDestroyed()) {
            reason = "activity is illegal";
        }
        if (reason != null) {
            Logger.info(logTag, reason);
            return;
        }
        // Checked after the other preconditions so that a detached view does not request an ad
        // that it could not show.
        if (!attached) {
            Logger.info(logTag, "view not attached, skip ad load");
            return;
        }
        loadFeedAd();
    }

    /**
     * Marks the load as in flight and asks the shared AdManager for a feed ad; the result arrives
     * through the listener callbacks below.
     */
    private void loadFeedAd() {
        adLoading = true;
        AdManager.getInstance().loadFeedAd(new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                adLoading = false;
                // A higher failCount lengthens the refresh period only from the next
                // startUpdateTimer call, since the running timer keeps its period.
                failCount++;
                Logger.info(logTag, "loadFeedAd error code:" + code + " msg:" + message
                        + " failCount:" + failCount);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> adList) {
                adLoading = false;

                if (adList == null || adList.size() == 0) {
                    Logger.info(logTag, "onFeedAdLoad list is empty");
                    failCount++;
                    return;
                }
                // Only the first ad in the list is kept; a successful load also resets the
                // back-off.
                failCount = 0;
                feedAd = adList.get(0);

                showFeedAd();
            }
        });
    }

    // ==================== Self-render ====================

    private void showFeedAd() {
        // Nothing to show unless a load has stored an ad in feedAd.
        if (feedAd == null) {
            Logger.w(logTag, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // An ad that arrives after the host has finished is destroyed instead of shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Logger.info(logTag, "showFeedAd activity is destroyed, discard ad");
            releaseAd();
            return;
        }

        // Held in a final local so the callbacks below capture this ad even if feedAd is replaced
        // later.
        final TTFeedAd ad = feedAd;

        // When the user picks a dislike reason, the ad is released, the closed state is stored in
        // UserInfo, this view is hidden and a close event is tracked.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Logger.info(logTag, "setDislikeCallback 广告被关闭");
                releaseAd();

                UserInfo.setAdClosed(true);
                setVisibility(GONE);

                HashMap<String, String> eventMap = new HashMap<String, String>();
                eventMap.put("refer", "ad_close");
                EventTracker.track("pay_click", eventMap);
            }

            @Override
            public void onCancel() {
            }
        });

        // Without a mediation manager there is no express flag to choose a render path, so nothing
        // is shown.
        final MediationNativeManager mediationManager = ad.getMediationManager();
        if (mediationManager == null) {
            return;
        }

        boolean isExpress = mediationManager.isExpress();
        int imageMode = ad.getImageMode();
        String title = ad.getTitle();

        Logger.info(logTag, "showFeedAd isExpress:" + isExpress
                + " imageMode:" + imageMode
                + " title:" + title);

        // Only fall back to the platform-rendered express view when the express ad
        // lacks both title and media, or when building the self-render view fails.
        View selfRenderView = null;
        // Express ads with neither a title nor an image go straight to SDK rendering; all other
        // ads try the custom layout first.
        if (isExpress && !hasAdData(ad)) {
            Logger.info(logTag, "express ad lacks data for self-render, fallback to express");
        } else {
            selfRenderView = buildSelfRenderView(ad);
            if (selfRenderView == null) {
                if (!isExpress) {
                    // Non-express path failed, reload the ad
                    Logger.info(logTag, "buildUnifiedSelfRenderView returned null, retry");
                    // A non-express ad has no SDK-rendered fallback, so it is discarded and a new
                    // request starts at once.
                    releaseAd();
                    loadFeedAd();
                    return;
                }
                Logger.info(logTag, "self-render build failed for express, fallback");
            }
        }

        // The express path shows nothing yet; showAdView runs later from onRenderSuccess once the
        // SDK has rendered.
        if (selfRenderView != null) {
            showAdView(selfRenderView);
        } else {
            ad.setExpressRenderListener(mediationExpressRenderListener);
            ad.render();
        }
    }

    /**
     * Returns true when the ad has a non-empty title or an image; the image is counted as missing
     * only in image mode 0 with a null or empty image list, so any other mode counts as having
     * one.
     */
    private boolean hasAdData(TTFeedAd ad) {
        boolean hasTitle = !TextUtils.isEmpty(ad.getTitle());
        boolean hasImage = true;
        if (ad.getImageMode() == 0) {
            if (ad.getImageList() == null || ad.getImageList().isEmpty()) {
                hasImage = false;
            }
        }
        Logger.info(logTag, "hasAdDataForSelfRender hasTitle:" + hasTitle
                + " hasMedia:" + hasImage
                + " imageMode:" + ad.getImageMode());
        return hasTitle || hasImage;
    }

    private View buildSelfRenderView(final TTFeedAd ad) {
        // 卡片宽度 = 屏幕宽 − 4dp 边距，媒体区高度按 16:9 计算
        if (mediaHeight == 0) {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int cardWidth = screenWidth - dpToPx(4);
            // Example: a 1080 px wide screen at density 3 gives 1080 − 12 = 1068 px for the card,
            // and 1068 × 9 / 16 = 600 px after integer division.
            mediaHeight = cardWidth * 9 / 16;
        }

        View adView;
        try {
            // Inflated without a parent, so the root's layout params are set later in showAdView;
            // an inflation failure returns null and showFeedAd then decides between retry and
            // fallback.
            adView = LayoutInflater.from(activity).inflate(R.layout.layout_feed_self_render, null, false);
        } catch (Exception e) {
            Logger.info(logTag, "inflate selfrender layout error: " + e.getMessage());
            return null;
        }

        int layoutId = R.layout.layout_feed_self_render;
        int titleId = R.id.tv_title;
        int descId = R.id.tv_description;
        int sourceId = R.id.tv_source;
        int ctaId = R.id.btn_cta;
        int logoLayoutId = R.id.rl_logo;
        int iconImageId = R.id.iv_icon;
        int dislikeId = R.id.iv_dislike;
        int mainImageId = R.id.iv_main_image;
        int mediaViewId = R.id.fl_media_view;

        ImageView gdtImage = adView.findViewById(mainImageId);
        FrameLayout gdtVideoView = adView.findViewById(mediaViewId);
        FrameLayout mediaContainer = adView.findViewById(R.id.fl_media_container);
        ImageView gdtDislike = adView.findViewById(dislikeId);

        // Applies the cached 16:9 height to the media container before the image or video is
        // placed in it.
        ViewGroup.LayoutParams layoutParams = mediaContainer.getLayoutParams();
        layoutParams.height = mediaHeight;
        mediaContainer.setLayoutParams(layoutParams);

        ImageView gdtLogo = adView.findViewById(iconImageId);
        TextView title = adView.findViewById(titleId);
        TextView gdtSource = adView.findViewById(sourceId);
        TextView description = adView.findViewById(descId);
        Button gdtCta = adView.findViewById(ctaId);
        RelativeLayout gdtLogoLayout = adView.findViewById(logoLayoutId);
        LinearLayout mLlPermission = adView.findViewById(R.id.ll_permission);
        TextView mTvAppName = adView.findViewById(R.id.tv_app_name);
        TextView mTvAppDeveloper = adView.findViewById(R.id.tv_app_developer);
        TextView mTvAppPrivacyUrl = adView.findViewById(R.id.tv_app_privacy_url);
        TextView mTvAppPermissionUrl = adView.findViewById(R.id.tv_app_permission_url);
        TextView mTvAppPrivacyDetailUrl = adView.findViewById(R.id.tv_app_privacy_detail_url);
        TextView mTvAppVersion = adView.findViewById(R.id.tv_app_version);
        TextView mTvAppPermissionDetail = adView.findViewById(R.id.tv_app_permission_detail);

        int imageMode = ad.getImageMode();
        // 5: 横版视频, 15: 竖版视频
        boolean isVideo = (imageMode == 5)
                || (imageMode == 15);
        // For video the SDK fills the media frame through the binder's mediaViewId, so only the
        // still-image branch loads pixels itself.
        if (isVideo) {
            gdtVideoView.setVisibility(View.VISIBLE);
            gdtImage.setVisibility(View.GONE);
        } else {
            // 显示大图
            gdtImage.setVisibility(View.VISIBLE);
            gdtVideoView.setVisibility(View.GONE);

            if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                TTImage urlImage = ad.getImageList().get(0);
                // Glide loads only the first image in the list into the main image view.
                Glide.with(activity)
                        .load(urlImage.getImageUrl())
                        .into(gdtImage);
            }
        }

        // The binder tells the mediation layer which view IDs inside this layout hold each ad
        // asset; the video or image ID matches the view made visible above.
        MediationViewBinder.Builder binder = new MediationViewBinder.Builder(layoutId)
                .titleId(titleId)
                .descriptionTextId(descId)
                .sourceId(sourceId)
                .callToActionId(ctaId)
                .logoLayoutId(logoLayoutId)
                .iconImageId(iconImageId);
        if (isVideo) {
            binder.mediaViewIdId(mediaViewId);
        } else {
            binder.mainImageId(mainImageId);
        }
        MediationViewBinder mediaViewBinder = binder.build();

        final MediationNativeManager mediationManager = ad.getMediationManager();
        // The dislike button is shown only when the mediation manager reports dislike support, and
        // a tap opens the ad's own dislike dialog.
        if (mediationManager.hasDislike()) {
            final TTAdDislike dislike = ad.getDislikeDialog(activity);
            gdtDislike.setVisibility(VISIBLE);
            gdtDislike.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dislike != null) {
                        dislike.showDislikeDialog();
                    }
                }
            });
        } else {
            gdtDislike.setVisibility(GONE);
        }

        // The app-information block is shown only when the ad carries compliance info, such as for
        // a download ad.
        if (ad.getComplianceInfo() != null) {
            mLlPermission.setVisibility(View.VISIBLE);
            ComplianceInfo complianceInfo = ad.getComplianceInfo();
            mTvAppName.setText("应用名称："+complianceInfo.getAppName());
            mTvAppDeveloper.setText("开发者："+complianceInfo.getDeveloperName());
            mTvAppPrivacyDetailUrl.setText("隐私url："+complianceInfo.getPrivacyUrl());
            mTvAppVersion.setText("版本号："+complianceInfo.getAppVersion());
            // Permissions appear as the flattened key/value string from formatMap.
            mTvAppPermissionDetail.setText("权限内容:"+formatMap(complianceInfo.getPermissionsMap()));


        } else {
            mLlPermission.setVisibility(View.GONE);
        }


        // 无标题时兜底为空字符串
        String titleText = TextUtils.isEmpty(ad.getTitle()) ? "" : ad.getTitle();
        title.setText(titleText);

        String detailText = ad.getDescription();
        if (!TextUtils.isEmpty(detailText)) {
            description.setVisibility(View.VISIBLE);
            description.setText(detailText);
        } else {
            description.setVisibility(View.GONE);
        }

        String sourceText = ad.getSource();
        gdtSource.setText(TextUtils.isEmpty(sourceText) ? "" : sourceText);

        String logoUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;
        if (!TextUtils.isEmpty(logoUrl)) {
            Glide.with(activity).load(logoUrl).into(gdtLogo);
        }

        // 2: 浏览器, 3: 落地页, 4: 下载, 5: 拨打电话
        switch (ad.getInteractionType()) {
            // Case 4 (download) and cases 2 and 3 use the ad's button text if present, else a
            // default label; case 5 always uses a fixed label; any other type hides the button.
            case 4:
                gdtCta.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(ad.getButtonText())) {
                    gdtCta.setText("立即下载");
                } else {
                    gdtCta.setText(ad.getButtonText());
                }
                break;
            case 2:
            case 3:
                gdtCta.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(ad.getButtonText())) {
                    gdtCta.setText("查看详情");
                } else {
                    gdtCta.setText(ad.getButtonText());
                }
                break;
            case 5:
                gdtCta.setVisibility(View.VISIBLE);
                gdtCta.setText("立即拨打");
                break;
            default:
                gdtCta.setVisibility(View.GONE);
        }

        // Taps on any of these views are reported to onAdClicked of the interaction listener,
        // which sets adClicked and tracks the click.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adView);
        clickViewList.add(title);
        clickViewList.add(description);
        clickViewList.add(gdtSource);
        clickViewList.add(gdtLogo);
        if (isVideo) {
            clickViewList.add(gdtVideoView);
        } else {
            clickViewList.add(gdtImage);
        }

        // The call-to-action button is registered apart from the click views, as the creative
        // view; its taps arrive at onAdCreativeClick.
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(gdtCta);

        // Binds the inflated layout, its click and creative views, and the view binder to the ad,
        // so that the SDK can report shows and clicks through the shared listener.
        ad.registerViewForInteraction(activity,
                (ViewGroup) adView,
                clickViewList,
                creativeViewList,
                null,
                mediationFeedAdInteractionListener,
                mediaViewBinder);

        return adView;
    }

    // ==================== Display ====================

    private void showAdView(final View adView) {
        ViewMarker.mark(adView);

        FrameLayout.LayoutParams adViewLp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        adView.setLayoutParams(adViewLp);
        // When an old ad is present it fades out over 200 ms; the new view is added only after
        // that fade ends, so the two never share the container.
        if (adContainer.getChildCount() > 0) {
            adContainer.getChildAt(0).animate()
                    .alpha(0.0f)
                    .setDuration(200L)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // Removing the children inside the end action rather than before the
                            // animation keeps the old ad visible while it fades.
                            adContainer.removeAllViews();
                            adView.setAlpha(0.0f);
                            adContainer.addView(adView);
                            adView.animate().alpha(1.0f).setDuration(200L).start();
                        }
                    }).start();
        } else {
            adView.setAlpha(0.0f);
            adContainer.addView(adView);
            // The first ad into an empty container fades in over 300 ms, slightly longer than the
            // 200 ms used on replacement.
            adView.animate().alpha(1.0f).setDuration(300L).start();
        }

        // Undoes the height pin set in init now that the container holds an ad.
        ContainerUtils.releaseHeight(adContainer, "NATIVE_AD_CONTAINER_HEIGHT");
    }

    // ==================== Listeners ====================

    private void createListeners() {
        // Listener for SDK-rendered express ads; it mirrors the self-render interaction listener
        // but tags clicks with a different ad_type.
        mediationExpressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Logger.info(logTag, "feed express click");
                adClicked = true;
                Map<String, String> eventMap = new HashMap<String, String>();
                eventMap.put("ad_type", "gro express");
                eventMap.put("ad_refer", "selfrender_ad_" + adRefer);
                EventTracker.track("ad_click", eventMap);
            }

            @Override
            public void onAdShow() {
                Logger.info(logTag, "feed express show");
                // Marks the ad as displayed and stamps the time that refresh compares against
                // maxDisplayDuration.
                adDisplayed = true;
                displayStartTime = System.currentTimeMillis();

                Map<String, String> eventMap = new HashMap<>();
                eventMap.put("ad_type", "selfrender_ad_" + adRefer);
                eventMap.put("ad_action", "exposured");
                EventTracker.track("ad_gdt_pv", eventMap);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger.info(logTag, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
                // A render failure clears the loading flag and counts toward back-off, but leaves
                // feedAd in place until the next refresh releases it.
                adLoading = false;
                failCount++;
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean bool) {
                Logger.info(logTag, "feed express render success, w:" + width + " h:" + height);
                // Shows whatever ad view the current feedAd returns, so an ad replaced since
                // render() was called is not the one shown.
                if (feedAd != null) {
                    View adView = feedAd.getAdView();
                    showAdView(adView);
                }
            }
        };

        // Interaction listener passed to registerViewForInteraction for self-rendered layouts.
        mediationFeedAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Logger.info(logTag, "feed click");
                // After a click, refresh stops replacing this ad.
                adClicked = true;
                Map<String, String> eventMap = new HashMap<String, String>();
                eventMap.put("ad_type", "gro inter");
                eventMap.put("ad_refer", "selfrender_ad_" + adRefer);
                EventTracker.track("ad_click", eventMap);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Logger.info(logTag, "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Logger.info(logTag, "feed show");

                adDisplayed = true;
                displayStartTime = System.currentTimeMillis();

                Map<String, String> eventMap = new HashMap<>();
                eventMap.put("ad_type", "selfrender_ad_" + adRefer);
                eventMap.put("ad_action", "exposured");
                EventTracker.track("ad_gdt_pv", eventMap);
            }
        };
    }

    // ==================== Lifecycle ====================

    public void onResume() {
        Logger.info(logTag, "onResume");
        // Restarting the timer while detached would trigger refreshes that loadAd rejects anyway.
        if (attached) {
            startUpdateTimer();
        }
    }

    public void onPause() {
        Logger.info(logTag, "onPause");
        // Stops the timer without releasing the ad, so it is still shown on resume.
        stopTimers();
    }

    public void onDestroy() {
        Logger.info(logTag, "onDestroy");
        releaseAd();
        stopTimers();
        // Clearing the activity makes every later loadAd and showFeedAd call bail out on its null
        // check.
        activity = null;
    }

    /**
     * Empties the container, destroys the SDK ad and resets the per-ad flags, so that the next
     * refresh treats the slot as empty; failCount is left as it is.
     */
    private void releaseAd() {
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        adClicked = false;
        adDisplayed = false;
        adLoading = false;
        displayStartTime = 0;
    }

    /**
     * Rounds to the nearest pixel; for example 4 dp at density 2.75 gives 11 + 0.5 = 11.5,
     * truncated to 11.
     */
    private int dpToPx(int dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void refresh() {
        // refresh is called on the Timer's background thread, so all flag checks and view work are
        // posted to the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                // A clicked ad is kept on screen; no reload happens while the flag is set.
                if (adClicked) {
                    Logger.info(logTag, "mIsClickAd is true, return");
                    return;
                }

                // Skips this cycle rather than starting a second, overlapping request.
                if (adLoading) {
                    Logger.info(logTag, "ad is loading, skip this cycle");
                    return;
                }

                // An ad that never reported a show, or no ad at all, is released and a fresh load
                // is attempted.
                if (!adDisplayed) {
                    Logger.info(logTag, "mIsDisplayAd is false, initAD, failCount:" + failCount);
                    releaseAd();
                    loadAd();
                } else {
                    // Example: an ad shown at time T is kept at T + 200000 ms and replaced on the
                    // first refresh after T + 272000 ms.
                    long cur_display_duration = System.currentTimeMillis() - displayStartTime;
                    if (cur_display_duration > maxDisplayDuration) {
                        Logger.info(logTag, "displayAd too long, refreshAD");
                        releaseAd();
                        loadAd();
                    } else {
                        Logger.info(logTag, "no refresh ad, cur_display_duration: " + cur_display_duration);
                    }
                }
            }
        });
    }

    // ==================== Refresh timing ====================

    // 30s by default, doubled per failure (at most twice), capped at 120s
    private long getUpdatePeriod() {
        // Traced: failCount 0 gives 30000 ms, 1 gives 30000 × 2 = 60000 ms, and 2 or more gives
        // 30000 × 4 = 120000 ms, which equals the cap.
        if (failCount <= 0) {
            return 30000L;
        }
        int backoff = Math.min(failCount, 2);
        return Math.min(30000L * (1L << backoff), 120000L);
    }

    private void startUpdateTimer() {
        // Cancels any running timer first, so repeated attach and resume calls never leave two
        // timers refreshing the same view.
        stopTimers();
        long period = getUpdatePeriod();
        Logger.info(logTag, "startUpdateTimer period:" + period + "ms, failCount:" + failCount);
        refreshTimer = new Timer();
        refreshTask = new RefreshTask(NativeAdSelfRender.this);
        // The first refresh fires after 500 ms and then at a fixed period; that period is read
        // only here, so back-off changes apply from the next start.
        refreshTimer.schedule(refreshTask, 500, period);
    }

    /**
     * Safe to call repeatedly; each field is checked for null and cleared after it is cancelled.
     */
    public void stopTimers() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            // purge drops cancelled tasks from the timer's queue after the timer itself has been
            // cancelled.
            refreshTimer.purge();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attachment starts the refresh cycle, and the first refresh loads the initial ad.
        attached = true;
        startUpdateTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops refreshes but keeps the current ad and its flags.
        attached = false;
        stopTimers();
    }

    // ==================== RefreshTask ====================

    static class RefreshTask extends TimerTask {
        /**
         * Cleared on cancel, so a run that was already dequeued does nothing afterwards.
         */
        AdRefreshListener adRefreshListener;

        RefreshTask(AdRefreshListener refreshListener) {
            this.adRefreshListener = refreshListener;
        }

        /**
         * Drops the listener reference before cancelling, so a cancelled task neither calls
         * refresh nor keeps the view reachable.
         */
        @Override
        public boolean cancel() {
            adRefreshListener = null;
            return super.cancel();
        }

        @Override
        public void run() {
            // Fires refresh only while the task has not been cancelled.
            if (adRefreshListener != null) {
                adRefreshListener.refresh();
            }
        }
    }
}
