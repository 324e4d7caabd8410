// Stand-in for the WeChat open SDK's WXMediaMessage (com.tencent.mm.opensdk.modelmsg): the message of a share,
// carrying one media object (text, web page, image, emoji or file).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    /** What a message carries; checkArgs tells whether WeChat would take it. */
    public interface IMediaObject {
        boolean checkArgs();
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** WeChat takes a message with a valid object, a title up to 512 bytes, a description up to 1 KB and a thumbnail up to 32 KB. */
    public boolean checkArgs() {
        return mediaObject != null && mediaObject.checkArgs()
                && (title == null || title.getBytes().length <= 512)
                && (description == null || description.getBytes().length <= 1024)
                && (thumbData == null || thumbData.length <= 32768);
    }
}
