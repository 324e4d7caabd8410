package app.gif.editor;

/**
 * A compression target for a sharing platform, in bytes and longest side (as the app's limit texts
 * say, e.g. "<5M · 800px"); Custom keeps the size the user sets on the slider and has no side limit.
 */
public enum SizePreset {
    WechatSticker(5L << 20, 800), WechatPublicAccount(10L << 20, 1000), QqSticker(5L << 20, 800), Weibo(8L << 20, 450),
    Zhihu(5L << 20, 1000), Custom(5L << 20, null);

    private final long targetBytes;
    private final Integer maxSide;

    SizePreset(long targetBytes, Integer maxSide) {
        this.targetBytes = targetBytes;
        this.maxSide = maxSide;
    }

    public final Integer getMaxSide() {
        return maxSide;
    }

    public final long getTargetBytes() {
        return targetBytes;
    }
}
