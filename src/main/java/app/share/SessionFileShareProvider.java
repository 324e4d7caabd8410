package app.share;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SessionFileShareProvider extends ShareSession {
    public SessionFileShareProvider(WechatShareGateway gateway, CoroutineScope scope, ShareFileMaterializer shareFileMaterializer) {
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Only gateway and scope are null-checked here. Each provider builds its own
        // LeaseRegistry, and the file session has no GIF preparation.
        super(ShareScene.Session, ShareTarget.WechatSessionFile, gateway, scope, shareFileMaterializer, new LeaseRegistry(), ShareDataMode.File, null);
    }
}
