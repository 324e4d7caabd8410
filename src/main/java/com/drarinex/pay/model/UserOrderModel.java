/*
 * Turns a server order response into an order model and, along the way, caches the raw response,
 * settings and tokens. response2UserOrderModel parses the JSON and fills the required fields
 * through the constructor. It then adds the optional account fields, the nested config and the
 * promotions, writing values to PrefsManager, ConfigManager and UserInfo as it goes. Callers read
 * the result through getters, where isPayed combines several fields rather than returning the
 * payed flag alone.
 */
package com.drarinex.pay.model;

import android.text.TextUtils;

import com.drarinex.common.info.ServerConfig;

import json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import userinfo.UserInfo;

import settings.ConfigManager;
import settings.PrefsManager;

public class UserOrderModel {
    /**
     * Stays null unless the response carried a non-empty config that parsed at least as far as
     * creating the object.
     */
    public ServerConfig config;
    private boolean isPayed;
    private long timeLeft;
    private String cdkey;
    private String headimgUrl;
    private String nickName;
    private String accountState;
    private String accountNo;
    private String appAccessToken;
    private String userId;
    private String appId;
    private int code;
    private List<PromotionModel> promotions;

    /**
     * Fields get empty defaults first, and nickName, headimgUrl and accountState are then
     * overwritten by the arguments. So only accountNo, appAccessToken and the empty promotions
     * list keep their defaults.
     */
    public UserOrderModel(String appId, String userId, boolean payed, long timeLeft,
                          String cdkey, int code, String nickName, String headimgUrl, String accountState) {
        this.nickName = "";
        this.headimgUrl = "";
        this.accountState = "";
        this.accountNo = "";
        this.appAccessToken = "";
        this.promotions = new ArrayList<>();
        this.appId = appId;
        this.userId = userId;
        this.isPayed = payed;
        this.timeLeft = timeLeft;
        this.cdkey = cdkey;
        this.code = code;
        this.nickName = nickName;
        this.headimgUrl = headimgUrl;
        this.accountState = accountState;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getAppAccessToken() {
        return this.appAccessToken;
    }

    public String getCdkey() {
        return this.cdkey;
    }

    public int getCode() {
        return this.code;
    }

    public String getHeadimgUrl() {
        return this.headimgUrl;
    }

    public String getNickName() {
        return this.nickName;
    }

    public List<PromotionModel> getPromotions() {
        return this.promotions;
    }

    public long getTimeLeft() {
        return this.timeLeft;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * All four checks must pass: the payed flag, a positive timeLeft, a non-empty cdkey and code
     * 200. Example: payed true, timeLeft 3600 and a cdkey set, but code 500, gives false.
     */
    public boolean isPayed() {
        return this.isPayed && this.timeLeft > 0 && !TextUtils.isEmpty(this.cdkey) && this.code == 200;
    }

    /**
     * Exact, case-sensitive match, so null or "release" gives false.
     */
    public boolean isRelease() {
        return Objects.equals(this.accountState, "RELEASE");
    }

    public void setPromotions(List<PromotionModel> promotions) {
        this.promotions = promotions;
    }

    // Parses the server response, caching config and tokens; falls back to an unpaid model on error.
    public static UserOrderModel response2UserOrderModel(String appId, String userId,
                                                         String response, int code, String TAG) {
        try {
            // The raw body is saved before parsing, so it is kept even when parsing fails below.
            PrefsManager.getInstance().putString("USER_ORDER_RESPONSE", response);
            JSONObject rsp = new JSONObject(response);
            JSONObject rsp2 = JsonUtils.unwrap(rsp);
            // These getters throw when a key is missing or cannot be converted, which sends
            // control to the outer catch and its unpaid fallback.
            UserOrderModel userOrderModel = new UserOrderModel(rsp2.getString("appId")
                    , rsp2.getString("userId")
                    , rsp2.getBoolean("payed")
                    , rsp2.getLong("timeLeft")
                    , rsp2.getString("cdkey")
                    , code, rsp2.getString("nickName")
                    , rsp2.getString("headimgUrl")
                    , rsp2.getString("accountState")
            );

            // Optional keys: when absent, the empty-string defaults stay.
            userOrderModel.accountNo = rsp2.optString("accountNo", "");
            userOrderModel.appAccessToken = rsp2.optString("appAccessToken", "");
            // The config key itself must exist, or getString throws to the outer catch; only an
            // empty value skips this block. Its value is a JSON string that is parsed again.
            if (!TextUtils.isEmpty(rsp2.getString("config"))) {
                try {
                    JSONObject config = JsonUtils.unwrap(new JSONObject(rsp2.getString("config")));
                    // The config is attached before its fields are read, so a failure on a later
                    // required key leaves it partly filled and skips the cache writes below.
                    userOrderModel.config = new ServerConfig();
                    userOrderModel.config.json = config;
                    userOrderModel.config.appReview = config.getString("appReview");
                    userOrderModel.config.appMustUpdate = config.getString("appMustUpdate");
                    userOrderModel.config.appUnPayAndTestuse = config.getString("appUnPayAndTestuse");
                    userOrderModel.config.appVersion = config.getInt("appVersion");
                    // Ad flags default to false when absent, while appReview, appMustUpdate,
                    // appUnPayAndTestuse and appVersion are required.
                    userOrderModel.config.isShowSplashAd = config.optBoolean("isShowSplashAd", false);
                    userOrderModel.config.isShowFeedAd = config.optBoolean("isShowFeedAd", false);
                    userOrderModel.config.isShowRewardAd = config.optBoolean("isShowRewardAd", false);
                    userOrderModel.config.isShowBannerAd = config.optBoolean("isShowBannerAd", false);
                    // Each setting is mirrored into preferences, and the whole object is then
                    // passed to ConfigManager.
                    PrefsManager.getInstance().putString("appReview", userOrderModel.config.appReview);
                    PrefsManager.getInstance().putString("appMustUpdate", userOrderModel.config.appMustUpdate);
                    PrefsManager.getInstance().putString("appUnPayAndTestuse", userOrderModel.config.appUnPayAndTestuse);
                    PrefsManager.getInstance().putInt("appVersion", userOrderModel.config.appVersion);
                    PrefsManager.getInstance().putBoolean("isShowSplashAd", userOrderModel.config.isShowSplashAd);
                    PrefsManager.getInstance().putBoolean("isShowFeedAd", userOrderModel.config.isShowFeedAd);
                    PrefsManager.getInstance().putBoolean("isShowRewardAd", userOrderModel.config.isShowRewardAd);
                    PrefsManager.getInstance().putBoolean("isShowBannerAd", userOrderModel.config.isShowBannerAd);
                    ConfigManager.getInstance().saveConfig(userOrderModel.config);
                } catch (Exception e) {
                    // A config failure is only logged, and parsing of the promotions and tokens
                    // still continues.
                    Logger.log(TAG, "response2UserOrderModel get config expection config:" + rsp2.getString(("config")));
                }
            }

            try {
                // setPromotions runs only after every entry parses, so one bad entry leaves the
                // constructor's empty list. Example: with three entries, the second lacking
                // promotionTotal, the result has zero promotions.
                if (rsp2.has("promotions")) {
                    JSONArray promotions = rsp2.getJSONArray("promotions");
                    List<PromotionModel> promotionModels = new ArrayList<>();
                    for (int i = 0; i < promotions.length(); i++) {
                        JSONObject promotion = promotions.getJSONObject(i);
                        PromotionModel promotionModel = new PromotionModel(
                                promotion.getString("total"),
                                promotion.getString("promotionTotal")
                        );
                        promotionModels.add(promotionModel);
                    }
                    userOrderModel.setPromotions(promotionModels);
                }
            } catch (Exception e2) {
                Logger.log(TAG, "response2UserOrderModel parse promotions exception: " + e2.getMessage());
            }

            // Like config, the tk key must be present, and an empty value is simply not stored.
            if (!TextUtils.isEmpty(rsp2.getString("tk"))) {
                UserInfo.setToken(rsp2.getString("tk"));
            }
            // A non-empty access token goes both to UserInfo and to preferences under
            // APP_ACCESS_TOKEN.
            if (!TextUtils.isEmpty(userOrderModel.appAccessToken)) {
                UserInfo.setAccessToken(userOrderModel.appAccessToken);
                PrefsManager.getInstance().putString("APP_ACCESS_TOKEN", userOrderModel.appAccessToken);
            }
            // Tokens are kept out of the log
            JSONObject logged = new JSONObject(rsp2.toString());
            // Keys are removed from a reparsed copy, so rsp2 itself keeps both.
            logged.remove("tk");
            logged.remove("appAccessToken");
            Logger.log(TAG, "response2UserOrderModel success statusCode:" + code + " rsp:" + logged.toString() + " appId:" + appId + " userId:" + userId);
            return userOrderModel;
        } catch (Exception e) {
            Logger.log(TAG, "response2UserOrderModel get response expection response:" + response);
            // Keeps the caller's appId, userId and code, but with payed false, timeLeft 0 and an
            // empty cdkey, isPayed on this model is always false.
            return new UserOrderModel(appId, userId, false, 0, "", code, "", "", "");
        }
    }

}
