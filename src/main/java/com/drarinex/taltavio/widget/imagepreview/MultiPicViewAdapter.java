/*
 * Supplies ViewPager pages that each show one frame image with a selection checkbox. setItems
 * copies the frames into the adapter's list and refreshes the pager. instantiateItem inflates a
 * page, loads the frame's bitmap with Glide, mirrors the item's selected flag onto the checkbox,
 * and adds the page to the container. Tapping a page toggles the flag on the shared item object
 * and reports the whole list with the page position, so selection lives in the items rather than
 * in the views.
 */
package com.drarinex.taltavio.widget.imagepreview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.zalvetra.R;
import com.drarinex.taltavio.module.detail.part.view.framesdisplay.FramesDisplayAdapter;

import java.util.ArrayList;

public class MultiPicViewAdapter extends PagerAdapter {
  private ArrayList<FramesDisplayAdapter.FrameItem> items = new ArrayList<>();
  private FramesDisplayAdapter.FrameSelectListener listener;


  private Context context;

  public void setItems(ArrayList<FramesDisplayAdapter.FrameItem> differentItems) {
    this.items.clear();
    items.addAll(differentItems);

    notifyDataSetChanged();
  }

  public MultiPicViewAdapter(Context context, FramesDisplayAdapter.FrameSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /**
   * instantiateItem returns the page view itself as its key, so an identity comparison is enough.
   */
  @Override public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
    return arg0 == arg1;
  }

  /**
   * The key is the page view, so it can be removed from the container directly.
   */
  @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
    container.removeView((View) view);
  }

  @Override public int getCount() {
    return items.size();
  }

  @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
    FramesDisplayAdapter.FrameItem item = items.get(position);
    // Inflated with no parent, so the root's layout_ attributes are ignored and the container's
    // defaults apply once the page is added.
    View layout = LayoutInflater.from(context).inflate(R.layout.multi_pic_div_layout, null);

    ImageView imageView = (ImageView) layout.findViewById(R.id.multiPicImageView);
    LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.multiPicLinearLayout);
    ImageView checkBox = (ImageView) layout.findViewById(R.id.checkbox);

    if (item != null) {
      // Without a bitmap, the image view keeps whatever the layout gives it.
      if (item.bitmap != null) {
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(item.bitmap).apply(options.fitCenter()).into(imageView);
      }
    }

    checkBox.setSelected(item.selected);

    linearLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Toggled in place on the item object that is also in the list passed to the listener, so
        // the listener sees the new value at the index this page was created for.
        item.selected = !item.selected;
        checkBox.setSelected(item.selected);
        if (listener!=null)
          listener.onCheckChanged(items,position);
      }
    });
    container.addView((View) layout);
    return layout;
  }
}
