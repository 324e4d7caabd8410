/*
 * Shows the images of one netgif category in a NetGifGridLayout, taking the category from the
 * KEY_CATEGORY_DATA intent extra. onCreate binds the views, reads the extra, sets up the top bar
 * and then calls bindCategory, which gives the category to the grid and uses its name as the
 * title. initTopBar sets no title itself, so when the extra is missing the grid gets no data and
 * the title stays unset.
 */
package com.drarinex.apprecommend.netgif;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.drarinex.taltavio.R;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.apprecommend.netgif.layout.NetGifGridLayout;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NetGifCategoryActivity extends QMUIActivity {
    private Context context;
    private QMUITopBarLayout topBar;
    private NetGifGridLayout gridLayout;
    private NetGifRsp.Category category;


    @SuppressLint("ResourceType")
    private void initTopBar() {
        topBar.j().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The more action opens NetGifMainActivity with no extras.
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

    public void openMainActivity() {
        Intent intent = new Intent(this, NetGifMainActivity.class);
        startActivity(intent);
    }

    /**
     * With either the category or the grid null, nothing is bound, so a missing extra leaves an
     * empty screen rather than failing.
     */
    public void bindCategory() {
        if (category != null && gridLayout != null) {
            gridLayout.setData(category);
            topBar.o(category.categoryName);
        }
    }


    @Override
    @SuppressLint("ResourceType")
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.a);
        super.onCreate(savedInstanceState);
        // context must be assigned before initTopBar, which reads it for the top bar height.
        context = this;
        setContentView(R.layout.activity_net_gif_category);

        topBar = findViewById(R.id.topbar);
        gridLayout = findViewById(R.id.gif_grid);
        // getParcelableExtra returns null when the extra is absent, and bindCategory checks for
        // that.
        category = getIntent().getParcelableExtra("KEY_CATEGORY_DATA");

        initTopBar();
        bindCategory();

    }


}
