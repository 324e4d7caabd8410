// Stand-in for the WeChat open SDK's WXFileObject (com.tencent.mm.opensdk.modelmsg): a file, by path, of up to 10 MB.
package com.tencent.mm.opensdk.modelmsg;

public class WXFileObject extends LimitedObject {
    public WXFileObject(String filePath) {
        super(filePath, 10L * 1024 * 1024, true);
    }
}
