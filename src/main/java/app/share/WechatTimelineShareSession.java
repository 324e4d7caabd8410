package app.share;

public final class WechatTimelineShareSession extends ShareSession {
    public WechatTimelineShareSession(WechatShareGateway gateway, kotlinx.coroutines.CoroutineScope scope, ShareFileMaterializer materializer, FileCache cache) {
        // The seventh argument is ShareSession's default mode; each session gets a new LeaseRegistry.
        super(ShareScene.Timeline, ShareTarget.WechatTimeline, gateway, scope, materializer, new LeaseRegistry(), ShareDataMode.Auto, cache);
    }
}
