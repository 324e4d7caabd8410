/*
 * A LinearLayout that fills itself from the wechat_pay_btn layout resource; both constructors
 * inflate that layout into this view and keep the context.
 */
package com.drarinex.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.drarinex.pay.R;

public class WechatPayBtn extends LinearLayout {
    private Context context;
    public WechatPayBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context,attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs){
        // Passing this as the root attaches the inflated views as children of this layout.
        View.inflate(context,R.layout.wechat_pay_btn,this);
        this.context = context;
    }

    public WechatPayBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }
}
