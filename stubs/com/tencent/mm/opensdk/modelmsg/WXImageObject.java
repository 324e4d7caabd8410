// Stand-in for the WeChat open SDK's WXImageObject (com.tencent.mm.opensdk.modelmsg): an image file, by path, of up to 25 MB.
package com.tencent.mm.opensdk.modelmsg;

public class WXImageObject extends LimitedObject {
    public WXImageObject(String imagePath) {
        super(imagePath, 25L * 1024 * 1024, true);
    }
}
