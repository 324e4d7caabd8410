/*
 * Keeps an observable map from a part and source key to a recovery spec, its reset callback and
 * the identity that published it, and picks one entry as the current one. bind is the composable
 * entry point: it caches a ResetCallback that forwards to the latest requestReset and a fresh
 * identity marker, then installs a DisposableEffect whose setup is createBinding. createBinding
 * calls register and returns a GuardHandle whose disposal goes back through releaseGuard. register
 * adds, replaces or withdraws an entry. findCurrentEntry and getCurrentValue read the map and
 * return the highest-ranked entry's handle.
 */
package app.gif.editor;

import F.Composer;
import F.ComposerKt;
import F.DisposableEffectResult;
import F.DisposableEffectScope;
import F.EffectsKt;
import F.G0_2;
import F.ScopeUpdateScope;
import F.SnapshotStateKt;
import F.State;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;
import P.SnapshotStateMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.ObbeMexResultKt;
import com.drarinex.fire.taltavio.editor.SourceOption;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registry of recoverable tasks keyed by part and source key.
 *
 * <p>An entry is only removed by the publisher identity that registered it.
 */
public final class ExitGuardRegistry {

    /**
     * Map from GuardKey to GuardEntry; putIfChanged and removeIfMatches are the only methods that
     * write it, and findCurrentEntry ranks its entry set.
     */
    public final SnapshotStateMap state = SnapshotStateKt.mutableStateMapOf();
    public final Map entries = new LinkedHashMap();

    /**
     * Setup body of the effect installed by bind: registers the entry (or, for a null spec,
     * withdraws it), then returns a GuardHandle carrying the same key parts and identity, so
     * disposal undoes exactly this registration.
     */
    public static final DisposableEffectResult createBinding(
        ExitGuardRegistry registry,
        ToolFeature partId,
        String sourceKey,
        Object publisherIdentity,
        RecoverySpec spec,
        ResetCallback resetEndpoint,
        DisposableEffectScope $this$DisposableEffect
    ) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        registry.register(partId, sourceKey, publisherIdentity, spec, resetEndpoint);
        return new GuardHandle(registry, partId, sourceKey, publisherIdentity);
    }

    /**
     * Restart path: re-runs bind with the arguments captured on the previous run, then returns
     * Unit.
     */
    public static final Unit createBindingStub(
        ExitGuardRegistry registry,
        ToolFeature partId,
        String sourceKey,
        RecoverySpec spec,
        Function1 requestReset,
        int $changed,
        Composer composer,
        int force
    ) {
        registry.bind(partId, sourceKey, spec, requestReset, composer, G0_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Calls whatever function currentRequestReset holds at call time, so a ResetCallback built
     * once still reaches the newest requestReset; the result is cast to Boolean and unboxed.
     */
    public static final boolean invokeRequestReset(State currentRequestReset, kotlin.jvm.functions.Function1 onFinished) {
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        return (Boolean) ((Function1) currentRequestReset.getValue()).invoke(onFinished);
    }

    /**
     * Delegates to removeIfMatches; a handle whose identity no longer owns the key leaves the
     * entry in place.
     */
    public static final void releaseGuard(ExitGuardRegistry registry, GuardKey key, Object publisherIdentity) {
        registry.removeIfMatches(key, publisherIdentity);
    }

    /**
     * First ranking key, taken from sealedIndex applied to the entry's spec.
     */
    public static final Comparable specOrderKey(Map.Entry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ObbeMexResultKt.sealedIndex(((GuardEntry) it.getValue()).getSpec());
    }

    /**
     * Second ranking key: the declaration ordinal of the entry's part, so a later-declared
     * ToolFeature outranks an earlier one when specs tie.
     */
    public static final Comparable partOrderKey(Map.Entry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((GuardKey) it.getKey()).getPartId().ordinal();
    }

    /**
     * Last ranking key: the source key in natural String order.
     */
    public static final Comparable sourceKeyOrderKey(Map.Entry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((GuardKey) it.getKey()).getSourceKey();
    }

    /** 依次按 spec、part 序号和 sourceKey 比较来选取条目。 */
    public final Resettable findCurrentEntry() {
        return selectEntry((Iterable) this.state.entrySet());
    }

    /**
     * Returns the handle of the maximum entry under the three keys, or null when the iterable is
     * empty. Keys in state are unique pairs of part and source key, so two distinct entries from
     * it never compare equal. Example: with equal spec rank, parts of ordinal 1 and 3 give the
     * ordinal-3 entry; with the part also equal, sourceKey "b" beats "a".
     */
    public final Resettable selectEntry(Iterable entries) {
        Map.Entry winner = (Map.Entry) CollectionsKt.maxWithOrNull(entries, ComparisonsKt.compareBy(
            it -> specOrderKey((Map.Entry) it),
            it -> partOrderKey((Map.Entry) it),
            it -> sourceKeyOrderKey((Map.Entry) it)));
        GuardEntry entry = winner != null ? (GuardEntry) winner.getValue() : null;
        if (entry != null) {
            return entry.getHandle();
        }
        return null;
    }

    /**
     * Passes the current handle, which may be null, to toOptionalState.
     */
    public final SourceOption getCurrentValue(long measuredAtEpochMillis) {
        return ObbeMexResultKt.toOptionalState(getCurrentEntry(measuredAtEpochMillis));
    }

    /** measuredAtEpochMillis 当前未使用。 */
    public final Resettable getCurrentEntry(long measuredAtEpochMillis) {
        return findCurrentEntry();
    }

    /**
     * Registers a guard from composition. The effect keys are this, partId, sourceKey, spec and
     * the marker, and the effect's setup registers with the marker as publisher identity.
     * requestReset is not a key; the effect reaches it through currentRequestReset.
     */
    public final void bind(
        ToolFeature partId,
        String sourceKey,
        RecoverySpec spec,
        Function1 requestReset,
        Composer composer,
        int $changed
    ) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(partId, "partId");
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        Intrinsics.checkNotNullParameter(requestReset, "requestReset");
        Composer c = composer.q(431919643);
        // 按 $changed 中未确定的位逐个比较参数，合成 $dirty
        if (($changed & 6) == 0) {
            $dirty = (c.T(partId) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= c.T(sourceKey) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // When bit 512 of $changed is set, spec is checked with c.l instead of c.T; the same
            // bit selects that check again in effectInvalid.
            $dirty |= (($changed & 512) == 0 ? c.T(spec) : c.l(spec)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= c.l(requestReset) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= c.l(this) ? 16384 : 8192;
        }
        // The else branch runs only when the masked $dirty equals 9362 and c.u() is true, and it
        // skips every registration step for this run.
        if ((($dirty & 9363) != 9362) || !c.u()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(431919643, $dirty, -1, "com.drarinex.fire.taltavio.editor.ObbeMexExitGuardRegistry.Bind (ObbeMexExitGuard.kt:179)");
            }
            // ($dirty >> 9) & 14 moves requestReset's slot down: 2048 becomes 4 and 1024 becomes
            // 2.
            State currentRequestReset = SnapshotStateKt.rememberUpdatedState(requestReset, c, ($dirty >> 9) & 14);
            c.e(-1368507633);
            // True when partId's slot holds 4 or sourceKey's slot holds 32, or when c.T(this) is
            // true; a change to requestReset alone does not rebuild the callback, because the
            // lambda reads currentRequestReset.
            boolean resetInvalid = c.T(this) | ($dirty & 14) == 4 | ($dirty & 112) == 32;
            Object cachedReset = c.g();
            if (resetInvalid || cachedReset == Composer.a.a()) {
                // Reads currentRequestReset on each call instead of capturing requestReset, so the
                // cached callback stays current.
                cachedReset = (ResetCallback) onFinished -> invokeRequestReset(currentRequestReset, onFinished);
                c.K(cachedReset);
            }
            ResetCallback requestNativeReset = (ResetCallback) cachedReset;
            c.P();
            c.e(-1368501326);
            boolean markerInvalid = c.T(this) | ($dirty & 14) == 4 | ($dirty & 112) == 32;
            Object registrationMarker = c.g();
            if (markerInvalid || registrationMarker == Composer.a.a()) {
                // A new Object on each rebuild becomes the publisher identity. removeIfMatches
                // compares identities with ==, so a handle holding an older marker cannot remove
                // an entry written under this one.
                registrationMarker = new Object();
                c.K(registrationMarker);
            }
            c.P();
            // The marker is rebuilt under the same conditions as a change to partId or sourceKey,
            // so it changes together with them.
            Object[] effectKeys = {this, partId, sourceKey, spec, registrationMarker};
            c.e(-1368497190);
            // Also true when spec's slot holds 256, when bit 512 is set and c.l(spec) is true, or
            // when c.l reports a change for this, the marker or requestNativeReset.
            boolean effectInvalid = ($dirty & 14) == 4 | c.l(this) | ($dirty & 112) == 32 | c.l(registrationMarker) | ((($dirty & 896) == 256) || ((($dirty & 512) != 0) && c.l(spec))) | c.l(requestNativeReset);
            Object cachedEffect = c.g();
            if (effectInvalid || cachedEffect == Composer.a.a()) {
                // Java lambdas capture only effectively final locals, and registrationMarker is
                // reassigned above, so its value is copied here first.
                Object marker = registrationMarker;
                Function1 newEffect = scope -> createBinding(this, partId, sourceKey, marker, spec, requestNativeReset, (DisposableEffectScope) scope);
                c.K(newEffect);
                cachedEffect = newEffect;
            }
            Function1 effect = (Function1) cachedEffect;
            c.P();
            // Setup is createBinding and its result is a GuardHandle, so removal goes through
            // releaseGuard with this run's marker.
            EffectsKt.DisposableEffect(effectKeys, effect, c, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.D();
        }
        ScopeUpdateScope endRestartGroup = c.y();
        if (endRestartGroup != null) {
            // Re-invokes the whole bind through createBindingStub with the same arguments and the
            // original $changed.
            endRestartGroup.updateScope((nextComposer, force) -> createBindingStub(this, partId, sourceKey, spec, requestReset, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * A null spec withdraws the entry, but only if publisherIdentity owns it; registering null
     * under a different identity leaves the current owner's entry in place.
     */
    public final void register(ToolFeature partId, String sourceKey, Object publisherIdentity, RecoverySpec spec, ResetCallback resetEndpoint) {
        GuardKey key = new GuardKey(partId, sourceKey);
        if (spec == null) {
            removeIfMatches(key, publisherIdentity);
        } else {
            putIfChanged(key, publisherIdentity, spec, resetEndpoint);
        }
    }

    /**
     * Writes a new GuardEntry only when there is no entry, when the identity or resetEndpoint
     * differs by reference, or when spec differs by equals, so an identical re-registration leaves
     * state untouched. A different identity with an equal spec still replaces the entry and takes
     * ownership.
     */
    public final void putIfChanged(GuardKey key, Object publisherIdentity, RecoverySpec spec, ResetCallback resetEndpoint) {
        GuardEntry existing = (GuardEntry) this.state.get(key);
        if (existing == null || existing.getPublisherIdentity() != publisherIdentity || !Intrinsics.areEqual(existing.getSpec(), spec) || existing.getResetEndpoint() != resetEndpoint) {
            this.state.put(key, new GuardEntry(publisherIdentity, spec, resetEndpoint));
        }
    }

    /**
     * Example: A registers key K, then B registers K and replaces the entry; A's later removal
     * finds B as owner and does nothing, while B's removal deletes K. With no entry the owner
     * reads as null, so a call with a null identity reaches remove, which then has nothing to
     * delete.
     */
    public final void removeIfMatches(GuardKey key, Object publisherIdentity) {
        GuardEntry entry = (GuardEntry) this.state.get(key);
        Object disposePublisherIdentity = entry != null ? entry.getPublisherIdentity() : null;
        if (disposePublisherIdentity == publisherIdentity) {
            this.state.remove(key);
        }
    }

    /**
     * Key of state: partId is compared with == and sourceKey with equals, so a key rebuilt from
     * the same values, as GuardHandle does, finds the stored entry.
     */
    public static final class GuardKey {
        public final ToolFeature partId;
        public final String sourceKey;

        public GuardKey(ToolFeature partId, String sourceKey) {
            Intrinsics.checkNotNullParameter(partId, "partId");
            Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
            this.partId = partId;
            this.sourceKey = sourceKey;
        }

        public final ToolFeature getPartId() {
            return this.partId;
        }

        public final String getSourceKey() {
            return this.sourceKey;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GuardKey)) {
                return false;
            }
            GuardKey guardKey = (GuardKey) other;
            return this.partId == guardKey.partId && Intrinsics.areEqual(this.sourceKey, guardKey.sourceKey);
        }

        /**
         * Combines the same two fields that equals compares, so equal keys hash alike.
         */
        public int hashCode() {
            return (this.partId.hashCode() * 31) + this.sourceKey.hashCode();
        }

        public String toString() {
            ToolFeature toolFeature = this.partId;
            String key = this.sourceKey;
            return "GuardKey(partId=" + toolFeature + ", sourceKey=" + key + ")";
        }
    }

    /**
     * Value stored for each key; the handle is built once in the constructor from spec and
     * resetEndpoint, and selectEntry returns it unchanged.
     */
    public static final class GuardEntry {
        public final Object publisherIdentity;
        public final RecoverySpec spec;
        public final ResetCallback resetEndpoint;
        public final Resettable handle;

        public GuardEntry(Object publisherIdentity, RecoverySpec spec, ResetCallback resetEndpoint) {
            Intrinsics.checkNotNullParameter(publisherIdentity, "publisherIdentity");
            Intrinsics.checkNotNullParameter(spec, "spec");
            Intrinsics.checkNotNullParameter(resetEndpoint, "resetEndpoint");
            this.publisherIdentity = publisherIdentity;
            this.spec = spec;
            this.resetEndpoint = resetEndpoint;
            // Any RecoverySpec other than ResetSpec makes construction throw
            // NoWhenBranchMatchedException, which propagates out of putIfChanged.
            if (!(spec instanceof RecoverySpec.ResetSpec)) {
                throw new NoWhenBranchMatchedException();
            }
            this.handle = new Resettable.ResettableSpec((RecoverySpec.ResetSpec) spec, resetEndpoint);
        }

        public final Resettable getHandle() {
            return this.handle;
        }

        public final Object getPublisherIdentity() {
            return this.publisherIdentity;
        }

        public final ResetCallback getResetEndpoint() {
            return this.resetEndpoint;
        }

        public final RecoverySpec getSpec() {
            return this.spec;
        }
    }
}
