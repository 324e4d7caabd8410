// Stand-in for the WeChat open SDK's BaseReq (com.tencent.mm.opensdk.modelbase): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    /** Matches WeChat's answer to this request. */
    public String transaction;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
