// Stand-in for Glide's com.bumptech.glide.load.resource.gif.GifDrawable (an AAR): shows a GIF's first frame,
// as decoded by BitmapFactory; it does not animate.
package com.bumptech.glide.load.resource.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean running;

    public GifDrawable(Resources resources, Bitmap firstFrame) {
        super(resources, firstFrame);
    }

    public Bitmap getFirstFrame() {
        return getBitmap();
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
