package app.gif.editor

private const val MIB = 1024L * 1024L

/**
 * Target-size presets of the GifCompress tool: each platform's upload limit, and Custom, whose
 * target the user sets (its value here is only the slider's starting point).
 */
enum class SizePreset(val targetBytes: Long) {
    WechatSticker(1L * MIB),
    WechatPublicAccount(5L * MIB),
    QqSticker(2L * MIB),
    Weibo(5L * MIB),
    Zhihu(5L * MIB),
    Custom(2L * MIB),
}
