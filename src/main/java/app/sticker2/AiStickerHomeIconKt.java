/*
 * Draws a cover tile for one CloudTaskSpec inside a composable, using the StickerStyleCover that
 * AiStickerCatalog.findCover returns for it. When there is no cover or
 * AiStickerCatalog.usesFallback(spec) is true, only the caller's fallback content runs. Otherwise
 * a cached MmMediaPreviewItem goes to ReleaseStage.showPreview inside a box, with a layer callback
 * built from applyIconAlpha and two callbacks that write the shared displayedCover state.
 * selectCover stores this cover, and clearSelection resets the state to null and pins the cover in
 * the catalog. A ClearOnDispose result also resets displayedCover to null when it is disposed, and
 * every run registers a restart that calls StickerHomeIcon again through one of two wrapper
 * methods.
 */
package app.sticker2;

import app.cloud.task.CloudTaskSpec;

import F.ComposablesKt;
import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.DisposableEffectResult;
import F.DisposableEffectScope;
import F.EffectsKt;
import F.MutableState;
import F.RecomposeScopeImplKt;
import F.ScopeUpdateScope;
import F.SkippableUpdater;
import F.Updater;

import kotlin.Unit;

import app.media.MediaType;
import app.media.MmMediaPreviewItem;
import app.media.ReleaseStage;

import U4.Function0;
import U4.Function1;
import U4.Function2;
import U4.Function3;

import V4.Intrinsics;

import X.ColorKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import j0.ContentScale;
import j0.LayoutKt;
import j0.MeasurePolicy;

import l0.ComposeUiNode;

import R.Alignment;

public abstract class AiStickerHomeIconKt {
    public static final void StickerHomeIcon(final CloudTaskSpec spec, final boolean enabled, final MutableState displayedCover, final Function2 fallback, Composer composer, final int $changed) {
        int i;
        int i2;
        Composer $composer2;
        Intrinsics.h(spec, "spec");
        Intrinsics.h(displayedCover, "displayedCover");
        Intrinsics.h(fallback, "fallback");
        Composer $composer3 = composer.q(-1841974365);
        // Each argument owns a slot in $changed: spec under mask 6, enabled under 48,
        // displayedCover under 384 and fallback under 3072. A zero slot means the caller supplied
        // nothing, so it is filled from the check result: for spec 4 if true, else 2, and the
        // other slots use the same pair shifted left 3 bits per slot.
        if (($changed & 6) == 0) {
            i = ($composer3.l(spec) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer3.c(enabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer3.T(displayedCover) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i |= $composer3.l(fallback) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low bit of each slot, and 1170 equals 2+16+128+1024, which
        // holds only when every slot took its false value and bit 0 is clear; only then, and only
        // if $composer3.u() is true, does the else branch call D() instead of running the body.
        if ((i & 1171) != 1170 || (!$composer3.u())) {
            if (ComposerKt.I()) {
                i2 = i;
                ComposerKt.U(-1841974365, i2, -1, "com.drarinex.fire.taltavio.stickers.AiStickerHomeIcon (AiStickerHomeIcon.kt:27)");
            } else {
                i2 = i;
            }
            AiStickerCatalog catalog = AiStickerCatalog.INSTANCE;
            StickerStyleCover catalogCover = catalog.findCover(spec);
            $composer3.e(2010386000);
            // A missing cover or a true usesFallback(spec) renders just the fallback and returns
            // early, registering its restart through StickerHomeIconFallback instead of
            // StickerHomeIconWrapper.
            if (catalogCover == null || catalog.usesFallback(spec)) {
                // (i2 >> 9) & 14 moves fallback's slot down to bits 1-3 to serve as its own flags:
                // a slot value of 2048 becomes 4 and 1024 becomes 2.
                fallback.r($composer3, Integer.valueOf((i2 >> 9) & 14));
                $composer3.P();
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
                ScopeUpdateScope scope = $composer3.y();
                if (scope != null) {
                    scope.a(new Function2() {
                        @Override
                        public final Object r(Object obj, Object obj2) {
                            return AiStickerHomeIconKt.StickerHomeIconFallback(spec, enabled, displayedCover, fallback, $changed, (Composer) obj, ((Integer) obj2).intValue());
                        }
                    });
                    return;
                }
                return;
            }
            $composer3.P();
            $composer3.e(2010390814);
            int i3 = i2 & 896;
            // i2 & 896 isolates the displayedCover slot, and 256 is its true value, so the effect
            // lambda is rebuilt when that slot says so or when the stored value equals
            // Composer.Companion.a().
            boolean stateChanged = i3 == 256;
            Object rememberedEffect = $composer3.g();
            if (stateChanged || rememberedEffect == Composer.Companion.a()) {
                rememberedEffect = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return AiStickerHomeIconKt.createClearEffect(displayedCover, (DisposableEffectScope) obj);
                    }
                };
                $composer3.K(rememberedEffect);
            }
            Function1 effect = (Function1) rememberedEffect;
            $composer3.P();
            // The effect lambda calls createClearEffect, whose ClearOnDispose sets displayedCover
            // to null when disposed; (i2 >> 3) & 112 shifts the displayedCover slot from 896 down
            // to 112, the second argument's position in this call.
            EffectsKt.b(catalogCover, displayedCover, effect, $composer3, (i2 >> 3) & 112);
            // selected compares displayedCover's current value with catalogCover and drives the
            // layer value, the alpha cache and whether the fallback is also drawn below.
            final boolean selected = Intrinsics.d(displayedCover.getValue(), catalogCover);
            String serviceCode = spec.getServiceCode();
            $composer3.e(2010394844);
            boolean itemChanged = $composer3.T(serviceCode) | $composer3.T(catalogCover);
            Object rememberedItem = $composer3.g();
            if (itemChanged || rememberedItem == Composer.Companion.a()) {
                // The key joins service code, style id and version with colons, so service code
                // svc, style id s1 and version 3 give style-home:svc:s1:3; the item is rebuilt
                // only when the itemChanged flag from serviceCode and catalogCover is true or the
                // stored value equals Composer.Companion.a().
                rememberedItem = new MmMediaPreviewItem("style-home:" + spec.getServiceCode() + ":" + catalogCover.getStyleId() + ":" + catalogCover.getVersion(), catalogCover.getImageUrl(), MediaType.Image, null, null, null, null, 0L, null, false, catalogCover.getVersion(), null, 3064, null);
                $composer3.K(rememberedItem);
            }
            MmMediaPreviewItem item = (MmMediaPreviewItem) rememberedItem;
            $composer3.P();
            Modifier boxModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Alignment alignment = Alignment.Companion.e();
            $composer3.e(733328855);
            MeasurePolicy measurePolicy = q.d_2.g(alignment, false, $composer3, 6);
            $composer3.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a($composer3, 0);
            CompositionLocalMap localMap = $composer3.H();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 materialized = LayoutKt.a(boxModifier);
            if ($composer3.v() == null) {
                ComposablesKt.d();
            }
            $composer3.t();
            if ($composer3.n()) {
                $composer3.F(nodeFactory);
            } else {
                $composer3.J();
            }
            Composer $composer4 = Updater.a($composer3);
            Updater.b($composer4, measurePolicy, nodeCompanion.c());
            Updater.b($composer4, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            // The composite key hash is stored, and setKeyHash applied with it, only when
            // $composer4.n() is true or the value stored on the previous run differs from the
            // current hash.
            if ($composer4.n() || !Intrinsics.d($composer4.g(), Integer.valueOf(compositeKeyHash))) {
                $composer4.K(Integer.valueOf(compositeKeyHash));
                $composer4.f(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            SkippableUpdater skippableUpdater = SkippableUpdater.a(SkippableUpdater.b($composer3));
            materialized.i(skippableUpdater, $composer3, 0);
            $composer3.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ContentScale contentScale = ContentScale.Companion.e();
            Modifier imageModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            $composer3.e(947137693);
            // The layer lambda captures both selected and enabled, so it is rebuilt when the
            // selected check is true or the enabled slot holds 32.
            boolean alphaChanged = $composer3.c(selected) | ((i2 & 112) == 32);
            Object rememberedAlpha = $composer3.g();
            if (alphaChanged || rememberedAlpha == Composer.Companion.a()) {
                final boolean iconEnabled = enabled;
                rememberedAlpha = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return AiStickerHomeIconKt.applyIconAlpha(selected, iconEnabled, (GraphicsLayerScope) obj);
                    }
                };
                $composer3.K(rememberedAlpha);
            }
            Function1 alphaBlock = (Function1) rememberedAlpha;
            $composer3.P();
            Modifier backgroundModifier = BackgroundKt.d(GraphicsLayerModifierKt.a(imageModifier, alphaBlock), ColorKt.b(-723720), null, 2, null);
            $composer3.e(947142020);
            // The select callback captures displayedCover and catalogCover, so it is rebuilt when
            // catalogCover's check is true or the displayedCover slot holds 256.
            boolean clickChanged = $composer3.T(catalogCover) | ((i2 & 896) == 256);
            Object rememberedClick = $composer3.g();
            if (clickChanged || rememberedClick == Composer.Companion.a()) {
                rememberedClick = (Function0) () -> AiStickerHomeIconKt.selectCover(displayedCover, catalogCover);
                $composer3.K(rememberedClick);
            }
            Function0 selectAction = (Function0) rememberedClick;
            $composer3.P();
            $composer3.e(947143910);
            // The pin callback also captures spec, so spec's check joins the rebuild condition
            // alongside the displayedCover slot and catalogCover.
            boolean longClickChanged = (i2 & 896) == 256 | $composer3.l(spec) | $composer3.T(catalogCover);
            Object rememberedLongClick = $composer3.g();
            if (longClickChanged || rememberedLongClick == Composer.Companion.a()) {
                rememberedLongClick = (Function0) () -> AiStickerHomeIconKt.clearSelection(displayedCover, spec, catalogCover);
                $composer3.K(rememberedLongClick);
            }
            Function0 pinAction = (Function0) rememberedLongClick;
            $composer3.P();
            ReleaseStage.showPreview(item, null, backgroundModifier, contentScale, false, selectAction, pinAction, 0, $composer3, MmMediaPreviewItem.PREVIEW_URI_MASK | 27696, 128);
            $composer3.e(947148602);
            // While this cover is not the selected one, the fallback is also emitted inside the
            // box, with the same flags as on the early-return path.
            if (!selected) {
                fallback.r($composer3, Integer.valueOf((i2 >> 9) & 14));
            }
            $composer3.P();
            // These P and Q calls close, in reverse order, the e groups and the box node opened
            // above; dropping or reordering one leaves them unmatched.
            $composer3.P();
            $composer3.Q();
            $composer3.P();
            $composer3.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            $composer2 = $composer3;
        } else {
            $composer3.D();
            $composer2 = $composer3;
        }
        // Both the skipped path and the full path end here, registering a restart through
        // StickerHomeIconWrapper with the originally captured $changed.
        ScopeUpdateScope endScope = $composer2.y();
        if (endScope != null) {
            endScope.a(new Function2() {
                @Override
                public final Object r(Object obj, Object obj2) {
                    return AiStickerHomeIconKt.StickerHomeIconWrapper(spec, enabled, displayedCover, fallback, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart target for the early-return path: it calls StickerHomeIcon with the captured changed
     * value OR 1, passed through RecomposeScopeImplKt.a, rather than with flags.
     */
    public static final Unit StickerHomeIconFallback(CloudTaskSpec spec, boolean enabled, MutableState state, Function2 fallback, int changed, Composer composer, int flags) {
        StickerHomeIcon(spec, enabled, state, fallback, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The scope only goes to Intrinsics.h and is not otherwise read; the returned ClearOnDispose
     * keeps state and nulls it on dispose.
     */
    public static final DisposableEffectResult createClearEffect(final MutableState state, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.h($this$DisposableEffect, "$this$DisposableEffect");
        return new ClearOnDispose(state);
    }

    public static final Unit selectCover(MutableState mutableState, StickerStyleCover stickerStyleCover) {
        mutableState.setValue(stickerStyleCover);
        return Unit.INSTANCE;
    }

    /**
     * The selection is reset to null before AiStickerCatalog.pinCover runs, so the state is
     * already cleared even if pinCover throws.
     */
    public static final Unit clearSelection(MutableState mutableState, CloudTaskSpec cloudTaskSpec, StickerStyleCover stickerStyleCover) {
        mutableState.setValue(null);
        AiStickerCatalog.INSTANCE.pinCover(cloudTaskSpec, stickerStyleCover);
        return Unit.INSTANCE;
    }

    public static final Unit applyIconAlpha(boolean selected, boolean enabled, GraphicsLayerScope $this$graphicsLayer) {
        Intrinsics.h($this$graphicsLayer, "$this$graphicsLayer");
        // Passes 0.0 when not selected; when selected it passes 1.0 if enabled and 0.4 if not, so
        // a selected but disabled tile gets 0.4.
        $this$graphicsLayer.e(!selected ? 0.0f : enabled ? 1.0f : 0.4f);
        return Unit.INSTANCE;
    }

    /**
     * Same body as StickerHomeIconFallback; this is the restart that every run which does not
     * return early registers.
     */
    public static final Unit StickerHomeIconWrapper(CloudTaskSpec spec, boolean enabled, MutableState state, Function2 fallback, int changed, Composer composer, int flags) {
        StickerHomeIcon(spec, enabled, state, fallback, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }
}
