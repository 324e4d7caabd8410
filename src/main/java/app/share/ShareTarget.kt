package app.share

/** The places a result can be shared to or saved at; each ShareProvider serves one. */
enum class ShareTarget {
    WechatSession,
    WechatSessionFile,
    WechatTimeline,
    QQFriend,
    QZone,
    SystemMore,
    CopyText,
    CopyPath,
    CopyFileName,
    SaveToLibrary,
    SaveToFiles,
    SetAsBackground,
}
