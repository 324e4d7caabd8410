// Stand-in for the WeChat open SDK's WXEmojiObject (com.tencent.mm.opensdk.modelmsg): an animated sticker (GIF) file, by path, of up to 10 MB.
package com.tencent.mm.opensdk.modelmsg;

public class WXEmojiObject extends LimitedObject {
    public WXEmojiObject(String emojiPath) {
        super(emojiPath, 10L * 1024 * 1024, true);
    }
}
