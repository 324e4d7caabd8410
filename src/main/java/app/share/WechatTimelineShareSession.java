package app.share;

public final class WechatTimelineShareSession extends ShareSession {
    public WechatTimelineShareSession(WechatShareGateway gateway, kotlinx.coroutines.CoroutineScope scope, ShareFileMaterializer materializer, FileCache cache) {
        // Bit 64 defaults the seventh argument; each session gets a new LeaseRegistry.
        super(ShareScene.Timeline, ShareTarget.WechatTimeline, gateway, scope, materializer, new LeaseRegistry(), null, cache, 64, null);
    }
}
