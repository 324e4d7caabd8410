/*
 * Shows every netgif category in a vertical list, filled once from NetGifDataCache when the screen
 * is created. onCreate binds the views, then initTopBar wires the back and more actions,
 * initCategoryList creates the adapter and its click handler, and loadCategories hands the cached
 * list to that adapter. loadCategories must run after initCategoryList because it uses
 * categoryAdapter. Tapping a category opens NetGifMainActivity with the category as an extra and
 * logs a click event, while the top bar's more action opens the same activity with no extras.
 */
package com.drarinex.apprecommend.netgif;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.taltavio.R;
import com.drarinex.apprecommend.netgif.adapter.NetGifCategoryAdapter;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import report.EventTracker;

import i3.NetGifDataCache;

import java.util.ArrayList;
import java.util.HashMap;

public class NetGifAllCategoryActivity extends QMUIActivity {
    private NetGifCategoryAdapter categoryAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private QMUITopBarLayout topBar;
    private RecyclerView recyclerView;

    private Context context;


    @SuppressLint("ResourceType")
    private void initTopBar() {
        // Clicking the view returned by topBar.j() finishes this activity, returning to whatever
        // screen launched it.
        topBar.j().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.o(getResources().getString(R.string.net_gif_all_category));
        // The more action starts NetGifMainActivity without extras, unlike a category tap, which
        // passes the chosen category.
        topBar.m(R.string.net_gif_more, R.id.bqb_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainActivity();
            }
        });
        ViewGroup.LayoutParams layoutParams = topBar.getTopBar().getLayoutParams();
        // The height comes from R.dimen.top_bar_height, so it matches the other netgif screens, which set the
        // same dimension.
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        topBar.getTopBar().setLayoutParams(layoutParams);
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, NetGifMainActivity.class);
        startActivity(intent);
    }


    public void initCategoryList() {
        categoryAdapter = new NetGifCategoryAdapter(context);
        recyclerView.setAdapter(categoryAdapter);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);


        // A null category is ignored, so no screen opens and no event is logged.
        categoryAdapter.setOnCategoryClickListener(new NetGifCategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(NetGifRsp.Category category) {
                if (category != null) {
                    Intent intent = new Intent(context, NetGifMainActivity.class);
                    // The category is passed under KEY_TARGET_CATEGORY_DATA, the same key the
                    // detail screen uses when it opens NetGifMainActivity for a category.
                    intent.putExtra("KEY_TARGET_CATEGORY_DATA", category);
                    context.startActivity(intent);

                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("netgif", "all_category_click_into_category");
                    // The event goes under page_click with the netgif parameter naming this entry
                    // point, so it can be told apart from the detail screen's category click.
                    EventTracker.track("page_click", eventParams);
                }
            }
        });
    }

    /**
     * This reads the in-memory cache; after a failed load, reading it asks again in the background.
     * On a null or empty list the adapter is left untouched.
     */
    public void loadCategories() {
        ArrayList<NetGifRsp.Category> categories = NetGifDataCache.getInstance().getCategoryList();
        if (categories != null && categories.size() > 0) {
            categoryAdapter.setData(categories);
        }

    }

    @Override
    @SuppressLint("ResourceType")
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate so the theme applies to the views created
        // afterwards.
        setTheme(R.style.a);
        super.onCreate(savedInstanceState);
        // context must be set before initTopBar and initCategoryList, which both read it.
        context = this;
        setContentView(R.layout.activity_net_gif_all_category);
        topBar = findViewById(R.id.topbar);
        recyclerView = findViewById(R.id.category_list);

        initTopBar();
        initCategoryList();
        loadCategories();
    }
}
