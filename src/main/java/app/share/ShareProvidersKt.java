/*
 * Builds the set of share providers offered for a share and keeps it stable across recompositions.
 * collectProviders joins built-in providers, up to three gateway-backed session providers and
 * caller extras, drops any whose target is excluded, and wraps the rest in a
 * ShareProviderRegistry. rememberShareTargetProviders is the composable entry point. It resolves
 * omitted arguments, remembers a coroutine scope and obtains the individual providers. It then
 * caches a FileCache and two scene controllers, and calls collectProviders only when an input has
 * changed. Its groups and changed calls must run in the same order on every composition.
 */
package app.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import app.media.MediaDataSource;
import app.media2.GifCompressor;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class ShareProvidersKt {
    /**
     * Order is preserved: built-ins first, then the session providers, then extraProviders.
     * Nothing is deduplicated, so two providers with the same target both stay unless that target
     * is excluded. A null gateway adds no session providers. fileMaterializer and fileCache are
     * passed on without null checks.
     */
    public static final ShareProviderRegistry collectProviders(List builtIns, WechatShareGateway wechatShareGateway, CoroutineScope scope, ShareFileMaterializer fileMaterializer, List extraProviders, Set excludedTargets, FileCache fileCache) {
        Intrinsics.checkNotNullParameter(builtIns, "builtIns");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(extraProviders, "extraProviders");
        Intrinsics.checkNotNullParameter(excludedTargets, "excludedTargets");
        // Gateway-backed providers are only added when a gateway is available.
        Iterable providers = CollectionsKt.plus(CollectionsKt.plus(builtIns,
                CollectionsKt.listOfNotNull(new ShareSession[]{wechatShareGateway != null ? new SessionShareProvider(wechatShareGateway, scope, fileMaterializer, fileCache) : null,
                wechatShareGateway != null ? new SessionFileShareProvider(wechatShareGateway, scope, fileMaterializer) : null, wechatShareGateway != null ? new WechatTimelineShareSession(wechatShareGateway, scope, fileMaterializer, fileCache) : null})),
                extraProviders);
        Collection collection = new ArrayList<>();
        for (Object provider : providers) {
            // Each element is cast to ShareProvider to read its target. With an empty
            // excludedTargets, every provider is kept.
            if (!excludedTargets.contains(((ShareProvider) provider).getTarget())) {
                collection.add(provider);
            }
        }
        return new ShareProviderRegistry(collection);
    }

    /**
     * Returns the registry remembered at this call site. $changed carries three change bits per
     * argument, and $default marks which arguments the caller omitted.
     */
    public static final ShareProviderRegistry rememberShareTargetProviders(WechatShareGateway wechatShareGateway, MediaDataSource transcodeSource, ShareFileMaterializer fileMaterializer, ShareProvider localFilesProvider, List extraProviders, Set excludedTargets, ShareSessionHost sessionHost, GifCompressor gifCompressor, Function2 log, Function2 onImageSaved, Composer $composer, int $changed, int $default) {
        $composer.startReplaceableGroup(-380908251);
        // Each set bit of $default selects the default value of one parameter.
        WechatShareGateway gateway;
        if (($default & 1) != 0) {
            gateway = null;
        } else {
            gateway = wechatShareGateway;
        }
        MediaDataSource source;
        if (($default & 2) != 0) {
            source = null;
        } else {
            source = transcodeSource;
        }
        ShareFileMaterializer materializer;
        if (($default & 4) != 0) {
            materializer = null;
        } else {
            materializer = fileMaterializer;
        }
        ShareProvider localFiles;
        if (($default & 8) != 0) {
            localFiles = null;
        } else {
            localFiles = localFilesProvider;
        }
        // Mask 0x10 defaults extras to an empty list and 0x20 defaults excluded to an empty set.
        // Every other omitted argument becomes null. For example, $default 0x31 gives a null
        // gateway with empty extras and excluded.
        List extras = ($default & 0x10) != 0 ? CollectionsKt.emptyList() : extraProviders;
        Set excluded = ($default & 0x20) != 0 ? SetsKt.emptySet() : excludedTargets;
        ShareSessionHost host;
        if (($default & 0x40) != 0) {
            host = null;
        } else {
            host = sessionHost;
        }
        GifCompressor compressor;
        if (($default & 0x80) != 0) {
            compressor = null;
        } else {
            compressor = gifCompressor;
        }
        Function2 logCallback = ($default & 0x100) != 0 ? null : log;
        Function2 imageSavedCallback = ($default & 0x200) != 0 ? null : onImageSaved;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-380908251, $changed, -1, "com.drarinex.fire.share.rememberShareTargetProviders (ShareProviders.kt:25)");
        }
        // Coroutine scope remembered for the lifetime of the composition.
        $composer.startReplaceableGroup(773894976);
        $composer.startReplaceableGroup(-492369756);
        Object scopeHolder = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // On the first composition the slot is empty, so a scope is created and stored inside a
        // canceller. Later compositions find the canceller and reuse the same scope, so providers
        // built from it see a stable reference.
        if (scopeHolder == companion.getEmpty()) {
            CoroutineScope compositionScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(compositionScope);
            $composer.updateRememberedValue(canceller);
            scopeHolder = canceller;
        }
        $composer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        $composer.endReplaceableGroup();
        // The shift moves one argument's three change bits into the callee's parameter slot.
        // materializer sits under mask 0x380, and >> 6 & 0xe lands it in bits 1 to 3, the callee's
        // first parameter. log is moved down by 24 in the same way.
        ShareCoordinator localFilesProvider2 = SystemMoreShareProviderKt.rememberSystemMoreShareProvider(materializer, $composer, $changed >> 6 & 0xe, 0);
        ClipboardShareProvider copyTextProvider = ClipboardShareProviderKt.rememberCopyTextShareProvider($composer, 0);
        ClipboardShareProvider copyPathProvider = ClipboardShareProviderKt.rememberCopyPathShareProvider(logCallback, $composer, $changed >> 24 & 0xe, 0);
        ClipboardShareProvider copyFileNameProvider = ClipboardShareProviderKt.rememberCopyFileNameShareProvider($composer, 0);
        // The save-to-library provider exists only when a transcode source is given. The
        // surrounding group keeps this conditional call from shifting the remembered slots that
        // follow it.
        $composer.startReplaceableGroup(-821580595);
        LibrarySaver saveToLibrary;
        if (source == null) {
            saveToLibrary = null;
        } else {
            saveToLibrary = SaveToLibraryKt.rememberSaveToLibraryShareProvider(source, materializer, imageSavedCallback, $composer, $changed >> 21 & 0x380 | $changed >> 3 & 0x70, 0);
        }
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-821577454);
        boolean compressorChanged = $composer.changed(compressor);
        // Change bits of the materializer argument.
        int materializerDirty = $changed & 0x380 ^ 0x180;
        boolean materializerChanged;
        // If the materializer's bits ($changed & 0x180) equal 0x100, it counts as changed without
        // asking the composer. If its three bits are 0x180, the XOR gives 0 and it counts as
        // unchanged. If they are 0, the XOR gives 0x180, which is above 256, so composer.changed
        // decides.
        if ((materializerDirty <= 256 || !$composer.changed(materializer)) && ($changed & 0x180) != 256) {
            materializerChanged = false;
        } else {
            materializerChanged = true;
        }
        boolean cacheInvalid = compressorChanged | materializerChanged;
        Object cacheValue = $composer.rememberedValue();
        // The FileCache is rebuilt when the compressor or materializer changes. It is null
        // whenever no compressor is supplied, and that null is passed on to the controllers and
        // the registry.
        if (cacheInvalid || cacheValue == companion.getEmpty()) {
            if (compressor != null) {
                cacheValue = new FileCache(new GifShareProcessor(compressor), materializer);
            } else {
                cacheValue = null;
            }
            $composer.updateRememberedValue(cacheValue);
        }
        FileCache fileCache = (FileCache) cacheValue;
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-821571795);
        // Controllers are rebuilt when the host, materializer or file cache changes. With a host,
        // a Friend controller and a QZone controller share the same materializer and cache.
        // Without a host, the remembered value is an empty list, so the later plus and changed
        // calls always get a list.
        boolean controllersInvalid = $composer.changed(host) | (materializerDirty > 256 && $composer.changed(materializer) || ($changed & 0x180) == 256) | $composer.changed(fileCache);
        Object controllersValue = $composer.rememberedValue();
        if (controllersInvalid || controllersValue == companion.getEmpty()) {
            List controllers;
            if (host != null) {
                controllers = CollectionsKt.listOf(new ShareController2[]{new ShareController2(ShareScene.Friend, host, materializer, fileCache), new ShareController2(ShareScene.QZone, host, materializer, fileCache)});
            } else {
                controllers = null;
            }
            controllersValue = controllers == null ? CollectionsKt.emptyList() : controllers;
            $composer.updateRememberedValue(controllersValue);
        }
        List sessionProviders = (List) controllersValue;
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-821561438);
        // Every input to collectProviders appears here, so a change to any of them rebuilds the
        // registry. Each changed call records its value in the next slot, which is why the calls
        // must keep this order.
        boolean registryInvalid = $composer.changed(fileCache) | $composer.changed(sessionProviders) | $composer.changed(localFilesProvider2) | $composer.changed(copyTextProvider) | $composer.changed(copyPathProvider) | $composer.changed(copyFileNameProvider) | $composer.changed(saveToLibrary)
                | $composer.changed(localFiles) | $composer.changed(gateway) | (materializerDirty > 256 && $composer.changed(materializer) || ($changed & 0x180) == 256) | $composer.changed(coroutineScope) | $composer.changed(extras)
                | $composer.changed(excluded);
        Object registryValue = $composer.rememberedValue();
        if (registryInvalid || registryValue == companion.getEmpty()) {
            // Built-ins are the listed providers in this order, with a null saveToLibrary or
            // localFiles dropped. The scene controllers are placed ahead of the caller's extras.
            registryValue = collectProviders(CollectionsKt.listOfNotNull(new ShareProvider[]{localFilesProvider2, copyTextProvider, copyPathProvider, copyFileNameProvider, saveToLibrary, localFiles}), gateway, coroutineScope, materializer, CollectionsKt.plus(sessionProviders, extras), excluded, fileCache);
            $composer.updateRememberedValue(registryValue);
        }
        ShareProviderRegistry shareProviderRegistry = (ShareProviderRegistry) registryValue;
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return shareProviderRegistry;
    }
}
