/*
 * Shows one netgif image with its name and category, lets the user save it to the device album,
 * and shows a native ad below it. The image data comes from the KEY_BQB_DATA extra, read by init
 * on create and again on each new intent. A download tap checks media permissions, shows an
 * interstitial ad and starts the download when that ad closes. The downloaded file is converted to
 * a gif if needed, saved to the album, reported and recorded. The download button's enabled state
 * marks a download in progress and blocks a second one.
 */
package com.drarinex.apprecommend.netgif;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.PopTip;
import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.VideoEditor;
import com.bumptech.glide.Glide;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.download.ImageDownloader;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.ad.InterstitialAd;
import com.drarinex.common.ad.NativeAd;
import com.drarinex.multitouchimage.MultiTouchImageView;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import executor.BackgroundExecutor;

import fileutil.FileSizeFormat;
import p3.AlbumSaver;
import settings.ConfigManager;
import storage.StoragePaths;
import userinfo.UserInfo;


import logging.Logger;



import j3.BqbRecordManager;

import report.EventTracker;

public class NetGifDetailActivity extends QMUIActivity {
    private static final String TAG = "NetGifDetailActivity";

    private Context context;
    private QMUITopBarLayout topBar;
    private MultiTouchImageView imageView;
    private TextView nameText;
    private LinearLayout downloadButton;
    private LinearLayout categoryButton;
    private TextView categoryText;
    private NetGifRsp.Bqb bqb;

    private FrameLayout adContainer;
    private NativeAd nativeAd;
    private boolean downloaded;


    /**
     * Destroys the current native ad and detaches it from its container; clearing the field makes
     * a second call a no-op, so setupAd and onDestroy can both call it.
     */
    private void releaseAd() {
        if (nativeAd != null) {
            nativeAd.onDestroy();
            // NativeAd is itself a view, so it is removed from its parent before a new one is
            // added.
            ViewParent parent = nativeAd.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(nativeAd);
            }
            nativeAd = null;
        }
    }

    /**
     * An invalid URL fails at once with a failure tip and leaves the button enabled.
     */
    private void downloadImage(String url) {
        if (URLUtil.isValidUrl(url)) {
            // Disabling the button marks the download as running; onDownloadClick refuses to start
            // another while it is disabled.
            downloadButton.setEnabled(false);

            ImageDownloader.Request request = new ImageDownloader.Request();
            request.setUrl(url);
            request.setCallback(new ImageDownloader.Callback() {
                @Override
                public void onResult(boolean ret, String path) {
                    // The result is handled in a runnable posted to BackgroundExecutor's handler,
                    // which re-enables the button after both success and failure.
                    BackgroundExecutor.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (ret) {
                                onDownloadSuccess(path);
                            } else {
                                showResultTip(false);
                            }

                            if (downloadButton != null) {
                                downloadButton.setEnabled(true);
                            }
                        }
                    });
                }
            });

            ImageDownloader.getInstance().enqueue(request);
        } else {
            showResultTip(false);
        }
    }

    private void onDownloadClick(final String url) {
        // isGranted checks all three media permissions together, so if any one is missing the
        // request path is taken.
        String[] permissions = {
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VIDEO"
        };
        if (!XXPermissions.isGranted(this, permissions)) {
            // A grant here does not start the download; the user has to tap again, which then
            // takes the else branch.
            XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // A partial grant only shows a tip and downloads nothing.
                            if (!allGranted) {
                                PopTip.i1("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // A permanent denial opens the system permission screen for the denied
                            // permissions; an ordinary denial closes this activity.
                            if (doNotAskAgain) {
                                PopTip.i1("被永久拒绝授权，请手动授予媒体文件权限");
                                XXPermissions.startPermissionActivity(context, permissions);
                            } else {
                                PopTip.i1("获取媒体文件权限失败，请下次允许");
                                finish();
                            }
                        }
                    });
        } else {


            // These guards stop a download from starting while the activity is closing or while an
            // earlier download still has the button disabled.
            if (isFinishing()) {
                Logger.log(TAG, "finishing return!");
                return;
            }

            if (downloadButton == null || !downloadButton.isEnabled()) {
                Logger.log(TAG, "downloading return!");
                return;
            }

            // The download starts only from the interstitial's close callback, so the ad is shown
            // before the download begins.
            new InterstitialAd(this, new InterstitialAd.AdCloseListener() {
                @Override
                public void onAdClose() {
                    downloadImage(url);
                }
            });
        }
    }

    /**
     * Called from init, so it runs again on each new intent; calling releaseAd first keeps ads
     * from piling up in the container.
     */
    private void setupAd() {
        releaseAd();

        // When the isShowFeedAd config flag is off, the container is hidden, no ad is created and
        // nativeAd stays null.
        if (!ConfigManager.getInstance().isEnabled("isShowFeedAd")) {
            Logger.log(TAG, "getIsShowFeedAd is false not init Ad");
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            return;
        } else {
            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
            }
        }
        nativeAd = new NativeAd(this, "net_gif_detail");
        adContainer.addView(nativeAd);
    }


    @SuppressLint("ResourceType")
    private void initTopBar() {
        topBar.j().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topBar.m(R.string.net_gif_more, R.id.bqb_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainActivity();
            }
        });
        ViewGroup.LayoutParams layoutParams = topBar.getTopBar().getLayoutParams();
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        topBar.getTopBar().setLayoutParams(layoutParams);
    }

    private void onDownloadSuccess(String path) {
        Logger.log(TAG, "onDownloadSuccess imagePath:" + path);

        String imagePath = path;

        // An empty path does nothing here, so no tip appears, though the caller still re-enables
        // the button.
        if (!TextUtils.isEmpty(imagePath)) {


            boolean isGif = false;

            MediaInfo info = new MediaInfo(path);
            // The file counts as a gif only when MediaInfo prepares it and reports codec gif with
            // pixel format bgra; any other result, including a failed prepare, takes the
            // conversion path.
            if (info.prepare() && "gif".equals(info.vCodecName) && "bgra".equals(info.vPixelFmt)) {
                isGif = true;
            }

            // Non-gif images are converted into a gif before saving to the album
            if (!isGif) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
                // loading pixels, giving the size for the gif.
                options.inJustDecodeBounds = true;
                String bitmapPath = new File(imagePath).getAbsolutePath();
                BitmapFactory.decodeFile(bitmapPath, options);

                String[] inputPaths = new String[1];
                inputPaths[0] = imagePath;
                // The output goes into StoragePaths.saveDir, named from FileSizeFormat.getFileName
                // of the input with .gif appended.
                String outPath = StoragePaths.saveDir + FileSizeFormat.getFileName(imagePath) + ".gif";
                // A single input image is passed with a duration of 500 ms, cast to int for the
                // call.
                float duration_ms = 500;
                String gifPath =
                        new VideoEditor().executeImage2Gif(
                                inputPaths, options.outWidth, options.outHeight, (int) duration_ms, outPath, "");

                // If conversion returns an empty path, the original downloaded file is saved
                // instead.
                if (!TextUtils.isEmpty(gifPath)) outPath = gifPath;
                else outPath = imagePath;

                Logger.log(TAG, "onDownloadSuccess imagePath:" + imagePath + " isGif:" + isGif + " gifPaht:" + gifPath);
                imagePath = outPath;
            }
            // finalPath, the location returned by AlbumSaver, is what the download listener
            // receives; the log shows both paths.
            String finalPath = AlbumSaver.saveToAlbum(BaseApplication.getContext(),
                    imagePath);

            Logger.log(TAG, "onDownloadSuccess imagePath save Album: outPath:" + imagePath + " finalPath:" + finalPath);

            HashMap<String, String> eventParams = new HashMap<>();
            eventParams.put("netgif", "download_success");
            EventTracker.track("page_click", eventParams);
            showResultTip(true);
            // A listener registered in UserInfo is told the album path.
            if (UserInfo.getGifDownloadListener() != null) {
                UserInfo.getGifDownloadListener().onGifDownloaded(finalPath);
            }
            // The image id is recorded through BqbRecordManager only when one is present.
            if (this.bqb != null && !TextUtils.isEmpty(bqb.bqbId)) {
                BqbRecordManager.getInstance().addRecord(bqb.bqbId);
            }

            downloaded = true;
        }
    }

    private void showResultTip(final boolean result) {
        // Posted to the same handler as the download result; the tip is skipped once the activity
        // is finishing.
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (context != null && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                    ToastUtils.show(context, result ? "下载成功" : "下载失败", result ? 2 : 3, 1000);
                }
            }
        });
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, NetGifMainActivity.class);
        startActivity(intent);
    }

    /**
     * Assumes bqb is non-null, which init guarantees by returning before calling it. Glide shows
     * the divider colour until the image loads and fits the image within the view.
     */
    public void bindBqb() {

        RequestOptions options = new RequestOptions();

        options.placeholder(R.color.divider)
                .diskCacheStrategy(DiskCacheStrategy.a).fitCenter();


        Glide.with(context).load(bqb.url).apply(options).into(imageView);

        nameText.setText(bqb.bqbName);
        topBar.o(bqb.bqbName);
        // The category name is shown after the fixed prefix.
        categoryText.setText("来自分类：" + bqb.categoryName);

    }


    public void init() {
        // init reads getIntent(), so onNewIntent must call setIntent first or it would rebind the
        // old image.
        bqb = getIntent().getParcelableExtra("KEY_BQB_DATA");
        // With no extra, nothing is bound and no ad is set up, leaving the layout's default
        // contents.
        if (bqb == null) {
            return;
        }
        bindBqb();
        setupAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate so the theme applies to the views inflated
        // afterwards.
        setTheme(R.style.a);
        super.onCreate(savedInstanceState);
        // context must be assigned before initTopBar and init, which read it for dimensions and
        // Glide.
        context = this;
        setContentView(R.layout.activity_bqb_detail);

        topBar = findViewById(R.id.bqb_topbar);
        imageView = findViewById(R.id.bqb_image);
        nameText = findViewById(R.id.bqb_name);
        downloadButton = findViewById(R.id.bqb_download);
        categoryButton = findViewById(R.id.bqb_category);
        categoryText = findViewById(R.id.bqb_category_text);
        // Clicks are ignored while bqb is null, as when the extra was missing.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bqb != null) {
                    onDownloadClick(bqb.url);
                }
            }
        });
        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bqb != null) {
                    // A new Category is built from only the image's category id and name, then
                    // sent under KEY_TARGET_CATEGORY_DATA as on the all-category screen.
                    NetGifRsp.Category category = new NetGifRsp.Category();
                    category.categoryId = bqb.categoryId;
                    category.categoryName = bqb.categoryName;
                    Intent intent = new Intent(context, NetGifMainActivity.class);
                    intent.putExtra("KEY_TARGET_CATEGORY_DATA", category);
                    context.startActivity(intent);

                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("netgif", "detail_click_into_category");
                    EventTracker.track("page_click", eventParams);

                }
            }
        });
        // adContainer must be found before init, because setupAd shows, hides and fills it.
        adContainer = findViewById(R.id.ad_container);
        initTopBar();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The native ad is destroyed and detached along with the activity.
        releaseAd();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the intent that getIntent returns, so init binds the new image and
        // rebuilds the ad in this same instance.
        setIntent(intent);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad gets the resume call only when one exists, which is not the case when feed ads
        // are disabled or no extra arrived.
        if (nativeAd != null) {
            nativeAd.onResume();
        }
    }

}
