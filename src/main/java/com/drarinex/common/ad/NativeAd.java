/*
 * Shows one mediated feed ad from the ByteDance ad SDK inside a custom FrameLayout and replaces it
 * on a timer. A background Timer calls refreshAd, which moves onto the UI thread and decides, from
 * the isLoading, isClicked and isDisplayed flags, whether to clear and reload. A load lands in
 * feedAd and is rendered either by the SDK (express) or as a view built here, then faded into
 * adContainer. Attach, detach and the host's pause, resume and destroy events start, stop or tear
 * down the timer and the ad.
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
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.drarinex.common.R;

import ad.AdConfig;
import logging.Logger;
import userinfo.UserInfo;
import util.AdViewUtils;
import report.EventTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own AdRefreshListener so RefreshTask can call refreshAd on it without knowing the
 * view type.
 */
public class NativeAd extends FrameLayout implements AdRefreshListener {

	private String logTag = "";

	private Activity activity;
	private FrameLayout adContainer;
	private TTFeedAd feedAd;
	private TTNativeAd.AdInteractionListener interactionListener;
	private MediationExpressRenderListener expressListener;

	/**
	 * These flags are shared by the SDK callbacks and refreshAd, and all of them are reset by
	 * clearAd.
	 */
	private boolean isDisplayed;
	private boolean isClicked;
	private boolean isLoading;
	private long displayStartTime;
	private String refer = "default";
	/**
	 * Counts consecutive load or render failures and is reset to zero only when a load returns at
	 * least one ad.
	 */
	private int failCount = 0;
	private Timer updateTimer;
	private RefreshTask refreshTask;
	private boolean isAttached = false;

	private static final long DEFAULT_UPDATE_PERIOD = 30L * 1000;
	/**
	 * 4 * 68 * 1000 gives 272000 ms, so a shown ad is replaced once it has been displayed for more
	 * than 272 seconds.
	 */
	private static final long MAX_DISPLAY_DURATION = 4L * 68 * 1000;

	// Backs off after failed loads: 30s, 60s, then capped at 120s
	private long getUpdatePeriod() {
		if (failCount <= 0) {
			return DEFAULT_UPDATE_PERIOD;
		}
		// Because the exponent is clamped at 2, a failCount of 5 still gives 30000 * 4 = 120000
		// ms.
		int exponent = Math.min(failCount, 2);
		long withBackoff = DEFAULT_UPDATE_PERIOD * (1L << exponent);
		return Math.min(withBackoff, 4 * DEFAULT_UPDATE_PERIOD);
	}

	private LifecycleEventObserver lifecycleObserver;

	public NativeAd(Context context, String refer) {
		super(context);
		init(context, refer);
	}

	public NativeAd(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, "");
	}

	public NativeAd(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, "");
	}

	private void init(Context context, String refer) {
		LayoutInflater.from(context).inflate(R.layout.view_native_ad, this);
		// The cast requires an Activity context; any other Context throws ClassCastException here.
		activity = (Activity) context;
		if (!TextUtils.isEmpty(refer)) {
			this.refer = refer;
		}
		logTag = "[AD]NativeAd | " + refer;
		adContainer = findViewById(R.id.native_ad_container);
		// Restores the last saved container height so the layout does not jump before the first ad
		// arrives.
		ContainerHeightHelper.restoreHeight(adContainer, "NATIVE_AD_CONTAINER_HEIGHT");
		initListeners();
		if (context instanceof LifecycleOwner) {
			lifecycleObserver = new LifecycleEventObserver() {
				@Override
				public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_PAUSE) {
						onPause();
					} else if (event == Lifecycle.Event.ON_RESUME) {
						onResume();
					} else if (event == Lifecycle.Event.ON_DESTROY) {
						onDestroy();
						// Unregisters the observer on destroy so the lifecycle does not keep this
						// view reachable.
						source.getLifecycle().removeObserver(this);
					}
				}
			};
			((LifecycleOwner) context).getLifecycle().addObserver(lifecycleObserver);
		}
	}

	private void initListeners() {
		// Both listeners are rebuilt by showFeedAd after clearAd sets them to null.
		expressListener = new MediationExpressRenderListener() {
			@Override
			public void onAdClick() {
				Logger.info(logTag, "feed express click");
				isClicked = true;
				HashMap<String, String> tmpMap = new HashMap<>();
				tmpMap.put("ad_type", "gro express");
				tmpMap.put("ad_refer", "native_ad_" + refer);
				EventTracker.track("ad_click", tmpMap);
			}

			@Override
			public void onRenderFail(View view, String msg, int code) {
				Logger.info(logTag, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
				// A render failure clears isLoading so the next timer tick can try again, and it
				// raises the backoff count.
				isLoading = false;
				failCount++;
			}

			@Override
			public void onAdShow() {
				Logger.info(logTag, "feed express show");
				isDisplayed = true;
				displayStartTime = System.currentTimeMillis();
				HashMap<String, String> tmpMap = new HashMap<>();
				tmpMap.put("ad_type", "native_ad_" + refer);
				tmpMap.put("ad_action", "exposured");
				EventTracker.track("ad_gdt_pv", tmpMap);
			}

			@Override
			public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
				Logger.info(logTag, "feed express render success, w:" + width + " h:" + height);
				// Rejects tall creatives: at width 300, a height of 400 exceeds 360 and triggers a
				// reload, while a height of 350 is kept.
				if (width > 0 && height > width * 1.2f) {
					Logger.info(logTag, "express ad is portrait (" + width + "x" + height + "), discard and retry");
					clearAd();
					loadFeedAd();
					return;
				}
				if (feedAd != null) {
					View expressView = feedAd.getAdView();
					showView(expressView);
				}
			}
		};

		// Used only for non-express ads, where the ad view is built here rather than rendered by
		// the SDK.
		interactionListener = new TTNativeAd.AdInteractionListener() {
			@Override
			public void onAdClicked(View view, TTNativeAd ad) {
				Logger.info(logTag, "feed click");
				isClicked = true;
				HashMap<String, String> tmpMap = new HashMap<>();
				tmpMap.put("ad_type", "gro inter");
				tmpMap.put("ad_refer", "native_ad_" + refer);
				EventTracker.track("ad_click", tmpMap);
			}

			@Override
			public void onAdCreativeClick(View view, TTNativeAd ad) {
				Logger.info(logTag, "feed creative click");
			}

			@Override
			public void onAdShow(TTNativeAd ad) {
				Logger.info(logTag, "feed show");
				isDisplayed = true;
				displayStartTime = System.currentTimeMillis();
				HashMap<String, String> tmpMap = new HashMap<>();
				tmpMap.put("ad_type", "native_ad_" + refer);
				tmpMap.put("ad_action", "exposured");
				EventTracker.track("ad_gdt_pv", tmpMap);
			}
		};
	}

	private void loadAd() {
		if (!AdConfig.isAdEnabled()) {
			Logger.info(logTag, "getIsShowAd is false");
			return;
		}
		if (!TTAdSdk.isSdkReady()) {
			Logger.info(logTag, "TTAdSdk is not init!");
			return;
		}
		// Skips loading while the host is finishing or destroyed, so no ad is bound to a dead
		// Activity.
		if (activity == null || (activity instanceof Activity && activity.isFinishing()) || activity.isDestroyed()) {
			Logger.info(logTag, "activity is illegal");
			return;
		}
		// Loads are only started while attached; onAttachedToWindow sets this flag and starts the
		// timer.
		if (!isAttached) {
			Logger.info(logTag, "view not attached, skip ad load");
			return;
		}
		loadFeedAd();
	}

	private void loadFeedAd() {
		// Set before the request so refreshAd skips its ticks until one of the callbacks clears
		// it.
		isLoading = true;
		AdManager.getInstance().loadFeedAd(new TTAdNative.FeedAdListener() {
			@Override
			public void onError(int code, String message) {
				isLoading = false;
				failCount++;
				Logger.info(logTag, "loadFeedAd error code:" + code + " msg:" + message + " failCount:" + failCount);
			}

			@Override
			public void onFeedAdLoad(List<TTFeedAd> list) {
				isLoading = false;
				if (list == null || list.size() == 0) {
					Logger.info(logTag, "onFeedAdLoad list is empty");
					failCount++;
					return;
				}
				failCount = 0;
				// Only the first ad in the returned list is used.
				feedAd = list.get(0);
				showFeedAd();
			}
		});
	}

	private void showView(View view) {
		AdViewUtils.prepareView(view);
		FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL);
		view.setLayoutParams(adViewParams);

		ViewPropertyAnimator animator;
		// With an ad already shown, the old child fades out over 200 ms and is swapped for the new
		// view, which then fades in over 200 ms; an empty container fades the new view in over 300
		// ms.
		if (adContainer.getChildCount() > 0) {
			animator = adContainer.getChildAt(0).animate()
					.alpha(0f)
					.setDuration(200)
					.withEndAction(new Runnable() {
						@Override
						public void run() {
							adContainer.removeAllViews();
							view.setAlpha(0f);
							adContainer.addView(view);
							view.animate().alpha(1f).setDuration(200).start();
						}
					});
		} else {
			view.setAlpha(0f);
			adContainer.addView(view);
			animator = view.animate().alpha(1f).setDuration(300);
		}
		animator.start();
		// Stores the height the container has when this runs, and init restores it on the next
		// creation.
		ContainerHeightHelper.saveHeight(adContainer, "NATIVE_AD_CONTAINER_HEIGHT");
	}

	private void showFeedAd() {
		if (feedAd == null) {
			Logger.error(logTag, "请先加载广告或等待广告加载完毕后再调用show方法");
			return;
		}
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			Logger.info(logTag, "showFeedAd activity is destroyed, discard ad");
			clearAd();
			return;
		}
		// Listeners are released together with the previous ad
		if (expressListener == null || interactionListener == null) {
			initListeners();
		}
		// Choosing a dislike reason removes the ad, marks ads as closed for the user and hides
		// this whole view.
		feedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

			@Override
			public void onSelected(int position, String value, boolean enforce) {
				Logger.info(logTag, "setDislikeCallback 广告被关闭 ");
				Logger.info(logTag, "广告数据销毁");
				clearAd();
				UserInfo.setAdClosed(true);
				setVisibility(GONE);
				HashMap<String, String> tmpMap = new HashMap<>();
				tmpMap.put("refer", "ad_close");
				EventTracker.track("pay_click", tmpMap);
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onShow() {
			}
		});
		// If the ad has no mediation manager, nothing is shown and isLoading stays false, so the
		// next timer tick reloads.
		MediationNativeManager manager = feedAd.getMediationManager();
		if (manager != null) {
			// Express ads show only after onRenderSuccess hands back the SDK's view; other ads are
			// shown at once.
			if (manager.isExpress()) {
				feedAd.setExpressRenderListener(expressListener);
				feedAd.render();
			} else {
				View view = AdViewUtils.createFeedView(feedAd, activity, interactionListener);
				if (view != null) {
					showView(view);
				} else {
					Logger.info(logTag, "feedView is null, incompatible ad type, destroy and retry");
					clearAd();
					// An ad that yields no view is dropped and a fresh request is made without
					// waiting for the timer.
					loadFeedAd();
				}
			}
		}
	}

	/**
	 * The period is read only here, so a change in failCount affects the interval only after the
	 * timer is restarted by resume or reattach.
	 */
	private void startUpdateTimer() {
		stopUpdateTimer();
		long period = getUpdatePeriod();
		Logger.info(logTag, "startUpdateTimer period:" + period + "ms, failCount:" + failCount);
		updateTimer = new Timer();
		refreshTask = new RefreshTask(this);
		// The first tick runs after 500 ms, then repeats every period.
		updateTimer.schedule(refreshTask, 500, period);
	}

	private void clearAd() {
		if (adContainer != null) {
			adContainer.removeAllViews();
		}
		if (feedAd != null) {
			// Clears the dislike callback and both listeners before destroy so later SDK calls
			// cannot reach this view.
			feedAd.setDislikeCallback(null, null);
			expressListener = null;
			interactionListener = null;
			feedAd.destroy();
			feedAd = null;
		}
		isClicked = false;
		isDisplayed = false;
		isLoading = false;
		displayStartTime = 0;
	}

	public void onDestroy() {
		Logger.info(logTag, "onDestory");
		clearAd();
		stopUpdateTimer();
		// With activity null, refreshAd returns at once and loadAd refuses to run.
		activity = null;
	}

	public void onPause() {
		Logger.info(logTag, "onPause");
		stopUpdateTimer();
	}

	public void onResume() {
		Logger.info(logTag, "onResume");
		// Resume restarts the timer only when attached, so a detached view stays idle.
		if (isAttached) {
			startUpdateTimer();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		isAttached = true;
		startUpdateTimer();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		isAttached = false;
		stopUpdateTimer();
	}

	@Override
	public void refreshAd() {
		if (activity == null) {
			return;
		}
		// Timer ticks arrive on the Timer's thread; posting moves the state checks and view
		// changes onto the UI thread.
		post(new Runnable() {
			@Override
			public void run() {
				if (activity == null) {
					return;
				}
				// After a click the current ad is left in place, and each tick returns here until
				// clearAd resets the flag.
				if (isClicked) {
					Logger.info(logTag, "mIsClickAd is true, return ");
					return;
				}
				if (isLoading) {
					Logger.info(logTag, "ad is loading, skip this cycle");
					return;
				}
				// A shown ad is reloaded only after 272 seconds, while an ad that was never shown
				// is cleared and reloaded on the next tick.
				if (isDisplayed) {
					long diff = System.currentTimeMillis() - displayStartTime;
					if (diff > MAX_DISPLAY_DURATION) {
						Logger.info(logTag, "displayAd too long, refreshAD");
						clearAd();
						loadAd();
					} else {
						Logger.info(logTag, "no refresh ad，cur_display_duration：" + diff);
					}
				} else {
					Logger.info(logTag, "mIsDisplayAd is false, initAD, failCount:" + failCount);
					clearAd();
					loadAd();
				}
			}
		});
	}

	/**
	 * Cancels both the Timer and the task so a tick already queued finds no listener.
	 */
	public void stopUpdateTimer() {
		if (updateTimer != null) {
			updateTimer.cancel();
			updateTimer.purge();
			updateTimer = null;
		}
		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
	}

	/**
	 * Static, so it holds this view only through the listener field, which cancel sets to null.
	 */
	static class RefreshTask extends TimerTask {

		AdRefreshListener listener;

		RefreshTask(AdRefreshListener listener) {
			this.listener = listener;
		}

		@Override
		public boolean cancel() {
			listener = null;
			return super.cancel();
		}

		@Override
		public void run() {
			if (listener != null) {
				listener.refreshAd();
			}
		}
	}
}
