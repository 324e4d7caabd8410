/*
 * Shows the net GIF screen. With a Category in the intent, it titles the bar with the category's
 * name and gives the category to the grid. Otherwise it shows the generic title and asks the grid
 * for hot GIFs.
 */
package com.drarinex.apprecommend.netgif;

import android.os.Bundle;

import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.apprecommend.netgif.layout.NetGifGridLayout;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The net GIF home: the hot memes, or the memes of the category passed as
 * "KEY_TARGET_CATEGORY_DATA".
 */
public class NetGifMainActivity extends BaseActivity {
    private NetGifGridLayout gridLayout;
    private QMUITopBarLayout topBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_gif_main);
        topBar = findViewById(R.id.topbar);
        gridLayout = findViewById(R.id.gif_grid);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // A missing extra gives null, and that is what picks the hot list below.
        NetGifRsp.Category category = getIntent().getParcelableExtra("KEY_TARGET_CATEGORY_DATA");
        if (category != null) {
            topBar.setTitle(category.categoryName);
            gridLayout.setData(category);
        } else {
            topBar.setTitle(getString(R.string.net_gif_title));
            gridLayout.requestHotGif();
        }
    }
}
