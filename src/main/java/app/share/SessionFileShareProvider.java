package app.share;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SessionFileShareProvider extends ShareSession {
    public SessionFileShareProvider(WechatShareGateway gateway, CoroutineScope scope, ShareFileMaterializer shareFileMaterializer) {
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Only gateway and scope are null-checked here. Each provider builds its own
        // LeaseRegistry, and mask 128 lets ShareSession default the argument passed as null.
        super(ShareScene.Session, ShareTarget.WechatSessionFile, gateway, scope, shareFileMaterializer, new LeaseRegistry(), ShareDataMode.File, null, 128, null);
    }
}
