/*
 * Hosts a configured web page in a QMUIWebView and lets the user save images from it as GIFs. A
 * long press on an image goes through the context menu to a bottom sheet with a preview and one
 * download item; choosing it queues the URL on ImageDownloader, whose callback hands the local
 * file to saveDownloadedImage. That method keeps a real GIF as it is and re-encodes any other
 * image to a GIF. It then registers the result with the media scanner and the image database and
 * sets the downloaded flag, which onDestroy reads to decide whether to post one EventMessage.
 */
package com.drarinex.taltavio.activity.search;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lansosdk.videoeditor.MediaInfo;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.media.GifEncoder;
import com.drarinex.taltavio.media.MediaScanner;
import executor.BackgroundExecutor;
import com.drarinex.taltavio.download.ImageDownloader;
import com.drarinex.taltavio.base.BaseActivity;
import com.drarinex.taltavio.event.EventMessage;
import logging.Logger;
import com.drarinex.taltavio.module.data.ImageData;
import report.EventTracker;
import database.ImageDbHelper;
import fileutil.FileSizeFormat;
import settings.WebHosts;
import storage.StoragePaths;
import utils.ToastUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.util.m;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import java.io.File;
import java.util.HashMap;

public class SearchActivity extends BaseActivity {

    private QMUIWebView webView;

    QMUITopBarLayout topBar;

    private Context context;

    /**
     * Set after any image is saved in this session and never cleared; onDestroy checks it to
     * decide whether to post the EventMessage.
     */
    private boolean downloaded = false;


    /**
     * Queues an asynchronous download; the callback sends a success to saveDownloadedImage and a
     * failure to the failure toast. Nothing is queued once the activity is finishing.
     */
    private void downloadImage(String url) {
        if (isFinishing()) {
            return;
        }

        // URLUtil.isValidUrl rejects null, empty and malformed URLs, so those skip the downloader
        // and go straight to the failure toast.
        if(URLUtil.isValidUrl(url)) {
            ImageDownloader.Request req = new ImageDownloader.Request();
            req.setUrl(url, 1);
            req.setCallback(new ImageDownloader.Callback() {
                @Override
                public void onResult(boolean success, String imagePath) {
                    if (success) {
                        saveDownloadedImage(imagePath);
                    } else {
                        showDownloadToast(false);
                    }
                }
            });
            ImageDownloader.getInstance().enqueue(req);
            return;
        }

        showDownloadToast(false);
    }

    /**
     * The Runnable checks the context when it runs, not when it is posted, so a toast queued just
     * before the activity starts finishing is dropped.
     */
    private void showDownloadToast(final boolean isSuccessful) {
        BackgroundExecutor.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (context != null && context instanceof Activity
                        && !((Activity) context).isFinishing()) {
                    ToastUtils.show(context, isSuccessful ? "下载成功" : "下载失败", isSuccessful ? 2 : 3, 1000);
                }
            }
        });
    }

    /**
     * Builds a sheet with one download item whose tag is the image URL, so position 0 in the
     * listener is always that item and its tag is the URL passed to downloadImage. The preview
     * ImageView is inserted at index 0 only after the builder has produced the sheet, Glide fills
     * it after show, and a click event is tracked on every opening.
     */
    private void showImageBottomSheet(boolean cancelable, boolean cancelView, boolean darkStatusBar, boolean moveDown, String url) {
        if (isFinishing()) {
            return;
        }

        QMUIBottomSheet.a_2 builder = new QMUIBottomSheet.a_2(context);
        builder.b(cancelable)
                .a(QMUISkinManager.defaultInstance(context))
                .d(cancelView)
                .c(darkStatusBar)
                .a(moveDown)
                .a(new QMUIBottomSheet.a_2.a_3() {
                    @Override
                    public void a(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        // The sheet is dismissed before any action, whichever item was chosen.
                        dialog.dismiss();

                        int which = position;

                        if (which == 0) {
                            downloadImage(tag);
                        }
                    }
                });

        if (moveDown) {
            builder.a(40);
        }

        builder.a("下载动图", url);

        ImageView imageView = new ImageView(context);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, d.a(context, 200));
        lp.gravity = Gravity.CENTER;

        QMUIBottomSheet dialog = builder.b();
        dialog.b().addView(imageView, 0, lp);
        dialog.show();

        Glide.with(context).load(url).into(imageView);

        HashMap<String, String> append = new HashMap<>();
        append.put("search", "long_press_show_bottom_sheet");
        EventTracker.track("page_click", append);
    }

    /**
     * Runs from the downloader callback with the local file path; an empty or null path is ignored
     * and no toast is shown.
     */
    private void saveDownloadedImage(String imgPath) {
        Logger.log("SearchActivity", "onDownloadSuccess imagePath:" + imgPath);
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        MediaInfo mediaInfo = new MediaInfo(imgPath);
        // A file counts as a GIF only if MediaInfo prepares it and reports the gif codec with the
        // bgra pixel format; anything else, including a file MediaInfo cannot read, is re-encoded.
        boolean isGif = mediaInfo.prepare() && "gif".equals(mediaInfo.vCodecName) && "bgra".equals(mediaInfo.vPixelFmt);
        File src = new File(imgPath);
        String gifPath = imgPath;
        if (!isGif) {
            // Not a GIF: re-encode the still image as a GIF file
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding bounds only reads width and height from the header without loading pixels;
            // these become the GIF frame size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src.getAbsolutePath(), options);
            int height = options.outHeight;
            int width = options.outWidth;

            String[] files = {imgPath};
            gifPath = StoragePaths.saveDir + FileSizeFormat.format("", "download") + ".gif";
            // An empty path returned by GifEncoder.encode means the encode failed, so nothing is
            // registered and the failure toast is shown.
            if (TextUtils.isEmpty(GifEncoder.encode(files, width, height, 500, gifPath))) {
                // 保存失败
                showDownloadToast(false);
                return;
            }

            // From here src points at the new GIF file, so the existence check and registration
            // below use the encoded copy, and gifPath holds the same path.
            src = new File(gifPath);
        }

        // If the file is missing, nothing is saved, no toast is shown and downloaded stays
        // unchanged.
        if (src.exists()) {
            ImageData data = new ImageData();
            data = ImageData.fromFile(src, gifPath);
            // The MIME type passed to the scanner is "image/" plus the type that
            // ImageData.fromFile read from the file.
            new MediaScanner(new String[]{src.getAbsolutePath()}, new String[]{"image/" + data.type}, null);
            ImageDbHelper.getInstance().saveImage(data);

            HashMap<String, String> append = new HashMap<>();
            append.put("search", "download_success");
            EventTracker.track("page_click", append);

            showDownloadToast(true);
            downloaded = true;
        }
    }

    /**
     * Wires the close, back and refresh buttons. Close finishes at once, while back first steps
     * through the web history via doOnBackPressed. The bar height is then forced to the
     * top_bar_height dimension.
     */
    private void initTopBar() {
        topBar.b(R.mipmap.icon_close_white, m.a()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topBar.b(R.mipmap.icon_topbar_back, m.a()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOnBackPressed();

                HashMap<String, String> append = new HashMap<>();
                append.put("search", "click_backpress_btn");
                EventTracker.track("page_click", append);
            }
        });

        topBar.a(R.mipmap.icon_refresh, m.a()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When webView is null, a refresh tap does nothing and is not tracked.
                if (webView != null) {
                    webView.reload();

                    HashMap<String, String> append = new HashMap<>();
                    append.put("search", "click_reload_btn");
                    EventTracker.track("page_click", append);
                }
            }
        });

        topBar.a(getResources().getString(R.string.download_gif));

        ViewGroup.LayoutParams lp = topBar.getTopBar().getLayoutParams();
        lp.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        topBar.getTopBar().setLayoutParams(lp);
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21, hence the check; compatibility mode lets
        // some HTTP content load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The client subclass only logs each URL it is asked about and leaves the loading decision
        // to the QMUI base client.
        webView.setWebViewClient(new com.qmuiteam.qmui.widget.webview.a_2(true, true) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("url:" + url);

                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.loadUrl(WebHosts.url("https://www.fabiaoqing.com/biaoqing"));

        // Registering the web view for a context menu is what routes a long press on it to
        // onCreateContextMenu.
        registerForContextMenu(webView);
    }

    @Override
    protected void doOnBackPressed() {
        // Back goes to the previous page while the web view has history and falls through to the
        // default back handling only when it has none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.doOnBackPressed();
        }
    }

    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set before initTopBar, which reads resources through it, and before any
        // bottom sheet is built.
        context = this;
        setContentView(R.layout.activity_search_layout);
        topBar = findViewById(R.id.topbar);
        webView = findViewById(R.id.webview);

        initTopBar();

        initWebView();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Only IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE hits open the sheet, with getExtra() as the
        // image URL; a long press on anything else opens nothing.
        WebView.HitTestResult result = webView.getHitTestResult();
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            showImageBottomSheet(true, true, true, false, result.getExtra());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both clients are set to null before destroy, so the web view drops its reference to the
        // anonymous client that holds this activity.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
        }

        // EventMessage(2, 0) is posted only if at least one image was saved while the screen was
        // open.
        if (downloaded) {
            org.greenrobot.eventbus.c_2.a().c(new EventMessage(2, 0));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
