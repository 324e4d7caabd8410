/*
 * Pairs a width slider with a height slider and can lock them to the aspect ratio set by their
 * maximums. setWidthRange and setHeightRange store those maximums as the original size. While
 * locked, a change on one slider recomputes the other through syncSize. Every change is first
 * reported to the OnFileSizeChangeListener with both current values, whether locked or not.
 */
package com.drarinex.taltavio.module.detail.part.view.filesize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.drarinex.base.app.BaseApplication;
import com.github.zalvetra.R;
import com.drarinex.taltavio.widget.InputSeekLayout;

import listener.OnFileSizeChangeListener;

public class FileSizeLayout extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private InputSeekLayout widthLayout;
    private InputSeekLayout heightLayout;
    private ImageView lockButton;
    /**
     * Starts locked, so edits keep the ratio as soon as both ranges are set.
     */
    private boolean isLock = true;

    private int width;
    private int height;
    private float ratio;    // 宽高比
    private int originalWidth;
    private int originalHeight;

    private OnFileSizeChangeListener listener;

    public FileSizeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FileSizeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void setEvents() {
        widthLayout.setOnDataChangeListener(new InputSeekLayout.OnDataChangeListener() {
            @Override
            public void onDataChanged(int data, int min, int max, boolean isFromTouch) {
                if(listener != null) {
                    listener.onFileSizeChanged(data, heightLayout.getData());
                }

                if(!isLock) {
                    return;
                }

                // Skipping a value equal to the cached one means a repeated notification of the
                // same value does not run syncSize again.
                if(data == width) {
                    return;
                }
                width = data;

                syncSize(true);
            }
        });

        heightLayout.setOnDataChangeListener(new InputSeekLayout.OnDataChangeListener() {
            @Override
            public void onDataChanged(int data, int min, int max, boolean isFromTouch) {
                if(listener != null) {
                    listener.onFileSizeChanged(widthLayout.getData(), data);
                }

                if(!isLock) {
                    return;
                }

                if(data == height) {
                    return;
                }
                height = data;
                syncSize(false);
            }
        });
    }

    /**
     * 根据宽高比同步宽高
     *
     * @param isSyncHeight 是否根据宽同步高
     */
    private void syncSize(boolean isSyncHeight) {
        // Does nothing until both original sizes are positive. The ratio comes from the stored
        // maximums and the result is truncated. For example, originals of 1080x540 give 2.0, so
        // width 501 sets height 250 and height 251 sets width 502. The other slider is then
        // updated through clampValue.
        if(originalWidth <= 0 || originalHeight <= 0) {
            return;
        }
        width = widthLayout.getData();
        height = heightLayout.getData();
        ratio = (float) originalWidth / originalHeight;

        if(isSyncHeight) {
            height = (int) (width / ratio);
            heightLayout.clampValue(height);
        } else {
            width = (int) (height * ratio);
            widthLayout.clampValue(width);
        }
    }

    /**
     * 切换锁定状态
     */
    private void toggleLock() {
        // Re-locking derives the height again from the current width.
        isLock = !isLock;
        int lockRes = isLock ? 2131558446 : 2131558447;
        lockButton.setBackgroundResource(lockRes);
        if(isLock) {
            syncSize(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lock) {
            toggleLock();
        }
    }

    public boolean getIsLock() {
        return isLock;
    }

    /**
     * Unlike toggleLock, this only sets the state and the icon and does not sync the sliders
     * again.
     */
    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
        lockButton.setBackgroundResource(isLock ? 2131558446 : 2131558447);
    }

    public int getWidthData() {
        return widthLayout.getData();
    }

    public int getHeightData() {
        return heightLayout.getData();
    }

    public void setHeightRange(int def, int range, int max) {
        // The maximum also serves as the original height used for the lock ratio.
        originalHeight = max;
        heightLayout.setRange(BaseApplication.getContext().getResources().getString(2131755435), def, range, max);
    }

    public void setWidthRange(int def, int range, int max) {
        // The maximum also serves as the original width used for the lock ratio.
        originalWidth = max;
        widthLayout.setRange(BaseApplication.getContext().getResources().getString(2131755438), def, range, max);
    }

    public void setOnVipTipClickListener(OnClickListener listener) {
        widthLayout.setOnVipTipClickListener(listener);
    }

    public void setVipWidthThreshold(int threshold) {
        // The threshold is also formatted into the tip text.
        widthLayout.setVipThreshold(threshold, context.getResources().getString(2131755446, threshold));
    }

    public void setOnFileSizeChangeListener(OnFileSizeChangeListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        inflate(context, 2131427723, this);

        this.context = context;

        widthLayout = findViewById(R.id.width);
        heightLayout = findViewById(R.id.height);

        lockButton = findViewById(R.id.lock);
        lockButton.setOnClickListener(this);

        // Events are wired last because they use both sliders found above.
        setEvents();
    }
}
