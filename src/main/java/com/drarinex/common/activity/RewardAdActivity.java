/*
 * Hosts a rewarded video ad and closes itself once the ad flow ends. onCreate finishes at once
 * when ads are disabled; otherwise loadAd requests a portrait reward video for the slot id from
 * UserInfo. When the SDK reports the ad cached, showAd attaches the interaction listener and plays
 * it. The listener reports the show, a valid reward and the first click after the reward to the ad
 * statistics object, and finishes the activity on load error, reward, skip or video error. Three
 * boolean flags carry state between these callbacks.
 */
package com.drarinex.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.kongzue.dialogx.dialogs.PopTip;
import com.drarinex.common.R;

import logging.Logger;
import userinfo.UserInfo;
import ad.AdConfig;

import java.util.HashMap;

public class RewardAdActivity extends AppCompatActivity {
    private Context context;
    private TTRewardVideoAd rewardVideoAd;
    private boolean adShown = false;
    /**
     * Set only by a valid reward; it gates click reporting and the skip message.
     */
    private boolean rewardArrived = false;
    /**
     * Makes click reporting happen at most once per activity instance.
     */
    private boolean adClicked = false;

    private AdSlot buildAdSlot() {
        return new AdSlot.Builder().setCodeId(UserInfo.getRewardAdId())
                .setOrientation(1) // 竖屏
                .build();
    }

    private void loadAd() {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
        // Among the load callbacks only onError and the overload that receives the cached ad act;
        // playback waits until the SDK hands over that cached ad.
        mTTAdNative.loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                ((Activity) context).finish();
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
                showAd();
            }
        });
    }

    private void showAd() {
        // Returns when no cached ad has been stored yet.
        if (rewardVideoAd == null) {
            return;
        }
        // The listener is attached before showRewardVideoAd, so callbacks fired during playback
        // are not missed.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                MediationBaseManager manager = rewardVideoAd.getMediationManager();
                if (manager != null) {
                    if (manager.getShowEcpm() != null) {
                        MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                        showEcpm.getEcpm();
                        showEcpm.getSdkName();
                        showEcpm.getSlotId();
                    }
                }
                adShown = true;
                HashMap<String, String> id = new HashMap<>();
                id.put("ad_type", "gro_more");
                id.put("ad_action", "exposured");
                // Each statistics report is skipped when no statistics object is set; each sends a
                // map with ad_type gro_more plus an action or refer entry.
                if (UserInfo.getAdStatistic() != null) {
                    UserInfo.getAdStatistic().exposure(id);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                Logger.log("RewardAdActivity", "点击了: $providerType");
                // A click counts only after a valid reward and only the first time; a click before
                // the reward, or a second one after it, reports nothing.
                if (rewardArrived && !adClicked) {
                    adClicked = true;
                    HashMap<String, String> id = new HashMap<>();
                    id.put("ad_type", "gro_more");
                    id.put("ad_refer", "reward_ad");
                    if (UserInfo.getAdStatistic() != null) {
                        UserInfo.getAdStatistic().click(id);
                    }
                }
            }

            /**
             * 按校验结果处理奖励
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Delegates with reward type 0 and null extras, so verification through either
                // callback takes the same path and closes the activity.
                onRewardArrived(rewardVerify, 0, null);
            }

            /**
             * 激励校验：上报奖励并关闭页面
             */
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Logger.log("RewardAdActivity", "激励验证，$providerType");
                // An invalid reward skips the report but still closes the screen below.
                if (isRewardValid) {
                    rewardArrived = true;
                    HashMap<String, String> id = new HashMap<>();
                    id.put("ad_type", "gro_more");
                    id.put("ad_refer", "reward_ad");
                    if (UserInfo.getAdStatistic() != null) {
                        UserInfo.getAdStatistic().reward(id);
                    }
                }
                ((Activity) context).finish();
            }

            @Override
            public void onSkippedVideo() {
                Logger.log("RewardAdActivity", "关闭了: $providerType");
                // Before a valid reward, skipping also passes a no-reward message to PopTip.i1;
                // either way the activity closes.
                if (!rewardArrived) {
                    PopTip.i1("此时退出无奖励哦");
                }
                ((Activity) context).finish();

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                ((Activity) context).finish();
            }
        });
        rewardVideoAd.showRewardVideoAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.a);
        super.onCreate(savedInstanceState);
        context = this;
        // The layout is set before the ad check, so the window has content even when the activity
        // finishes right away.
        setContentView(R.layout.e);
        if (!AdConfig.isAdEnabled()) {
            finish();
            return;
        }
        loadAd();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the ad reference so the destroyed activity no longer holds it.
        rewardVideoAd = null;
    }
}
