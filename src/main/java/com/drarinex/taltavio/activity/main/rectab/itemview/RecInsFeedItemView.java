/*
 * Shows one recommended post as a feed card: the author's avatar and nick name, the text, the
 * first picture, and up to two comments with each commenter's name highlighted. Each bindItem
 * first resets the recycled views, then fills only the parts the record has. The first picture
 * loads through Glide, as a FrameSequenceDrawable that starts animating when the reported file
 * type is gif or GIF. The image view's tag holds the expected URL, so a late result from an
 * earlier binding is dropped. Once the picture's size is known, fitImageSize resizes the image
 * view to a box set by the screen width and a fixed height.
 */
package com.drarinex.taltavio.activity.main.rectab.itemview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.github.solrinix.GlideApp;
import com.drarinex.taltavio.R;
import com.drarinex.taltavio.activity.main.rectab.RecInfoDetailActivity;
import com.drarinex.taltavio.activity.main.rectab.adapter.RecListAdapter;
import com.drarinex.taltavio.activity.main.rectab.data.RecComment;
import com.drarinex.taltavio.activity.main.rectab.data.RecInfo;
import com.drarinex.taltavio.activity.main.rectab.data.RecUser;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import fileutil.FileSizeFormat;
import logging.Logger;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import display.ScreenUtils;

public class RecInsFeedItemView extends RecBaseItemView {
    private QMUIRadiusImageView avatarView;
    private TextView nickNameView;
    private TextView textView;
    private ImageView imageView;

    private LinearLayout commentsLayout;
    private QMUISpanTouchFixTextView firstCommentView;
    private QMUISpanTouchFixTextView secondCommentView;

    public RecInsFeedItemView(Context context, int viewType) {
        super(context, viewType);
    }

    public RecInsFeedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecInsFeedItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initView() {
        super.initView();

        // Inflates the card layout into this view; the child lookups below depend on that layout's
        // ids.
        View rootView = LayoutInflater.from(context).inflate(2131427756, this);
        avatarView = rootView.findViewById(R.id.avatar);
        nickNameView = rootView.findViewById(R.id.nick_name);
        textView = rootView.findViewById(R.id.text);
        imageView = rootView.findViewById(com.github.zalvetra.R.id.image);

        commentsLayout = rootView.findViewById(R.id.layout_comment);
        firstCommentView = rootView.findViewById(R.id.first_comment);
        secondCommentView = rootView.findViewById(R.id.second_comment);
    }

    /**
     * Builds "nick:content" and puts a touchable color span over every occurrence of the "nick:"
     * prefix, not only the leading one; a missing user gives a single-space nick. For nick Ann and
     * content "hi Ann:x", the text is "Ann:hi Ann:x" and the spans cover 0 to 4 and 7 to 11.
     */
    private SpannableString buildCommentText(RecComment comment) {
        String content = comment.content;
        String nickName = " ";
        RecUser user = comment.user;
        if (user != null) {
            nickName = user.nickName;
        }
        String commentPre = nickName + ":";
        String originString = commentPre + comment.content;
        SpannableString contentSpan = new SpannableString(originString);
        int start = 0;
        int index = -1;
        do {
            index = originString.indexOf(commentPre, start);
            if (index > -1) {
                // Starting the next search after this match guarantees progress, because the
                // prefix always holds at least the colon, so the loop ends.
                start = index + commentPre.length();
                contentSpan.setSpan(
                        new QMUITouchableSpan(
                                ContextCompat.getColor(context, 2131034143),
                                ContextCompat.getColor(context, 2131034143),
                                ContextCompat.getColor(context, 2131034457),
                                ContextCompat.getColor(context, 2131034457)
                        ) {
                            @Override
                            public void onSpanClick(@NonNull View widget) {
                            }
                        }, index, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } while (index > -1);
        return contentSpan;
    }

    /**
     * Rows are recycled, so everything a previous record may have shown is hidden or cleared
     * before binding, and pending Glide loads for both images are cancelled.
     */
    private void resetViews() {
        firstCommentView.setVisibility(GONE);
        secondCommentView.setVisibility(GONE);
        textView.setVisibility(GONE);
        commentsLayout.setVisibility(GONE);

        Glide.with(context).clear(imageView);
        // Clearing the tag makes any callback still holding an old URL fail its tag check.
        imageView.setTag(null);
        imageView.setImageDrawable(null);
        imageView.setOnClickListener(null);

        nickNameView.setText(null);
        Glide.with(context).clear(avatarView);
        avatarView.setImageDrawable(null);
    }

    private int getMaxImageWidth() {
        // Screen width in pixels minus 66dp; together with the 275dp height, this forms the box
        // that images are fitted into and requested at.
        return ScreenUtils.getScreenSize(context)[0] - ScreenUtils.dp2px(context, 66);
    }

    private int getMaxImageHeight() {
        return ScreenUtils.dp2px(context, 275);
    }

    /**
     * Scales the image view so the picture fills the box on its tighter side while keeping its
     * aspect ratio; small images are enlarged too, and zero or negative sizes leave the layout
     * unchanged. With a 1000 by 800 px box (ratio 0.8), a 500 by 1000 image (ratio 2.0) is taller
     * than the box, so the height becomes 800 and the width 500/1000*800 = 400. A 1000 by 500
     * image gets width 1000 and height 0.5*1000 = 500.
     */
    private void fitImageSize(int width, int height) {
        if (width > 0 && height > 0 && imageView != null) {
            int maxWidth = getMaxImageWidth();
            int maxHeight = getMaxImageHeight();
            int fitHeight = maxHeight;
            int fitWidth = maxWidth;

            float imageRatio = (float)height / (float)width;
            float maxRatio = maxHeight / (float) maxWidth;
            if (imageRatio > maxRatio) {
                fitWidth = (int) (width / (float) height * maxHeight);
            } else {
                fitHeight = (int)(imageRatio * maxWidth);
            }

            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = fitHeight;
            params.width = fitWidth;
            imageView.setLayoutParams(params);
        }
    }

    @Override
    public void bindItem(RecListAdapter.ListItem item, int index) {
        super.bindItem(item, index);
        // The reset comes before filling, so a record without text, picture or comments does not
        // show the previous record's.
        resetViews();
        if (item != null && item.info != null) {
            RecInfo info = item.info;
            if (info.creator != null) {
                nickNameView.setText(info.creator.nickName);
                Glide.with(context).load(info.creator.profilePic).into(avatarView);
            }
            if (!TextUtils.isEmpty(info.text)) {
                textView.setText(info.text);
                textView.setVisibility(VISIBLE);
            }
            if (info.picUrls != null && info.picUrls.size() > 0) {
                final String url = info.picUrls.get(0);
                String ext = FileSizeFormat.getFileType(url);
                boolean isGif = false;
                // Only an all-lowercase or all-uppercase extension counts as GIF; other URLs take
                // the normal drawable path.
                if ("gif".equals(ext) || "GIF".equals(ext)) {
                    isGif = true;
                }
                Logger.debug("RecInsFeedItemView", "url:" + url + " isGif:" + isGif);
                // onResourceReady compares against this tag, so a result for an earlier binding of
                // this recycled view is ignored.
                imageView.setTag(url);
                int maxWidth = getMaxImageWidth();
                int maxHeight = getMaxImageHeight();
                RequestOptions options = new RequestOptions().placeholder(2131034142)
                        .error(2131034142)
                        .override(maxWidth, maxHeight);

                RequestBuilder builder;
                CustomViewTarget target;
                if(isGif) {
                    builder = GlideApp.with(context).asGif2().load(url).apply(options);
                    target = new CustomViewTarget<ImageView, FrameSequenceDrawable>(imageView) {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            view.setImageDrawable(errorDrawable);
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            view.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull FrameSequenceDrawable resource, @Nullable Transition<? super FrameSequenceDrawable> transition) {
                            String tag = (String) view.getTag();
                            if (!TextUtils.isEmpty(url) && url.equals(tag)) {
                                int intrinsicWidth = resource.getIntrinsicWidth();
                                int intrinsicHeight = resource.getIntrinsicHeight();
                                // Resizing before setting the drawable gives the view the
                                // picture's shape before the image appears; start() then begins
                                // the GIF animation.
                                onImageSizeKnown(RecInsFeedItemView.this, intrinsicWidth, intrinsicHeight);
                                view.setImageDrawable(resource);
                                resource.start();
                            }
                        }
                    };
                } else {
                    builder = Glide.with(context).load(url).apply(options);
                    target = new CustomViewTarget<ImageView, Drawable>(imageView) {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            view.setImageDrawable(errorDrawable);
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            view.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            String tag = (String) view.getTag();
                            if (!TextUtils.isEmpty(url) && url.equals(tag)) {
                                int intrinsicWidth = resource.getIntrinsicWidth();
                                int intrinsicHeight = resource.getIntrinsicHeight();
                                onImageSizeKnown(RecInsFeedItemView.this, intrinsicWidth, intrinsicHeight);
                                view.setImageDrawable(resource);
                            }
                        }
                    };
                }

                builder.into(target);
                // Tapping the picture opens RecInfoDetailActivity with the picture URL under
                // KEY_IMAGE_URL.
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, RecInfoDetailActivity.class);
                        intent.putExtra("KEY_IMAGE_URL", url);
                        context.startActivity(intent);
                    }
                });
            }
            if (info.comments != null  && info.comments.size() > 0) {
                // Only the first two comments are shown and null entries are skipped; the comment
                // block becomes visible whenever the list is non-empty.
                if (info.comments.get(0) != null) {
                    firstCommentView.setText(buildCommentText(info.comments.get(0)));
                    firstCommentView.setVisibility(VISIBLE);
                }
                if (info.comments.size() > 1 && info.comments.get(1) != null) {
                    secondCommentView.setText(buildCommentText(info.comments.get(1)));
                    secondCommentView.setVisibility(VISIBLE);
                }
                commentsLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Static bridge that the Glide targets use to resize this card once a drawable's intrinsic
     * size is known.
     */
    static void onImageSizeKnown(RecInsFeedItemView itemView, int width, int height) {
        itemView.fitImageSize(width, height);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any pending load and drops the drawable when the card leaves the window, so a
        // finished load does not land on a detached view.
        Glide.with(context).clear(imageView);
        imageView.setImageDrawable(null);
        super.onDetachedFromWindow();
    }
}
