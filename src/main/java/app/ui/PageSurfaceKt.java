/*
 * Wraps page content in a box whose background depends on a SurfaceStyle and on whether
 * localPageSurface supplies an override. When the override exists, the surface config's overlay is
 * enabled and the style is not Immersive, the surface owns its frame: the override, then a scrim
 * box, then the content are emitted. The resolved style and the ownsFrame flag are also provided
 * to descendants through SurfaceLocals.
 */
package app.ui;

import F.C0_2;
import F.D0_2;
import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.l_2;

import U4.q_2;

import X.v0_2;
import X.x0_2;

import androidx.compose.foundation.c_2;

import l0.g_2;

import q.f_2;

public abstract class PageSurfaceKt {
    /**
     * The factory returns defaultOverride(), which is null, so overrideOwnsFrame stays false until
     * a caller provides a value.
     */
    public static final C0_2 localPageSurface = F.w_2.f(() -> defaultOverride());
    public static final U4.p_2 defaultOverride() { return null; }
    /**
     * content is required. Defaults bit 1 replaces modifier with d_2.a_5, and bit 2 replaces
     * surfaceStyle with SurfaceStyle.Ordinary.
     */
    public static final void PageSurface(androidx.compose.ui.d_2 modifier, SurfaceStyle surfaceStyle, q_2 content, l_2 composer, int changed, int defaults) {
        V4.t_2.h(content, "content");
        l_2 restartComposer = composer.q(-1139216421);
        int modifierDefault = defaults & 1;
        // Slots are modifier 6, surfaceStyle 48 and content 384, filled as in DialogContent: the
        // mask itself when defaulted, the caller's bits when already set, otherwise the higher or
        // lower value from T or l.
        int dirty = modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (restartComposer.T(modifier) ? 4 : 2) | changed : changed;
        int styleDefault = defaults & 2;
        if (styleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.T(surfaceStyle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.l(content) ? 256 : 128;
        }

        // 147 = 128 + 16 + 2 + 1 and 146 = 128 + 16 + 2. With every slot at its lower value and
        // bit 0 clear, dirty masks to 146 and the body may be skipped. A content slot of 256 gives
        // 2 + 16 + 256 = 274, which masks to 18 and forces the layout.
        if ((dirty & 147) == 146 && restartComposer.u()) {
            restartComposer.D();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (styleDefault != 0) {
                surfaceStyle = SurfaceStyle.Ordinary;
            }
            if (F.o_2.I()) {
                F.o_2.U(-1139216421, dirty, -1, "com.drarinex.fire.ui.MmPageSurface (MmPageSurface.kt:21)");
            }
            U4.p_2 override = (U4.p_2) restartComposer.s(PageSurfaceKt.localPageSurface);
            restartComposer.e(-655088522);
            SurfaceConfig config;
            // Short-circuit order matters: a null override stops before the config is read, a null
            // config yields false, and only then is overlayEnabled() consulted.
            boolean overrideOwnsFrame = override != null
                    && (config = (SurfaceConfig) restartComposer.s(CompositionLocals.getLocalSurfaceConfig())) != null
                    && config.overlayEnabled();
            restartComposer.P();
            // The surface draws its own frame only when an enabled override exists and the style is not immersive.
            boolean ownsFrame = overrideOwnsFrame && surfaceStyle != SurfaceStyle.Immersive;
            // The copies are needed because both parameters were reassigned above, and the inner
            // class can capture only effectively final locals.
            SurfaceStyle variant = surfaceStyle;
            androidx.compose.ui.d_2 mod = modifier;
            // Descendants see the resolved style rather than the caller's argument, together with
            // the computed ownsFrame.
            F.w_2.c(new D0_2[]{SurfaceLocals.getLocalSurfaceStyle().c(surfaceStyle),
                SurfaceLocals.getLocalOwnsFrame().c(ownsFrame)}, N.c_2.b(restartComposer, 88827035, true, new U4.p_2() {
                    @Override
                    public Object r(Object o1, Object o2) {
                        render((l_2) o1, ((Number) o2).intValue());
                        return F4.D_2.a;
                    }
                    public final void render(l_2 scopeComposer, int flags) {
                        if ((flags & 3) == 2 && scopeComposer.u()) {
                            scopeComposer.D();
                            return;
                        }
                        if (F.o_2.I()) {
                            F.o_2.U(88827035, flags, -1, "com.drarinex.fire.ui.MmPageSurface.<anonymous> (MmPageSurface.kt:28)");
                        }
                        scopeComposer.e(-2051841548);
                        long backgroundColor;
                        // An owned frame uses AppColors surfaceColor through x0_2.b. Otherwise
                        // FocusedMedia and Immersive get v0_2.b.a() and every other style gets
                        // v0_2.b.d(); for example, Ordinary without an override takes d().
                        if (ownsFrame) {
                            backgroundColor = x0_2.b(AppColors.INSTANCE.surfaceColor(scopeComposer, AppColors.$stable));
                        } else {
                            backgroundColor = (variant == SurfaceStyle.FocusedMedia || variant == SurfaceStyle.Immersive)
                                    ? v0_2.b.a() : v0_2.b.d();
                        }
                        scopeComposer.P();
                        // Mask 2 leaves c_2.d's null third argument at its default, so only
                        // backgroundColor is applied on top of mod.
                        androidx.compose.ui.d_2 fillModifier = c_2.d(
                                androidx.compose.foundation.layout.q_2.f(mod, 0f, 1, null), backgroundColor, null, 2, null);
                        boolean immersiveLocal = ownsFrame;
                        U4.p_2 topBar = override;
                        q_2 bodyContent = content;
                        scopeComposer.e(733328855);
                        j0.D_2 boxMeasurePolicy = q.d_2.g(R.c_2.a.o(), false, scopeComposer, 0);
                        scopeComposer.e(-1323940314);
                        int compositeKeyHash = F.i_2.a(scopeComposer, 0);
                        F.x_2 density = scopeComposer.H();
                        g_2.a_2 companion = g_2.N;
                        U4.a_2 factory = companion.a();
                        q_2 materializerOf =
                                j0.v_2.a(fillModifier);
                        if (scopeComposer.v() == null) {
                            F.i_2.d();
                        }
                        scopeComposer.t();
                        if (scopeComposer.n()) {
                            scopeComposer.F(factory);
                        } else {
                            scopeComposer.J();
                        }
                        l_2 boxComposer = F.w1_2.a(scopeComposer);
                        F.w1_2.b(boxComposer, boxMeasurePolicy,
                                companion.c());
                        F.w1_2.b(boxComposer, density,
                                companion.e());
                        U4.p_2 setCompositeKeyHash = companion.b();
                        if (boxComposer.n() || !V4.t_2.d(boxComposer.g(),
                                compositeKeyHash)) {
                            boxComposer.K(compositeKeyHash);
                            boxComposer.f(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializerOf.i(S0_2.a(S0_2.b(scopeComposer)),
                                scopeComposer, 0);
                        scopeComposer.e(2058660585);
                        f_2 transformScope = androidx.compose.foundation.layout.d_2.a;
                        scopeComposer.e(917463372);
                        // Only with an owned frame are the override bar and then the scrim box
                        // emitted. Both come before bodyContent, so the page content is always the
                        // box's last child.
                        if (immersiveLocal) {
                            scopeComposer.e(917464569);
                            if (topBar != null) {
                                topBar.r(scopeComposer, 0);
                            }
                            scopeComposer.P();
                            q.d_2.a(c_2.d(transformScope.a(androidx.compose.ui.d_2.a_5), OverlayTheme.INSTANCE.colors(scopeComposer, OverlayTheme.$stable).scrim(), null, 2, null), scopeComposer, 0);
                        }
                        scopeComposer.P();
                        bodyContent.i(transformScope, scopeComposer, 6);
                        scopeComposer.P();
                        scopeComposer.Q();
                        scopeComposer.P();
                        scopeComposer.P();
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }), restartComposer, 48);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // Copies for the restart lambda, which replays with the original changed bits plus bit 0
        // and the same defaults mask, so defaults are resolved again.
        androidx.compose.ui.d_2 m = modifier;
        SurfaceStyle v = surfaceStyle;
        Q0_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            recomposeScope.a((innerComposer, innerChanged) -> {
                PageSurface(m, v, content, (l_2) innerComposer, G0_2.a(changed | 1), defaults);
                return F4.D_2.a;
            });
        }
    }
    public static final C0_2 getLocalPageSurface() { return localPageSurface; }
}
