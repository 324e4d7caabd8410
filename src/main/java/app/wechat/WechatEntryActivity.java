/*
 * Base activity that receives WeChat SDK callbacks. On creation and on every new intent it passes
 * the intent to EditorStrings.handle with itself as the event handler, and it finishes when that
 * call returns false. Responses are logged and then close the activity, while incoming requests
 * are only logged.
 */
package app.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import core.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class WechatEntryActivity extends Activity implements IWXAPIEventHandler {
    private final void handleIntent(Intent intent) {
        if (!EditorStrings.handle(this, intent, this)) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent instead of the one the
        // activity was created with.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        Intrinsics.checkNotNullParameter(req, "req");
        // Requests are only logged under the WECHAT-PayEntry tag and do not finish the activity.
        Logger.INSTANCE.debug("WECHAT-PayEntry", "request received type=" + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Every response ends the activity after it is logged, whatever its type or error code.
        EditorStrings.logResponse(resp, "WECHAT-PayEntry");
        finish();
    }
}
