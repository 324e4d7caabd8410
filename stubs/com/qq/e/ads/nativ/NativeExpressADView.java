// Stand-in for the GDT ad SDK's NativeExpressADView (com.qq.e.ads.nativ): the view of a loaded express ad. None
// is ever loaded here (see NativeExpressAD).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public abstract class NativeExpressADView extends FrameLayout {
    protected NativeExpressADView(Context context) {
        super(context);
    }

    public abstract AdData getBoundData();

    public abstract void setMediaListener(NativeExpressMediaListener listener);

    public abstract void render();

    public abstract void destroy();
}
