// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi). There is no WeChat app
// here: unless a test sets `installed`, the api it makes reports WeChat not installed, registers nothing and
// sends no request, so sign-in, share and pay never start. With `installed` set, it answers as an installed
// WeChat that accepts each valid request (kept in `taken`); it sends no response, so no sign-in, share or
// payment result is ever made up.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WXAPIFactory {
    /** Whether WeChat answers as installed; only a test sets it. */
    public static volatile boolean installed;

    /** The requests an installed WeChat accepted, in order. */
    public static final List<BaseReq> taken = new CopyOnWriteArrayList<>();

    /** The SDK level an installed WeChat reports (one that supports sharing, sign-in and pay). */
    static final int SUPPORT_API = 0x22000001;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return installed;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public int getWXAppSupportAPI() {
                return installed ? SUPPORT_API : 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!installed || !req.checkArgs()) {
                    return false;
                }
                taken.add(req);
                return true;
            }
        };
    }
}
