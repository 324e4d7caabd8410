// Stand-in for the WeChat open SDK's WXTextObject (com.tencent.mm.opensdk.modelmsg): text of up to 10 KB.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject extends LimitedObject {
    public WXTextObject(String text) {
        super(text, 10 * 1024, false);
    }
}
