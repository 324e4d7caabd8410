/*
 * Draws a back button by passing onClick, a content description from MmStrings and the caller's
 * modifier to MmIconButtonKt.mmIconButton. The content lambda it passes draws the back icon at the
 * title-back size in the given tint, flipped when the layout value equals Rtl. Each argument owns
 * a slot in a dirty bit word. When that word matches a fixed pattern and u() returns true, the
 * body is skipped. Afterwards, a lambda that calls the function again with the same arguments is
 * registered on the Q0_2 returned by y().
 */
package app.ui;

import F.G0_2;
import F.Q0_2;
import F.l_2;

import X.x0_2;

import androidx.compose.ui.graphics.c_2;
import androidx.compose.ui.platform.q0_2;

public abstract class MmBackButtonKt {
    public static final void mmBackButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier, long tint, l_2 composer,
            int changed, int defaults) {
        // Slots are onClick at bits 1–2, modifier at bits 4–5 and tint at bits 7–8. Each slot is
        // filled below only when the caller's changed word left it empty.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        l_2 composer1 = composer.q(-593045921);
        // A defaulted onClick gets both slot bits (6). Otherwise, when the slot is empty,
        // l(onClick) picks 4 if it returns true and 2 if false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer1.l(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.d_2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer1.T(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        // tint's slot is filled even when tint is defaulted, and a defaulted tint always gets 128.
        // The slot is cleared again once the default is applied.
        if ((changed & 0x180) == 0) {
            int tintFlag;
            if ((defaults & 4) == 0 && composer1.j(tint)) {
                tintFlag = 256;
            } else {
                tintFlag = 128;
            }
            dirty |= tintFlag;
        }
        // 0x93 covers bit 0 and the lower bit of each slot, and 146 = 2 + 16 + 128. The body is
        // therefore skipped only when bit 0 is clear, every lower bit is set (a defaulted
        // 6-pattern qualifies, a tint of 256 does not) and u() returns true.
        if ((dirty & 0x93) == 146 && composer1.u()) {
            composer1.D();
        } else {
            composer1.p();
            // With bit 0 of changed set and I() false, the defaults are not recomputed. A
            // defaulted tint still has its slot cleared.
            if ((changed & 1) != 0 && !composer1.I()) {
                composer1.D();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier1 = androidx.compose.ui.d_2.a_5;
                }
                if ((defaults & 4) != 0) {
                    // The default tint is AppTheme's icon tint passed through x0_2.b.
                    tint = x0_2.b(AppTheme.INSTANCE.iconTint(composer1, 6));
                    dirty &= ~0x380;
                }
            }
            composer1.S();
            if (F.o_2.I()) {
                F.o_2.U(-593045921, dirty, -1, "com.example.fire.ui.MmBackButton (MmBackButton.kt:15)");
            }
            // Java requires locals captured by the anonymous class to be effectively final. tint
            // is reassigned above, so it is copied into iconTint before the capture.
            boolean isRtl = composer1.s(q0_2.i()) == E0.t_2.Rtl;
            String contentDescription = MmStrings.INSTANCE.backDescription(composer1, 6);
            boolean rtl = isRtl;
            long iconTint = tint;
            // onClick's slot (dirty & 0xe) stays in place for the first argument. Modifier's slot
            // bits (0x70) shift up three places into the third argument's slot (0x380). 0xc00000
            // sets both bits of the eighth slot, the content lambda. The defaults word 120 sets
            // bits 3 to 6, the positions of false and the three nulls.
            MmIconButtonKt.mmIconButton(onClick, contentDescription, modifier1, false, null, null, null, N.c_2.b(composer1, -1800184322, true, new kotlin.jvm.functions.Function2() {
                // Mirrors the icon horizontally for right-to-left layouts.
                public static final kotlin.Unit mirrorIfRtl(boolean mirrored, c_2 $this$graphicsLayer) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                    $this$graphicsLayer.r(mirrored ? -1.0F : 1.0F);
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(l_2 composer2, int changed2) {
                    // The content lambda skips its own body when changed2's low two bits equal 2
                    // and u() returns true.
                    if ((changed2 & 3) == 2 && composer2.u()) {
                        composer2.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(-1800184322, changed2, -1,
                                    "com.example.fire.ui.MmBackButton.<anonymous> (MmBackButton.kt:18)");
                        }
                        IconDefinition icon = Icons.INSTANCE.getBack();
                        float size = MmIconSize.INSTANCE.getTitleBack((androidx.compose.runtime.Composer) composer2, 6);
                        androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;
                        composer2.e(-1745401370);
                        // The layer lambda is rebuilt and stored with K only when c(rtl) returns
                        // true or g() returns the l_2.a.a() marker. Otherwise the stored lambda is
                        // reused, so its mirrored flag is the one captured when it was last
                        // rebuilt.
                        boolean rtlChanged = composer2.c(rtl);
                        boolean mirrored = rtl;
                        Object layerBlock = composer2.g();
                        if (rtlChanged || layerBlock == l_2.a.a()) {
                            layerBlock = (kotlin.jvm.functions.Function1) scope -> mirrorIfRtl(mirrored, (c_2) scope);
                            composer2.K(layerBlock);
                        }
                        kotlin.jvm.functions.Function1 graphicsLayer = (kotlin.jvm.functions.Function1) layerBlock;
                        composer2.P();
                        // The icon's modifier starts from the base d_2.a_5 plus the layer lambda,
                        // so the caller's modifier reaches only the button.
                        ToolLabel.MmIcon(icon, androidx.compose.ui.graphics.b_2.a(companion, graphicsLayer), size, iconTint, null, null, composer2, 0, 48);
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }), composer1, dirty & 0xe | 0xc00000 | dirty << 3 & 0x380, 120);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // When y() returns null nothing is registered. Otherwise a() receives a rerun lambda
        // holding effectively final copies of the final modifier and tint.
        Q0_2 restartScope = composer1.y();
        if (restartScope != null) {
            androidx.compose.ui.d_2 modifier2 = modifier1;
            long tint2 = tint;
            restartScope.a((composerArg, force) -> mmBackButton$lambda$1(onClick, modifier2, tint2, changed, defaults, (l_2) composerArg, (Integer) force));
        }
    }

    /**
     * Reruns mmBackButton with the original defaults and the original changed word with bit 0 set,
     * passed through G0_2.a. Bit 0 is what the defaults branch tests before leaving the defaults
     * as they are.
     */
    public static final kotlin.Unit mmBackButton$lambda$1(kotlin.jvm.functions.Function0 $onClick, androidx.compose.ui.d_2 $modifier, long $tint, int $$changed, int $$default, l_2 it, int force) {
        mmBackButton($onClick, $modifier, $tint, it, G0_2.a($$changed | 1), $$default);
        return kotlin.Unit.INSTANCE;
    }
}
