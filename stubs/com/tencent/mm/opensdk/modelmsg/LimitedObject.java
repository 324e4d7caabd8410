// Part of the WeChat open SDK stand-in (com.tencent.mm.opensdk.modelmsg): what the text, web page, image, emoji and
// file objects share. WeChat takes an object whose text or local file is there and within the object's size limit.
package com.tencent.mm.opensdk.modelmsg;

import java.io.File;
import java.nio.charset.StandardCharsets;

abstract class LimitedObject implements WXMediaMessage.IMediaObject {
    private final String value;
    private final long maxBytes;
    private final boolean localFile;

    LimitedObject(String value, long maxBytes, boolean localFile) {
        this.value = value;
        this.maxBytes = maxBytes;
        this.localFile = localFile;
    }

    @Override
    public boolean checkArgs() {
        if (value == null || value.isEmpty()) {
            return false;
        }
        if (!localFile) {
            return value.getBytes(StandardCharsets.UTF_8).length <= maxBytes;
        }
        File file = new File(value);
        return file.isFile() && file.length() <= maxBytes;
    }
}
