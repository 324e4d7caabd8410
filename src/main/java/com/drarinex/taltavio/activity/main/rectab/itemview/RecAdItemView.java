/*
 * Renders one native ad card in the recommendation list. initView inflates the layout and caches
 * its child views. bindData then fills in the title, icon, optional description and cover image
 * from the ad data, sizes the media area, and registers the clickable views with the ad container.
 * It also attaches event listeners that log clicks, errors and exposures and report them through
 * StatsReporter. For pattern type 2 it binds the media view as well, and a video start or resume
 * hides the cover image. onResume and onDestroy pass resume and destroy on to the bound ad data
 * when there is one.
 */
package com.drarinex.taltavio.activity.main.rectab.itemview;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.activity.main.rectab.data.RecCardModel;
import com.drarinex.taltavio.log.AdLogger;
import com.drarinex.taltavio.util.StatsReporter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecAdItemView extends RecBaseItemView {
    private QMUIRadiusImageView avatarView;      //头像
    private TextView nicknameView;     // 昵称
    private TextView descView;        // 描述

    private FrameLayout mediaContainer;     // 媒体区域容器区
    private ImageView imageView;           // 图片展示区域
    private MediaView mediaView;            // 视频展示区域

    private NativeAdContainer adContainer;  // 广告实体区域

    public RecAdItemView(Context context, int resId) {
        super(context, resId);
    }

    public RecAdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecAdItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gives the view a fixed width and a height of 9/16 of that width. The width is d(context)
     * minus a(context, 66). For a width of 1000 px the height is (int)(1000 * 0.5625) = 562,
     * because the cast drops the .5. The log call comes before the null check, so a null view is
     * still logged before the method returns.
     */
    private void resizeAdView(View adView) {
        AdLogger.log("RecAdItemView", "view:" + adView);

        if (adView == null) return;

        final int displayWidth = QMUIDisplayHelper.d(context) - QMUIDisplayHelper.a(context, 66);
        float scale = 0.5625f;
        int finalHeight = (int)(displayWidth * scale);

        ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
        layoutParams.height = finalHeight;
        layoutParams.width = displayWidth;
        adView.setLayoutParams(layoutParams);
    }

    private void hideDesc() {
        descView.setVisibility(GONE);
    }

    @Override
    public void initView() {
        super.initView();

        // Inflates the layout with this view as its root, so the lookups below search the children
        // just added. Every cached field is set here, and bindData depends on all of them.
        View parent = LayoutInflater.from(context).inflate(R.layout.widget_rec_list_ad_item, this);

        avatarView = parent.findViewById(R.id.avator);
        nicknameView = parent.findViewById(R.id.nickname);
        descView = parent.findViewById(R.id.desc);

        mediaContainer = parent.findViewById(R.id.media_container);
        imageView = parent.findViewById(R.id.image);
        mediaView = parent.findViewById(R.id.gdt_media_view);

        adContainer = parent.findViewById(R.id.native_ad_container);
    }

    @Override
    public void bindData(final RecCardModel.RecAdModel adModel, int position) {
        super.bindData(adModel, position);

        // Hides the description before the null check, so text from an earlier bind does not stay
        // visible. Below, it is shown again only when the new ad has non-empty text. When the
        // model or its ad data is null, the method returns right after this.
        hideDesc();

        if (adModel == null || adModel.adData == null) return;

        final NativeUnifiedADData data = adModel.adData;

        nicknameView.setText(data.getTitle());

        Glide.with(context).load(data.getIconUrl()).into(avatarView);

        if (!TextUtils.isEmpty(data.getDesc())) {
            descView.setText(data.getDesc());
            descView.setVisibility(VISIBLE);
        }

        // Resized on every bind, since the size depends only on the context and not on the ad.
        resizeAdView(mediaContainer);

        // These five views are passed to bindAdToView below as the views that count as ad clicks.
        // The description view is included even when it is hidden.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nicknameView);
        clickableViews.add(imageView);
        clickableViews.add(descView);
        clickableViews.add(mediaView);
        clickableViews.add(avatarView);


        //注册广告描述窗口
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Layout params for the element the ad SDK places inside the container: anchored
        // bottom-right, with a bottom margin of a(context, 8).
        params.bottomMargin = QMUIDisplayHelper.a(context, 8);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        //关联可点击view
        data.bindAdToView(context, adContainer,
                params, clickableViews);


        // 设置广告交互监听器
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                AdLogger.log("RecAdItemView", "广告被点击");
                // Click reports use the event ad_click with ad_type gdt and ad_refer rec_feed. The
                // error and exposure callbacks below report the event ad_gdt_pv with ad_type
                // rec_feed and an ad_action value instead.
                HashMap<String, String> paramsGdt = new HashMap();
                paramsGdt.put("ad_type", "gdt");
                paramsGdt.put("ad_refer", "rec_feed");
                StatsReporter.report("ad_click", paramsGdt);
            }

            @Override
            public void onADError(AdError adError) {
                AdLogger.log("RecAdItemView", "错误回调 error code :"+adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());

                HashMap<String, String> params = new HashMap();
                params.put("ad_type", "rec_feed");
                // The action string joins the error code and message. For example, code 12 with
                // message timeout gives rec_feed_failed12_timeout.
                params.put("ad_action", "rec_feed_failed" + adError.getErrorCode() + "_" + adError.getErrorMsg());
                StatsReporter.report("ad_gdt_pv", params);
            }

            @Override
            public void onADExposed() {
                AdLogger.log("RecAdItemView", "广告曝光");

                HashMap<String, String> params = new HashMap();
                params.put("ad_type", "rec_feed");
                params.put("ad_action", "exposured");
                StatsReporter.report("ad_gdt_pv", params);
            }

            @Override
            public void onADStatusChanged() {
                AdLogger.log("RecAdItemView", "广告状态变化");
            }
        });

        int adPatternType = data.getAdPatternType();
        // The image is made visible on every bind because the video callbacks below hide it. If
        // bindData runs again on this view after a video played, the image would otherwise stay
        // gone.
        imageView.setVisibility(VISIBLE);
        // The cover image is loaded for every pattern type, including 2, so something shows until
        // playback starts.
        final String url = data.getImgUrl();
        AdLogger.log("RecAdItemView", "url:" + url + " patternType:" + adPatternType);

        // Placeholder and error use the same color. override(SIZE_ORIGINAL) makes Glide decode at
        // the source image's own size rather than the target view's size.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.app_background_color_darken)
                .error(R.color.app_background_color_darken)
                .override(SIZE_ORIGINAL);

        Glide.with(context)
                .load(url)
                .apply(requestOptions).into(imageView);

        // 视频广告
        mediaView.setVisibility(View.INVISIBLE);
        // The media view is first set INVISIBLE, which keeps its layout space. Only pattern type 2
        // makes it visible and binds the ad's media to it, with auto-play policy 1.
        if (adPatternType == 2) {
            mediaView.setVisibility(View.VISIBLE);
            // 视频素材
            data.bindMediaView(mediaView, new VideoOption.Builder()
                            .setAutoPlayPolicy(1)
                            .build(),
                            new NativeADMediaListener() {
                                @Override
                                public void onVideoInit() {
                                    AdLogger.log("RecAdItemView", "onVideoInit: ");
                                }

                                @Override
                                public void onVideoLoading() {
                                    AdLogger.log("RecAdItemView", "onVideoLoading: ");
                                }

                                @Override
                                public void onVideoReady() {
                                    AdLogger.log("RecAdItemView", "onVideoReady: ");
                                }

                                @Override
                                public void onVideoStart() {
                                    AdLogger.log("RecAdItemView", "onVideoStart: ");
                                    // Hides the cover image once playback starts so it does not
                                    // sit over the video. onVideoResume does the same.
                                    if (imageView != null)
                                        imageView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onVideoPause() {
                                    AdLogger.log("RecAdItemView", "onVideoPause: ");
                                }

                                @Override
                                public void onVideoCompleted() {
                                    AdLogger.log("RecAdItemView", "onVideoCompleted: ");
                                }

                                @Override
                                public void onVideoError(AdError adError) {
                                    AdLogger.log("RecAdItemView", "onVideoError code:" + adError.getErrorCode()
                                            + " msg:" + adError.getErrorMsg());
                                }

                                @Override
                                public void onVideoLoaded(int i) {
                                    AdLogger.log("RecAdItemView", "onVideoLoaded: ");
                                }

                                @Override
                                public void onVideoClicked() {
                                    AdLogger.log("RecAdItemView", "onVideoClicked: ");
                                }

                                @Override
                                public void onVideoStop() {
                                    AdLogger.log("RecAdItemView", "onVideoStop: ");
                                }

                                @Override
                                public void onVideoResume() {
                                    AdLogger.log("RecAdItemView", "onVideoResume: ");
                                    if (imageView != null)
                                        imageView.setVisibility(View.GONE);
                                }
                            });
        }
    }

    /**
     * Resumes the ad data held from the last bind. It does nothing when there is no item data or
     * no ad data.
     */
    public void onResume() {
        if (itemData != null && itemData.adData != null) {
            itemData.adData.resume();

            AdLogger.log("RecAdItemView", "onResume title:" + itemData.adData.getTitle());
        }
    }

    /**
     * Destroys the held ad data and then logs its title. Like onResume, it does nothing when there
     * is no item data or no ad data.
     */
    public void onDestroy() {
        if (itemData != null && itemData.adData != null) {
            itemData.adData.destroy();

            AdLogger.log("RecAdItemView", "onDestory title:" + itemData.adData.getTitle());
        }
    }
}
