// Stand-in for the WeChat open SDK's WXWebpageObject (com.tencent.mm.opensdk.modelmsg): a web page link of up to 10 KB.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject extends LimitedObject {
    public WXWebpageObject(String webpageUrl) {
        super(webpageUrl, 10 * 1024, false);
    }
}
