/*
 * Returns a ShareMaterializer built from the dispatchers and an optional extra value. The instance
 * is kept in the composer's remembered slot and handed back on later calls until either input
 * changes. The outer replaceable group wraps optional tracing, and the inner group holds the
 * cached instance. Groups are closed in reverse order of opening.
 */
package app.share;

import app.frame.Composer;
import app.frame.ComposerKt;

import dispatch.CoroutineDispatchers;

import kotlin.jvm.internal.Intrinsics;
public abstract class ShareFileMaterializerFactoryKt {
    public static final ShareFileMaterializer rememberShareFileMaterializer(CoroutineDispatchers coroutineDispatchers, Object extra, Composer composer, int changedFlags, int defaultMask) {
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "dispatchers");
        composer.startReplaceableGroup(360525615);
        // Bit 2 of defaultMask means the caller omitted extra, so it becomes null before it is
        // compared or stored.
        if ((defaultMask & 2) != 0) {
            extra = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(360525615, changedFlags, -1, "com.example.app.share.rememberShareFileMaterializer (ShareFileMaterializer.kt:28)");
        }
        composer.startReplaceableGroup(1135555986);
        // The non-short-circuit | makes both changed calls run every time, even when the first
        // already reports a change.
        boolean changed = composer.changed(coroutineDispatchers) | composer.changed(extra);
        Object rememberedValue = composer.rememberedValue();
        // A new materializer is built only when composer.changed reports either input as changed
        // or nothing was stored yet; otherwise the stored instance is returned unchanged.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ShareMaterializer(coroutineDispatchers, extra);
            composer.updateRememberedValue(rememberedValue);
        }
        ShareMaterializer shareMaterializer = (ShareMaterializer) rememberedValue;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return shareMaterializer;
    }
}
