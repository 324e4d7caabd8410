/*
 * Shows a changelog. A fixed, hard-coded list of release entries is built in memory and then
 * rendered as a stack of UpdateListItem views inside a LinearLayout. onCreate has to bind the
 * views before the top bar and container are touched, and it has to fill mUpdateItems before
 * populateContainer reads it. Entries are added newest release first, and the screen shows them in
 * that same order because the container adds views in list order. Nothing is loaded from the
 * network or from storage, so changing the log means editing populateUpdateItems.
 */
package com.drarinex.taltavio.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.about.UpdateListItem;
import com.drarinex.taltavio.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

public class UpdateListActivity extends BaseActivity {

    private Context mContext;
    /**
     * Starts empty on each new activity instance and is filled only by populateUpdateItems. Every
     * call appends, so calling it twice would list each entry twice.
     */
    public ArrayList<UpdateListItem.UpdateInfo> mUpdateItems = new ArrayList<>();

    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.container)
    LinearLayout mContainer;


    /**
     * Each entry is a heading that carries the version, followed by two to four description lines
     * passed as separate strings. The list must stay newest first because nothing sorts it later.
     * The "1.", "2." numbering is typed into each string, so a new line needs its number written
     * by hand.
     */
    private void populateUpdateItems() {
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2021.5.28 - version 2.3.1",
                        "1.Support remove watermark.",
                        "2.Fix bug and performance improvement.")
        );
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2021.3.31 - version 2.2.1",
                        "1.Support batch excute.",
                        "2.Fix bug and performance improvement.")
        );
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2021.1.19 - version 2.1.8",
                        "1.Support edit text stroke.",
                        "2.Fix bug and performance improvement.")
        );
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.12.24 - version 2.1.5",
                        "1.Support the operation of removing watermark",
                        "2.Fix bug and performance improvement.")
        );
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.12.7 - version 2.1.2",
                        "1.Support frames horizontal sliding preview",
                        "2.Fix bug and performance improvement.")
        );
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.11.23 - version 2.1.1",
                        "1.Update Mainpage UI",
                        "2.Fix bug and performance improvement.")
        );
        // Where the closing parenthesis sits makes no difference; every entry is a single add call
        // on the same list.
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.11.5 - version 2.1.0",
                        "1.Fix the crash of some phones due to out of memory",
                        "2.Fix bug and performance improvement."));
        // From this entry down, most entries carry three description lines instead of two.
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.10.28 - version 2.0.6",
                        "1.Add fonts to support custom text transparency and background transparency.",
                        "2.Picture synthesis GIF picture supports custom background color.",
                        "3.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.10.16 - version 2.0.3",
                        "1.The version level is upgraded to Andorid 10.",
                        "2.Support keyword search for GIF emoticons.",
                        "3.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.10.8 - version 2.0.2",
                        "1.Choose a unified visual style for the album",
                        "2.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.9.27 - version 2.0.1",
                        "1.Fix the problem of no data recommended in the release version.",
                        "2.Fix bug and performance improvement."));
        // The first description line is split across two literals with "+"; together they form one
        // line, not two.
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.9.21 - version 2.0.0",
                        "1.Newly added recommendation function on the homepage, funny GIFs and god comments " +
                                "on the whole network, no matter how you brush it.",
                        "2.Massive network animation downloads, WeChat QQ fights emoticons are easy to come by.",
                        "3.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.9.10 - version 1.3.0",
                        "1.Adjust the homepage layout to slide left and right.",
                        "2.Support QQ expression smart compression.",
                        "3.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.9.2 - version 1.2.8",
                        "1.Add text module reconstruction, increase text background color, text thickness adjustment and other capabilities.",
                        "2.Support generating WeChat emoticons of plain text.",
                        "3.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.7.24 - version 1.2.6",
                        "1.Added the feature to download network gif to local album.",
                        "2.Improve the clarity of gif pictures after adding text.",
                        "3.The width and height displayed in the preview of the gif use the real width and height." ));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.7.1 - version 1.2.5",
                        "1.UI color matching adjustment, replace with a friendly white background color.",
                        "2.Fix the problem that some WeChat small videos will fail to convert to GIF images.",
                        "3.Improve the clarity of pictures after GIF cropping."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.6.15 - version 1.2.3",
                        "1.GIF animation preview supports two-finger zoom.",
                        "2.Solve some crash problems caused by OOM.",
                        "3.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.5.27 - version 1.2.2",
                        "1.Improve the quality and accuracy of video and image to GIF animation.",
                        "2.Adding text supports the function of adjusting the font size and bolding.",
                        "3.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.5.19 - version 1.2.1",
                        "1.Extract frame pictures support to customize the number of frames in one second.",
                        "2.Fix the issue that hevc format video will fail to GIF.",
                        "3.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.5.11 - version 1.2.0",
                        "1.Support gif to add text.",
                        "2.New smart compression function, can reduce the size of Gif file with one click",
                        "3.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.4.6 - version 1.1.8",
                        "1.Remove ads below the homepage.",
                        "2.Support file list long press delete.",
                        "3.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.3.19 - version 1.1.6",
                        "1.Support gif animation rotation.",
                        "2.Support GIF animation vertical and horizontal flip.",
                        "3.Fixed the problem that webp images could not concat to gif."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.3.5 - version 1.1.5",
                        "1.Support GIF playback speed adjustment.",
                        "2.Support custom cut of GIF.",
                        "3.Fix the problem that editing fails in some cases."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.2.23 - version 1.1.2",
                        "1.Support GIF width and height and frame rate adjustment",
                        "2.Support custom crop and add background color",
                        "3.Support horizontal and vertical grid GIF puzzle"));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.2.10 - version 1.0.8",
                        "1.Support horizontal and vertical grid GIF puzzle",
                        "2.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2020.1.17 - version 1.0.4",
                        "1.Support get all gif's frames",
                        "2.Fix bug and performance improvement."));
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2019.12.26 - version 1.0.1",
                        "1.Support multiple photos to be combined into gif",
                        "2.View codec information of gif picture",
                        "3.Fix bug and performance improvement."));
        // The oldest release comes last and is the only entry with four description lines.
        mUpdateItems.add(new UpdateListItem.UpdateInfo
                ("2019.12.15 - version 1.0.0",
                        "1.Video convert to GIF",
                        "2.Support GIF image playback and save",
                        "3.Support GIF image convert to Video",
                        "4.Support two GIFs concat into one GIF"));
    }

    /**
     * Sets up the top bar as AboutActivity does: a back button that finishes, a title from the
     * about_app_update_log string, and the height forced to top_bar_height.
     */
    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle(BaseApplication.getInstance().getResources().getString(R.string.about_app_update_log));
        ViewGroup.LayoutParams layoutParams=mTopBar.getTopBar().getLayoutParams();
        layoutParams.height=getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }

    /**
     * Removes all existing children first, so a repeated call rebuilds the list instead of
     * appending to it. It then creates one UpdateListItem per entry in list order, using mContext,
     * which must already be set. If the list is empty, the container ends up empty. With the
     * current data there are 26 children: the first shows version 2.3.1 and the last shows 1.0.0.
     */
    private void populateContainer() {
        mContainer.removeAllViews();
        for (int i = 0; i < mUpdateItems.size(); i++) {
            UpdateListItem.UpdateInfo item = mUpdateItems.get(i);
            UpdateListItem updateListItem = new UpdateListItem(mContext);
            updateListItem.setData(item);
            mContainer.addView(updateListItem);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be assigned before populateContainer runs, because each UpdateListItem is
        // constructed with it.
        mContext = this;
        setContentView(R.layout.activity_update_list_layout);
        // Binding follows setContentView and comes before initTopBar and populateContainer, which
        // use mTopBar and mContainer. populateUpdateItems touches no views, but it must run before
        // populateContainer, or the container stays empty.
        ButterKnife.bind(this);
        populateUpdateItems();
        initTopBar();
        populateContainer();
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // Consumes the back key and finishes with the slide-out-right animation, so the default
        // back handling does not run.
        if (key == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(key, event);
    }

}
