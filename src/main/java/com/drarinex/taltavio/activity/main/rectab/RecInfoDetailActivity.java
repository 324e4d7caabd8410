/*
 * Shows one image, whose URL comes from the KEY_IMAGE_URL extra, in a multi-touch view, and saves
 * it from a download button or a long-press bottom sheet. downloadImage checks three media read
 * permissions, validates the URL and queues it with ImageDownloader. onDownloadSuccess re-encodes
 * the result to GIF unless MediaInfo reports a bgra gif, then registers it with MediaScanner and
 * ImageDbHelper. Outcomes are reported through showDownloadToast. init reloads the image and
 * tracks an entry event, both on creation and on each new intent.
 */
package com.drarinex.taltavio.activity.main.rectab;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.zalvetra.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.PopTip;
import com.lansosdk.videoeditor.MediaInfo;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.base.BaseActivity;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.multitouchimage.MultiTouchImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import report.EventTracker;
import util.StatusBarUtils;
import utils.ToastUtils;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.drarinex.taltavio.media.MediaScanner;

import com.drarinex.taltavio.media.GifEncoder;

import display.ScreenUtils;

import fileutil.FileSizeFormat;
import database.ImageDbHelper;

import logging.Logger;

import storage.StoragePaths;

import com.drarinex.taltavio.download.ImageDownloader;

import executor.BackgroundExecutor;

public class RecInfoDetailActivity extends BaseActivity {
	private Context context;
	private QMUITopBarLayout topBar;
	MultiTouchImageView imageView;
	Button downloadButton;
	private String imageUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_rec_info_detail);
		topBar = (QMUITopBarLayout) findViewById(R.id.topBar);
		imageView = (MultiTouchImageView) findViewById(R.id.image);
		downloadButton = (Button) findViewById(R.id.rec_info_detail_download);
		// The field is read when the click happens, so the download uses whatever URL init set
		// most recently.
		downloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloadImage(imageUrl);
			}
		});
		initTopBar();
		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent must come first so that getIntent in init reads the new extra rather than the
		// original one.
		setIntent(intent);
		init();
	}

	private void initTopBar() {
		topBar.j().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		ViewGroup.LayoutParams layoutParams = topBar.getTopBar().getLayoutParams();
		layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
		topBar.getTopBar().setLayoutParams(layoutParams);

		StatusBarUtils.setColor(this, getResources().getColor(R.color.page_04));
		topBar.setBackgroundColor(getResources().getColor(R.color.topbar_black));
		topBar.setBottomDividerAlpha(0);
	}

	private void downloadImage(String imageUrl) {
		// isGranted over several permissions holds only when all three are granted. If any is
		// missing, the request is made and this call ends; a grant only closes the request, and
		// the download waits for the next call.
		if (!XXPermissions.isGranted(RecInfoDetailActivity.this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
			XXPermissions.with(RecInfoDetailActivity.this)
					.permission(Manifest.permission.READ_MEDIA_IMAGES)
					.permission(Manifest.permission.READ_MEDIA_VIDEO)
					.permission(Manifest.permission.READ_MEDIA_AUDIO)
					.request(new OnPermissionCallback() {

						@Override
						public void onGranted(@NonNull List<String> permissions, boolean all) {
							if (!all) {
								PopTip.i1("获取部分权限成功，但部分权限未正常授予");
							}
						}

						@Override
						public void onDenied(@NonNull List<String> permissions, boolean never) {
							// never is true for a permanent refusal, which sends the user to the
							// permission settings screen. An ordinary refusal finishes the
							// activity instead.
							if (never) {
								PopTip.i1("被永久拒绝授权，请手动授予媒体文件权限");
								XXPermissions.startPermissionActivity(context, permissions);
							} else {
								PopTip.i1("获取媒体文件权限失败，请下次允许");
								RecInfoDetailActivity.this.finish();
							}
						}
					});
		} else {
			// No download starts once the activity is finishing, for example after a denial has
			// already called finish.
			if (isFinishing()) {
				return;
			}
			// A malformed, null or empty URL fails at once with the failure toast and never
			// reaches the downloader.
			if (URLUtil.isValidUrl(imageUrl)) {
				ImageDownloader.Request request = new ImageDownloader.Request();
				request.setUrl(imageUrl);
				request.setCallback(new ImageDownloader.Callback() {
					@Override
					public void onResult(boolean isSuccess, String filePath) {
						if (isSuccess) {
							onDownloadSuccess(filePath);
						} else {
							showDownloadToast(false);
						}
					}
				});
				ImageDownloader.getInstance().enqueue(request);
			} else {
				showDownloadToast(false);
			}
		}
	}

	private void onDownloadSuccess(String imagePath) {
		Logger.debug("RecInfoDetailActivity", "onDownloadSuccess imagePath:" + imagePath);
		// An empty path ends here silently, with no toast and nothing saved.
		if (TextUtils.isEmpty(imagePath)) {
			return;
		}
		MediaInfo info = new MediaInfo(imagePath);
		// anything that is not already a gif gets re-encoded to one
		if (!info.prepare() || !"gif".equals(info.vCodecName) || !"bgra".equals(info.vPixelFmt)) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Decoding bounds only fills outWidth and outHeight without allocating pixels, which
			// gives the frame size for the encoder.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath(), options);
			int height = options.outHeight;
			int width = options.outWidth;
			String[] paths = {imagePath};
			// The single source image is encoded into a new .gif under StoragePaths.saveDir. An
			// empty return from GifEncoder counts as failure; on success, imagePath switches to
			// the new file.
			String file = StoragePaths.saveDir + FileSizeFormat.format("", "download") + ".gif";
			if (TextUtils.isEmpty(GifEncoder.encode(paths, width, height, 500, file))) {
				showDownloadToast(false);
				return;
			}
			imagePath = file;
		}
		File file = new File(imagePath);
		// A missing file ends without a toast. Otherwise the image is announced to the media
		// scanner with an image/ MIME type from ImageData.type, stored in the database, tracked
		// and reported as a success.
		if (file.exists()) {
			new ImageData();
			final ImageData imageData = ImageData.fromFile(file, imagePath);
			new MediaScanner(new String[]{file.getAbsolutePath()}, new String[]{"image/" + imageData.type}, null);
			ImageDbHelper.getInstance().saveImage(imageData);
			HashMap<String, String> params = new HashMap<>();
			params.put("rec", "download_success");
			EventTracker.track("page_click", params);
			showDownloadToast(true);
		}
	}

	private void showLongPressSheet(boolean showTitle, boolean gridItem, boolean addCancelBtn, boolean clickToCollapse, final String source) {
		if (isFinishing()) {
			return;
		}
		QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(context);
		builder.o(showTitle)
				.k(QMUISkinManager.defaultInstance(context))
				.i(gridItem)
				.j(addCancelBtn)
				.p(clickToCollapse)
				.q(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
					@Override
					public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
						dialog.dismiss();
						// Every click dismisses the sheet, but only position 0 starts a download,
						// with the item's tag used as the URL.
						if (position == 0) {
							downloadImage(tag);
						}
					}
				});
		if (clickToCollapse) {
			builder.n(40);
		}
		builder.m(BaseApplication.getContext().getResources().getString(R.string.rec_info_detail_download), source);

		ImageView imageView = new ImageView(context);
		// -1 is MATCH_PARENT and 17 is Gravity.CENTER. The 200 dp preview is inserted at index 0
		// of the view that j returns.
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(-1, ScreenUtils.dp2px(context, 200));
		layoutParams.gravity = 17;
		QMUIBottomSheet builda = builder.build();
		builda.j().addView(imageView, 0, layoutParams);
		builda.show();
		// The preview loads after show, so the sheet appears first and the image fills in once
		// Glide has it.
		Glide.with(context).load(source).into(imageView);
		HashMap<String, String> params = new HashMap<>();
		params.put("rec", "long_press_show_bottom_sheet");
		EventTracker.track("page_click", params);
	}

	private void showDownloadToast(final boolean isSucc) {
		BackgroundExecutor.getHandler().post(new Runnable() {
			public void run() {
				// The post may run after the activity has begun finishing, so the toast shows only
				// while context is still a live Activity.
				if (context != null
						&& context instanceof Activity
						&& !((Activity) context).isFinishing()) {
					ToastUtils.show(context, isSucc ? "下载成功" : "下载失败", isSucc ? 2 : 3, 1000);
				}
			}
		});
	}

	public void loadImage() {
		BaseRequestOptions<RequestOptions> options = new RequestOptions();
		Glide.with(context).load(imageUrl).apply(options.fitCenter()).into(imageView);
		imageView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// The sheet requests a title, grid items and a cancel button, with
				// collapse-on-click off, so n(40) is skipped. Returning false leaves the long
				// press unconsumed.
				showLongPressSheet(true, true, true, false, imageUrl);
				return false;
			}
		});
	}

	public void init() {
		// A missing extra leaves imageUrl null, and a later download then fails the URL check with
		// the failure toast.
		imageUrl = getIntent().getStringExtra("KEY_IMAGE_URL");

		loadImage();

		HashMap<String, String> params = new HashMap<>();
		params.put("rec", "click_into_rec_detail");
		EventTracker.track("page_click", params);
	}
}
