/*
 * Shows a screen with a top bar and a horizontal list of recommended apps, built from one
 * hard-coded entry. onCreate sets the layout and finds the top bar and the content container. It
 * then sets up the top bar and the list, in that order. The list is added to the content container
 * and snaps one page at a time. Tapping an app launches it through AppActions.launch with the
 * source tag app_recommend. The back key closes the screen with a slide-out animation.
 */
package com.drarinex.taltavio.activity.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.drarinex.taltavio.MainApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseActivity;
import report.AppActions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class AppRecommendActivity extends BaseActivity implements View.OnClickListener,
        AppRecommendAdapter.OnAppClickListener {


    /**
     * Holds this activity. It is set first in onCreate because initTopBar and initRecyclerView
     * both read it.
     */
    private Context context;

    private QMUITopBarLayout topBarLayout;
    private RelativeLayout contentLayout;

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    AppRecommendAdapter adapter;
    SnapHelper snapHelper;

    private void initTopBar() {
        // The view returned by a() finishes the activity when clicked. The title text comes from a
        // string resource read through the application instance.
        topBarLayout.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        topBarLayout.a(MainApplication.getInstance().getResources().getString(R.string.shortcut_short_label_more_feature));

        // Replaces the top bar's height with the top_bar_height dimension in pixels and keeps its
        // other layout params.
        ViewGroup.LayoutParams layoutParams = topBarLayout.getTopBar().getLayoutParams();
        layoutParams.height =
                context.getResources()
                        .getDimensionPixelSize(R.dimen.top_bar_height);
        topBarLayout.getTopBar().setLayoutParams(layoutParams);
    }

    private void initRecyclerView() {
        // The RecyclerView and its layout manager are built with the application instance, while
        // the adapter gets this activity's context. The list runs horizontally and is not
        // reversed.
        recyclerView = new RecyclerView(MainApplication.getInstance());
        layoutManager = new LinearLayoutManager(MainApplication.getInstance(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AppRecommendAdapter(context);
        List<AppRecommendAdapter.AppInfo> recommendAppInfos = new ArrayList<>();

        // The only entry. Its packageName is what onAppClick passes to launch.
        AppRecommendAdapter.AppInfo recommendAppInfo1 = new AppRecommendAdapter.AppInfo();
        recommendAppInfo1.packageName  = "com.drarinex.musciextract";
        recommendAppInfo1.iconResId   = R.mipmap.music_extract_ic_launcher;
        recommendAppInfo1.name    = "音乐视频助手";
        recommendAppInfo1.tip  = "更多编辑能力会持续在该应用更新";
        recommendAppInfo1.desc   = "支持视频中提取音乐，视频添加音乐，" +
                "音乐视频文件的淡入淡出裁剪，多段音视频拼接，单个音视频文件裁剪成多段，更改音频格式，修改文件名" +
                "，查看详细的编码信息等";
        recommendAppInfo1.previewResId = R.mipmap.music_extract_photo;
        recommendAppInfos.add(recommendAppInfo1);

        adapter.setData(recommendAppInfos);
        adapter.setOnAppClickListener(this);
        recyclerView.setAdapter(adapter);

        // Added to contentLayout with default params, so contentLayout must already be found
        // before this runs.
        contentLayout.addView(recyclerView);

        // PagerSnapHelper settles each scroll on a single item, so the list behaves like pages.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_app_recommend_layout);

        topBarLayout = findViewById(R.id.topbar);
        contentLayout = findViewById(R.id.content);
        // Order matters here: context, topBarLayout and contentLayout must all be set before these
        // calls, because they read them.
        this.initTopBar();
        this.initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed here by returning true, so the default handling does not run. Calling
        // overridePendingTransition right after finish applies the exit animation.
        if(keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onAppClick(AppRecommendAdapter.AppInfo appInfo) {

        // A null entry is ignored. Otherwise launch receives this activity, the package name and
        // the app_recommend tag.
        if (appInfo != null) {
            AppActions.launch(this, appInfo.packageName, "app_recommend");
        }
    }
}
