package app.gif.editor;

/** A compression target for a sharing platform; Custom keeps the size the user sets on the slider. */
public enum SizePreset {
    WechatSticker(5L << 20), WechatPublicAccount(10L << 20), QqSticker(5L << 20), Weibo(8L << 20), Zhihu(5L << 20),
    Custom(5L << 20);

    private final long targetBytes;

    SizePreset(long targetBytes) {
        this.targetBytes = targetBytes;
    }

    public final long getTargetBytes() {
        return targetBytes;
    }
}
