/*
 * Plain holder with public fields only: an int version, three string settings, four ad flags and
 * the raw JSONObject.
 */
package com.drarinex.common.info;

import org.json.JSONObject;

/**
 * 服务器返回的配置信息保存类
 */
public class ServerConfig {
    public int appVersion;
    public String appReview;
    public String appMustUpdate;
    public String appUnPayAndTestuse;

    public boolean isShowSplashAd;
    public boolean isShowBannerAd;
    public boolean isShowFeedAd;
    public boolean isShowRewardAd;

    public JSONObject json;
}
