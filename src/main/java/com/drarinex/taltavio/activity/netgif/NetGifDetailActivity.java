/*
 * Shows one network GIF full screen with a native ad below it and a grid of related GIFs, and lets
 * the user save the GIF into the app's image store. onCreate binds the views and calls init, which
 * reads the image id and URL from the launching intent, loads the image, replaces the ad and
 * requests the detail JSON whose related list fills the grid; onNewIntent runs init again on the
 * same instance. A save starts from the download button or the long-press sheet and passes the
 * media-permission check. It then downloads through ImageDownloader, re-encodes the file to GIF
 * when needed, records it in ImageDbHelper and sets a flag that makes onDestroy post a
 * RefreshEvent.
 */
package com.drarinex.taltavio.activity.netgif;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.media.MediaScanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.PopTip;
import com.lansosdk.videoeditor.MediaInfo;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.drarinex.common.ad.NativeAd;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.activity.netgif.adapter.NetGifGridAdapter;
import com.drarinex.taltavio.activity.netgif.data.NetGifDetail;
import com.drarinex.taltavio.activity.netgif.data.NetGifDetailRsp;
import com.drarinex.taltavio.activity.netgif.data.NetGifInfo;
import com.drarinex.taltavio.activity.netgif.data.NetGifMeta;
import com.drarinex.taltavio.base.BaseActivity;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.multitouchimage.MultiTouchImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import cz.msebera.android.httpclient.Header;

import executor.BackgroundExecutor;

import logging.Logger;

import com.google.gson.Gson;

import storage.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import report.EventTracker;
import settings.WebHosts;
import utils.ToastUtils;

import org.json.JSONObject;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import com.drarinex.taltavio.media.GifEncoder;

import display.ScreenUtils;

import com.drarinex.taltavio.download.ImageDownloader;

import database.ImageDbHelper;
import fileutil.FileSizeFormat;
import util.StatusBarUtils;

import event.RefreshEvent;

public class NetGifDetailActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate; the static accessor below lets anonymous listeners and
     * posted runnables reach it, and it returns null before onCreate.
     */
    private Context context;

    private QMUITopBarLayout topBar;
    MultiTouchImageView image;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    NetGifGridAdapter adapter;
    Button downloadButton;

    private FrameLayout adContainer;
    private NativeAd nativeAd;

    /**
     * Set only after a saved file has been written to the image database; onDestroy reads it to
     * decide whether to post a RefreshEvent.
     */
    private boolean downloaded;
    /**
     * Both come from the KEY_IMAGE_ID and KEY_IMAGE_URL extras, which the grid click handlers in
     * this package fill, and init reads them again each time it runs.
     */
    private String imageId;
    private String imageUrl;

    // 1 - idle; 2 - requesting; 3 - finished;
    private int loadState = 1;

    private static Context getContext(NetGifDetailActivity activity) {
        return activity.context;
    }

    /**
     * Destroys the current ad and detaches its view so the container can take a fresh one. loadAd
     * calls this first because init can run again from onNewIntent, and onDestroy calls it last;
     * it does nothing when no ad exists.
     */
    private void releaseAd() {
        if (nativeAd != null) {
            nativeAd.onDestroy();
            ViewParent parent = nativeAd.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(nativeAd);
            }
            nativeAd = null;
        }
    }

    private void checkPermissionAndDownload(String url) {
        // The download branch runs only when all three media permissions are already granted;
        // otherwise this call only requests them.
        if (!XXPermissions.isGranted(NetGifDetailActivity.this, Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_AUDIO, Permission.READ_MEDIA_VIDEO)) {
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .permission(Permission.READ_MEDIA_AUDIO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                PopTip.h1("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // A permanent denial opens the system permission page for the denied
                            // list, while an ordinary denial shows a tip and closes the whole
                            // activity.
                            if (doNotAskAgain) {
                                PopTip.h1("被永久拒绝授权，请手动授予媒体文件权限");
                                XXPermissions.startPermissionActivity(NetGifDetailActivity.getContext(NetGifDetailActivity.this), permissions);
                            } else {
                                PopTip.h1("获取媒体文件权限失败，请下次允许");
                                NetGifDetailActivity.this.finish();
                            }
                        }
                    });
        } else {
            // Nothing happens once the activity is finishing, and a URL that URLUtil rejects shows
            // the failure toast without any request.
            if (!isFinishing()) {
                if (URLUtil.isValidUrl(url)) {
                    ImageDownloader.Request request = new ImageDownloader.Request();
                    request.setUrl(url, 1);

                    // On success the downloader hands back a local file path, which goes through
                    // onDownloaded to saveImage; a failure only shows the failure toast.
                    request.setCallback(new ImageDownloader.Callback() {
                        @Override
                        public void onResult(boolean success, String result) {
                            if (success) {
                                onDownloaded(result);
                            } else {
                                notifyDownloadResult(false);
                            }
                        }
                    });
                    ImageDownloader.getInstance().enqueue(request);
                } else {
                    showDownloadToast(false);
                }
            }
        }
    }

    /**
     * Returns at once while a request is still pending, so a second init during that time issues
     * no new detail request.
     */
    private void loadDetail() {
        if (loadState == 2) {
            return;
        }

        AsyncHttpClient httpClient = new AsyncHttpClient();
        String detailUrl = buildDetailUrl();

        // onFinish runs after success or failure alike, so the state always leaves 2, even for
        // failure forms not overridden here; the other setLoadState(3) calls repeat the same
        // value.
        JsonHttpResponseHandler rsp = new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                setLoadState(3);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setLoadState(3);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // The JSON object is turned back into text and parsed with Gson. The grid
                    // changes only when meta.status is 200 and data.related is non-null, and any
                    // parse error is logged and otherwise ignored.
                    NetGifDetailRsp rsp = new Gson().fromJson(String.valueOf(response), NetGifDetailRsp.class);
                    if (rsp != null) {
                        NetGifMeta meta = rsp.meta;
                        if (meta != null && meta.status == 200) {
                            NetGifDetail netGifDetail = rsp.data;
                            if (netGifDetail != null) {
                                ArrayList<NetGifInfo> related = netGifDetail.related;
                                if (related != null) {
                                    onRelatedLoaded(related);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.log("json obj exception:" + e.toString());
                }

                setLoadState(3);
            }
        };
        httpClient.get(detailUrl, rsp);

        // The state becomes requesting after the request is handed to the client; the guard at the
        // top of this method depends on it.
        setLoadState(2);
    }

    private String buildDetailUrl() {
        String url = WebHosts.url("https://www.weshineapp.com/api/v1/index/detail/" + imageId);
        return url;
    }

    /**
     * Any earlier ad is released before a new one is created for this screen's fixed placement key
     * and added to the container.
     */
    private void loadAd() {
        releaseAd();

        nativeAd = new NativeAd(this, "net_gif_detail");
        adContainer.addView(nativeAd);
    }

    private void initTopBar() {
        topBar.j().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetGifDetailActivity.this.finish();
            }
        });

        // Resizes the inner top bar to the topbar_height dimension, gives the status bar the
        // translucent color, and paints the bar with the activity background with its bottom
        // divider hidden.
        ViewGroup.LayoutParams layoutParams = topBar.getTopBar().getLayoutParams();
        layoutParams.height = context.getResources().getDimensionPixelSize((R.dimen.topbar_height));
        topBar.getTopBar().setLayoutParams(layoutParams);

        StatusBarUtils.setColor(this, getResources().getColor(R.color.translucent));
        topBar.setBackgroundColor(getResources().getColor(R.color.bg_activity));
        topBar.setBottomDividerAlpha(0);
    }

    /**
     * Receives the downloaded file path; an empty path returns without any toast.
     */
    private void saveImage(String path) {
        Logger.log("NetGifDetailActivity", "onDownloadSuccess imagePath:" + path);

        if (TextUtils.isEmpty(path)) {
            return;
        }

        String imagePath = path;

        // A failed MediaInfo probe also leads into the re-encode branch below.
        MediaInfo info = new MediaInfo(path);
        boolean ok = info.prepare();
        // Re-encode anything that is not already a bgra GIF
        if (!ok || !"gif".equals(info.vCodecName) || !"bgra".equals(info.vPixelFmt)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes only the image bounds, so width and height are read without loading pixels;
            // they size the GIF that GifEncoder writes.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(path).getAbsolutePath(), options);
            int height = options.outHeight;
            int width = options.outWidth;

            String[] imagePaths = {path};
            // The new GIF is written under StoragePaths.saveDir with a name built by
            // FileSizeFormat and a .gif suffix. An empty result from the encoder counts as a
            // failed download.
            imagePath = StoragePaths.saveDir + FileSizeFormat.format("", "download") + ".gif";
            String output = GifEncoder.encode(imagePaths, width, height, 500, imagePath);
            if (TextUtils.isEmpty(output)) {
                showDownloadToast(false);
                return;
            }
        }

        // imagePath is either the downloaded file or the re-encoded GIF; if that file does not
        // exist, nothing is recorded and no toast appears.
        File file = new File(imagePath);
        if (file.exists()) {
            ImageData result = new ImageData();

            result = ImageData.fromFile(file, imagePath);

            // The record's type supplies the MIME subtype, so a type of gif gives image/gif.
            MediaScanner scanner = new MediaScanner(new String[]{file.getAbsolutePath()}, new String[]{"image/" + result.type}, null);

            ImageDbHelper.getInstance().saveImage(result);

            HashMap<String, String> map = new HashMap<>();
            map.put("netgif", "download_success");
            EventTracker.track("page_click", map);

            showDownloadToast(true);
            // Set only here, after the database write, so the RefreshEvent in onDestroy follows an
            // actual save.
            downloaded = true;
        }
    }

    private void updateRelatedGrid(ArrayList<NetGifInfo> items) {
        if (adapter != null) {
            adapter.replaceItems(items);
        }
    }

    /**
     * Only the long press on the main image opens this sheet, with save, share and favourite
     * enabled and the title off. Choosing position 0 dismisses the sheet and starts the same
     * permission-checked download as the button, using the string the sheet passes back.
     */
    private void showBottomSheet(boolean savable, boolean shareable, boolean favable, boolean showTitle, String imageUrl) {
        if (isFinishing()) {
            return;
        }

        QMUIBottomSheet.e_2 builder = new QMUIBottomSheet.e_2(context);
        builder.o(savable)
                .k(QMUISkinManager.defaultInstance(context))
                .i(shareable)
                .j(favable)
                .p(showTitle)
                .q(new QMUIBottomSheet.e_2.c_2() {
                    @Override
                    public void a(QMUIBottomSheet dialog, View itemView, int position, String tip) {
                        dialog.dismiss();
                        if (position == 0) {
                            NetGifDetailActivity.this.startDownload(tip);
                        }
                    }
                });
        if (showTitle) {
            builder.n(40);
        }

        builder.m("下载动图", imageUrl);

        // A 200dp preview is inserted at index 0 of the sheet's container, above the built items,
        // and Glide loads the image into it after the sheet is shown.
        ImageView imageView = new ImageView(context);
        ActionBar.LayoutParams layoutParamsImg = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(context, 200));
        layoutParamsImg.gravity = Gravity.CENTER;

        QMUIBottomSheet sheet = builder.a();
        sheet.j().addView(imageView, 0, layoutParamsImg);

        sheet.show();
        Glide.with(context).load(imageUrl).into(imageView);

        HashMap<String,String> extras = new HashMap<>();
        extras.put("netgif", "long_press_show_bottom_sheet");
        EventTracker.track("page_click", extras);
    }

    private void notifyDownloadResult(boolean success) {
        showDownloadToast(success);
    }

    /**
     * Posts to BackgroundExecutor's handler and checks, when the task runs rather than when the
     * result arrived, that the activity is not finishing; a result that comes after the user
     * leaves shows no toast.
     */
    private void showDownloadToast(final boolean success) {
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (NetGifDetailActivity.getContext(NetGifDetailActivity.this) != null
                        && NetGifDetailActivity.getContext(NetGifDetailActivity.this) instanceof Activity
                        && !((Activity) NetGifDetailActivity.getContext(NetGifDetailActivity.this)).isFinishing()) {
                    ToastUtils.show(NetGifDetailActivity.getContext(NetGifDetailActivity.this), success ? "下载成功" : "下载失败",
                            success ? 2 : 3, 1000);
                }
            }
        });
    }


    /**
     * Related GIFs use the shared grid adapter with NetGifGridAdapter.spanCount columns, and
     * nested scrolling is turned off.
     */
    public void initRecyclerView() {
        adapter = new NetGifGridAdapter(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(adapter);
        layoutManager = new GridLayoutManager(context, NetGifGridAdapter.spanCount);
        recyclerView.setLayoutManager(layoutManager);

        // Tapping a related GIF starts this activity again with that item's id and URL; whether
        // that creates a new instance or reaches onNewIntent depends on the activity's launch
        // mode.
        adapter.setOnItemClickListener(new NetGifGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(NetGifInfo item) {
                if (item != null) {
                    Intent intent = new Intent(NetGifDetailActivity.getContext(NetGifDetailActivity.this), NetGifDetailActivity.class);
                    intent.putExtra("KEY_IMAGE_ID", item.getId());
                    intent.putExtra("KEY_IMAGE_URL", item.getImageUrl());
                    NetGifDetailActivity.getContext(NetGifDetailActivity.this).startActivity(intent);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("netgif", "detail_click_into_net_gif_detail");
                    EventTracker.track("page_click", map);
                }
            }
        });
    }

    /**
     * Sets the view height to the second value of ScreenUtils.getScreenSize, then Glide loads the
     * URL with fitCenter scaling.
     */
    public void initImageView() {
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenSize(context)[1];
        image.setLayoutParams(layoutParams);

        RequestOptions options = new RequestOptions();
        Glide.with(context).load(imageUrl).apply(options.fitCenter()).into(image);

        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NetGifDetailActivity.this.showBottomSheet(
                        true,
                        true,
                        true,
                        false,
                        NetGifDetailActivity.this.imageUrl
                );

                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    /**
     * Reads both extras from the current intent, so onNewIntent must call setIntent before this.
     * The image, the ad and the detail request then start in that order.
     */
    public void init() {
        imageId = getIntent().getStringExtra("KEY_IMAGE_ID");
        imageUrl = getIntent().getStringExtra("KEY_IMAGE_URL");

        initImageView();
        loadAd();
        loadDetail();
    }

    private void setLoadState(int state) {
        loadState = state;
    }

    private void startDownload(String imageUrl) {
        checkPermissionAndDownload(imageUrl);
    }

    private void onDownloaded(String path) {
        saveImage(path);
    }

    private void onRelatedLoaded(ArrayList<NetGifInfo> items) {
        updateRelatedGrid(items);
    }

    /**
     * Views are bound before initTopBar, initRecyclerView and init run, so the adapter already
     * exists when related items arrive from the detail request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_net_gif_detail);

        topBar = (QMUITopBarLayout) findViewById(R.id.gif_detail_topbar);
        image = (MultiTouchImageView) findViewById(R.id.image);
        recyclerView = (RecyclerView) findViewById(R.id.gif_recycler_view);
        downloadButton = (Button) findViewById(R.id.download_btn);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDownload(imageUrl);
            }
        });
        adContainer = findViewById(R.id.ad_container);

        initTopBar();
        initRecyclerView();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAd();

        // Posts RefreshEvent(1) on the default EventBus only when this instance saved a GIF.
        if (downloaded) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(1));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so init reads the new id and URL. The views and adapter are
        // kept, while the image, ad and related grid are reloaded.
        setIntent(intent);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the ad only when one exists.
        if (nativeAd != null) {
            nativeAd.onResume();
        }
    }
}
