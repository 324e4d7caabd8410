/*
 * Configures ShareSession for the Session scene and the WechatSession target, with a fresh
 * LeaseRegistry per provider and the supplied file cache, which the file-only session provider
 * does not get because it passes null there.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SessionShareProvider extends ShareSession {
    public SessionShareProvider(WechatShareGateway gateway, CoroutineScope scope, ShareFileMaterializer materializer, FileCache fileCache) {
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Here the mode is ShareSession's default, Auto, instead of File.
        super(ShareScene.Session, ShareTarget.WechatSession, gateway, scope, materializer, new LeaseRegistry(), ShareDataMode.Auto, fileCache);
    }
}
