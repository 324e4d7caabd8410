/*
 * Draws the home screen's section surfaces as Compose UI. sectionCard wraps a header and caller
 * content in a rounded, filled, bordered surface. sectionRow does the same, but it can drop its
 * header and paints its own background through a cached draw lambda, so stacked rows share one
 * outline. sectionHeader places an icon, the title and an optional trailing slot, and both other
 * functions call it. Each composable folds its arguments into an int of 3-bit slots, skips its
 * body when those slots and restartComposer.u() allow, and registers a restart lambda that
 * re-enters through its Wrapper function with the original changed and defaults.
 */
package app.taltavio.ui;

import E0.Dp;

import F.Composer;
import F.ComposerKt;
import F.CompositionLocalMap;
import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.w1_2;

import kotlin.Unit;

import U.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import W.m_2;

import X.u0_2;
import X.x0_2;

import app.ui.AppShapes;
import app.ui.AppTheme;
import app.ui.IconDefinition;
import app.ui.LineTokens;
import app.ui.MmComponents;
import app.ui.MmIconSize;
import app.ui.MmSize;
import app.ui.Spacing;
import app.ui.SurfaceTokens;
import app.ui.TextStyleType;
import app.ui.ToolLabel;

import j0.v_2;

import q.P_2;
import q.Q_2;
import q.k_2;

public abstract class TaltaVioHomeComponentsKt {
    /**
     * The dirty word holds 3-bit slots above bit 0: title 0xe, icon 0x70, modifier 0x380, trailing
     * 0x1c00 and content 0xe000. Bits 0 to 4 of defaults mark title, icon, modifier, trailing and
     * content as defaulted. Only modifier and trailing are given replacement values later.
     */
    public static final void sectionCard(String title, IconDefinition icon, androidx.compose.ui.d_2 modifier, Function2 trailing,
            Function3 content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.q(-1107961524);
        // A defaulted parameter sets its slot to 6, which includes the low slot bit the skip test
        // looks for, so a defaulted slot never blocks skipping.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Otherwise the slot becomes 4 when restartComposer.T(title) is true and 2 when it is
            // false. A caller that already filled the slot keeps its own value.
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects restartComposer.T or restartComposer.l as the check for
            // icon. Either way, a true result stores 32 and a false result stores 16.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.T(icon) : restartComposer.l(icon)) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.d_2 cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            // cardModifier and cardTrailing keep the raw arguments in every branch here. The
            // defaults are substituted only after the skip test, so a skipped pass hands the
            // restart lambda the values it received.
            cardModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            cardModifier = modifier;
            dirty |= restartComposer.T(modifier) ? 256 : 128;
        } else {
            cardModifier = modifier;
        }
        int trailingDefault = defaults & 8;
        Function2 cardTrailing;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            cardTrailing = trailing;
        } else if ((changed & 0xc00) == 0) {
            cardTrailing = trailing;
            dirty |= restartComposer.l(trailing) ? 2048 : 1024;
        } else {
            cardTrailing = trailing;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.l(content) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 plus the low bit of each slot (bits 1, 4, 7, 10 and 13). Equality
        // with 9362 (0x2492) needs bit 0 clear and all five slot bits set. Example: title 2, icon
        // 16, modifier and trailing defaulted, and content 8192 pass the test; a title check that
        // stored 4 does not.
        if ((dirty & 0x2493) == 9362 && restartComposer.u()) {
            // On this path the layout and child calls are not made. The restart registration after
            // the if still runs.
            restartComposer.D();
        } else {
            // a_5 stands in for a defaulted modifier, and a defaulted trailing becomes null.
            // sectionHeader then invokes no trailing content.
            if (modifierDefault != 0) {
                cardModifier = androidx.compose.ui.d_2.a_5;
            }
            if (trailingDefault != 0) {
                cardTrailing = null;
            }
            // The call guarded by ComposerKt.I() here is paired with the guarded ComposerKt.T() at
            // the end of this branch, so keep both or neither.
            if (ComposerKt.I()) {
                ComposerKt.U(-1107961524, dirty, -1,
                        "com.drarinex.fire.taltavio.TaltaVioHomeSectionCard (TaltaVioHomeComponents.kt:43)");
            }
            // One shape object is shared by the U.f_2.a step and the m.f_2.f border step below, so
            // the fill edge and the outline follow the same corner radius.
            x.f_2 shape = x.g_2.c(AppShapes.INSTANCE.cornerRadius(restartComposer, AppShapes.STABILITY));
            androidx.compose.ui.d_2 bordered = m.f_2.f(androidx.compose.foundation.c_2.d(U.f_2.a(androidx.compose.foundation.layout.q_2.h(cardModifier,
                    0.0F, 1, null), shape), SurfaceTokens.INSTANCE.surfaceColor(restartComposer, SurfaceTokens.STABILITY), null, 2, null),
                    LineTokens.INSTANCE.borderWidth(restartComposer, LineTokens.STABILITY),
                    x0_2.b(AppTheme.INSTANCE.borderColor(restartComposer, AppTheme.STABILITY)), shape);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStability = Spacing.STABILITY;
            androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.l_2.i(bordered, spacing.padding(restartComposer, spacingStability));
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(spacing.gap(restartComposer, spacingStability));
            // The groups opened by the three e(...) calls and by t() are closed in reverse order
            // by the P(), Q(), P(), P() sequence at the end of this branch. Any new return or
            // branch between them must keep that pairing.
            restartComposer.e(-483455358);
            j0.D_2 measurePolicy = androidx.compose.foundation.layout.e_2.a(arrangement, R.c_2.a.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int keyHash = F.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            Function0 factory = nodeCompanion.a();
            Function3 materializer = v_2.a(padded);
            if (restartComposer.v() == null) {
                F.i_2.d();
            }
            restartComposer.t();
            // restartComposer.n() chooses between creating a node through factory and calling J().
            // The updater writes below run in both cases.
            if (restartComposer.n()) {
                restartComposer.F(factory);
            } else {
                restartComposer.J();
            }
            Composer updater = w1_2.a(restartComposer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            // keyHash is stored and applied through setKeyHash only when updater.n() is true or
            // the value from updater.g() differs. An unchanged hash costs one comparison.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
                updater.K(keyHash);
                updater.f(keyHash, setKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            k_2 columnScope = k_2.a;
            // The header flags keep the title slot (0xe) and the icon slot (0x70) and add
            // IconDefinition.STABILITY << 3. They also shift the card's trailing slot (bits 10 to
            // 12) down three bits into the header's third slot, so a trailing value of 1024
            // becomes 128.
            sectionHeader(title, icon, cardTrailing, restartComposer, dirty & 0xe | IconDefinition.STABILITY << 3 | dirty & 0x70 | dirty >> 3 & 0x380);
            // The content lambda's slot 0 is fixed to 6 for columnScope. The card's content slot
            // moves from bits 13 to 15 to bits 4 to 6, so 8192 >> 9 gives 16.
            content.invoke(columnScope, restartComposer, dirty >> 9 & 0x70 | 6);
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        Function2 finalTrailing = cardTrailing;
        // restartComposer.y() may return null, and a restart lambda is registered only when it
        // does not. That lambda reuses the original changed and defaults, not dirty.
        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            androidx.compose.ui.d_2 finalModifier = cardModifier;
            scope.a((nextComposer, nextChanged) -> sectionCardWrapper(title, icon, finalModifier, finalTrailing, content, changed,
                    defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    public static final Unit sectionCardWrapper(String title, IconDefinition icon, androidx.compose.ui.d_2 modifier, Function2 trailing,
            Function3 content, int changed, int defaults, Composer composer, int scopeChanged) {
        // Passes changed with bit 0 set through G0_2.a, and passes defaults on as received.
        // scopeChanged is not used.
        sectionCard(title, icon, modifier, trailing, content, composer, G0_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The slots here are title 0xe, icon 0x70 and trailing 0x380. There is no defaults word, so a
     * null trailing is the only optional case.
     */
    public static final void sectionHeader(String title, IconDefinition icon, Function2 trailing, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.q(1567718334);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // The callers in this file put IconDefinition.STABILITY << 3 into changed, and bit
            // 0x40 of that value decides whether icon is checked with restartComposer.T or
            // restartComposer.l.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.T(icon) : restartComposer.l(icon)) ? 32 : 16;
        }
        // dirtyAll is dirty with the trailing slot filled in: 256 when restartComposer.l(trailing)
        // is true, 128 when it is false, unless the caller already set the slot.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (restartComposer.l(trailing) ? 256 : 128) : dirty;
        // 0x93 picks bit 0 and bits 1, 4 and 7. Equality with 146 (0x92) requires bit 0 clear and
        // the low bit set in each of the three slots.
        if ((dirtyAll & 0x93) == 146 && restartComposer.u()) {
            restartComposer.D();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(1567718334, dirtyAll, -1,
                        "com.drarinex.fire.taltavio.TaltaVioHomeSectionHeader (TaltaVioHomeComponents.kt:109)");
            }
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;
            // rowModifier starts from the companion modifier rather than a caller modifier, so the
            // header's size comes only from q_2.h and MmSize.headerHeight.
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.layout.q_2.h(companion,
                    0.0F, 1, null), MmSize.INSTANCE.headerHeight(restartComposer, MmSize.STABILITY), 0.0F, 2, null);
            R.c_2.c_3 vertical = R.c_2.a.i();
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(Spacing.INSTANCE.gap(restartComposer, Spacing.STABILITY));
            restartComposer.e(693286680);
            j0.D_2 measurePolicy = androidx.compose.foundation.layout.o_2.a(arrangement, vertical, restartComposer, 48);
            restartComposer.e(-1323940314);
            int keyHash = F.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            Function0 factory = nodeCompanion.a();
            Function3 materializer = v_2.a(rowModifier);
            if (restartComposer.v() == null) {
                F.i_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.F(factory);
            } else {
                restartComposer.J();
            }
            Composer updater = w1_2.a(restartComposer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
                updater.K(keyHash);
                updater.f(keyHash, setKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            Q_2 rowScope = Q_2.a;
            float iconSize = MmIconSize.INSTANCE.getComfortable(restartComposer, MmIconSize.STABILITY);
            AppTheme theme = AppTheme.INSTANCE;
            int themeStability = AppTheme.STABILITY;
            // The icon flags move the header's icon slot from bits 4 to 6 down to bits 1 to 3, so
            // an icon slot of 32 becomes 4.
            ToolLabel.icon(icon, null, iconSize, x0_2.b(theme.iconTint(restartComposer, themeStability)), null, null, restartComposer,
                    0x30000 | IconDefinition.STABILITY | dirtyAll >> 3 & 0xe, 18);
            // The title text reuses the header's title slot (dirtyAll & 0xe) unchanged.
            MmComponents.text(title, P_2.d(rowScope, companion, 1.0F, false, 2, null), TextStyleType.Title, 0,
                    theme.titleColor(restartComposer, themeStability), 0, restartComposer, dirtyAll & 0xe | 0x180, 40);
            // The trailing content sits in its own keyed group, which is opened and closed whether
            // or not trailing is null. Its flags move the header's trailing slot down to bits 1 to
            // 3, so 256 becomes 4.
            restartComposer.e(1112988891);
            if (trailing != null) {
                trailing.invoke(restartComposer, dirtyAll >> 6 & 0xe);
            }
            // These five closes undo, in reverse order, the four e(...) groups and the t() call
            // opened above.
            restartComposer.P();
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            // The restart lambda passes trailing as received, since sectionHeader has no defaults
            // to reapply.
            scope.a((nextComposer, nextChanged) -> sectionHeaderWrapper(title, icon, trailing, changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    public static final Unit sectionHeaderWrapper(String title, IconDefinition icon, Function2 trailing, int changed, Composer composer,
            int scopeChanged) {
        // Re-enters sectionHeader with bit 0 of changed set, through G0_2.a. scopeChanged is not
        // used.
        sectionHeader(title, icon, trailing, composer, G0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * There are seven slots: title 0xe, icon 0x70, showHeader 0x380, isLast 0x1c00, modifier
     * 0xe000, trailing 0x70000 and content 0x380000. Bits 0 to 6 of defaults mark them defaulted
     * in that order, and only modifier and trailing get replacement values.
     */
    public static final void sectionRow(String title, IconDefinition icon, boolean showHeader, boolean isLast,
            androidx.compose.ui.d_2 modifier, Function2 trailing, Function3 content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.q(-1239641668);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.T(icon) : restartComposer.l(icon)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The booleans go through restartComposer.c. showHeader stores 256 when the check is
            // true and 128 when it is false; isLast below stores 2048 or 1024.
            dirty |= restartComposer.c(showHeader) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.c(isLast) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        androidx.compose.ui.d_2 rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            rowModifier = modifier;
            dirty |= restartComposer.T(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        int trailingDefault = defaults & 0x20;
        Function2 rowTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            rowTrailing = trailing;
        } else if ((0x30000 & changed) == 0) {
            rowTrailing = trailing;
            dirty |= restartComposer.l(trailing) ? 131072 : 65536;
        } else {
            rowTrailing = trailing;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.l(content) ? 1048576 : 524288;
        }
        // 0x92493 picks bit 0 and the low bit of all seven slots. Equality with 599186 (0x92492)
        // needs bit 0 clear and each slot at its low value, for example showHeader 128 and isLast
        // 1024.
        if ((0x92493 & dirty) == 599186 && restartComposer.u()) {
            restartComposer.D();
        } else {
            if (modifierDefault != 0) {
                rowModifier = androidx.compose.ui.d_2.a_5;
            }
            // As in sectionCard, the defaulted modifier and trailing are replaced only on this
            // non-skip path.
            rowTrailing = trailingDefault != 0 ? null : rowTrailing;
            if (ComposerKt.I()) {
                ComposerKt.U(-1239641668, dirty, -1,
                        "com.drarinex.fire.taltavio.TaltaVioHomeSectionRow (TaltaVioHomeComponents.kt:69)");
            }
            // These four theme values are read on every pass because the cache test below compares
            // them each time.
            long surfaceColor = SurfaceTokens.INSTANCE.surfaceColor(restartComposer, SurfaceTokens.STABILITY);
            long borderColor = x0_2.b(AppTheme.INSTANCE.borderColor(restartComposer, AppTheme.STABILITY));
            float cornerRadius = AppShapes.INSTANCE.cornerRadius(restartComposer, AppShapes.STABILITY);
            float borderWidth = LineTokens.INSTANCE.borderWidth(restartComposer, LineTokens.STABILITY);
            androidx.compose.ui.d_2 filled = androidx.compose.foundation.layout.q_2.h(rowModifier, 0.0F, 1, null);
            restartComposer.e(689369781);
            // Every value the cached draw lambda captures is tested here: showHeader and isLast
            // through their slot values 256 and 2048, both floats through h, and both colours
            // through j. Leaving one out would keep drawing with a stale captured value. The plain
            // | operator runs every call on each pass instead of stopping at the first true one.
            boolean invalid = (dirty & 0x380) == 256 | (restartComposer.h(cornerRadius) | restartComposer.h(borderWidth))
                    | (dirty & 0x1c00) == 2048 | restartComposer.j(surfaceColor) | restartComposer.j(borderColor);
            Object cached = restartComposer.g();
            // A new lambda is built and stored with restartComposer.K when any check is true, or
            // when restartComposer.g() returns the object Composer.a.a(). Otherwise the stored
            // lambda is reused.
            if (invalid || cached == Composer.a.a()) {
                Function1 buildDrawCache = cacheScope -> sectionRowDrawCache(cornerRadius, borderWidth, showHeader, isLast, surfaceColor,
                        borderColor, (U.e_2) cacheScope);
                restartComposer.K(buildDrawCache);
                cached = buildDrawCache;
            }
            Function1 drawCache = (Function1) cached;
            restartComposer.P();
            androidx.compose.ui.d_2 drawn = androidx.compose.ui.draw.a_2.c(filled, drawCache);
            Spacing spacing = Spacing.INSTANCE;
            int spacingStability = Spacing.STABILITY;
            float start = spacing.padding(restartComposer, spacingStability);
            float end = spacing.padding(restartComposer, spacingStability);
            restartComposer.e(689399603);
            // The top padding drops to zero when the header is hidden, so the content starts at
            // the row's top edge.
            float top = showHeader ? spacing.padding(restartComposer, spacingStability) : Dp.B(0);
            restartComposer.P();
            float bottom;
            // Each branch opens its own keyed group, and the single P() after the if closes
            // whichever one was opened. The last row gets full bottom padding, and every other row
            // gets compactPadding.
            if (isLast) {
                restartComposer.e(689401972);
                bottom = spacing.padding(restartComposer, spacingStability);
            } else {
                restartComposer.e(689402517);
                bottom = spacing.compactPadding(restartComposer, spacingStability);
            }
            restartComposer.P();
            androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.l_2.l(drawn, start, top, end, bottom);
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(spacing.gap(restartComposer, spacingStability));
            restartComposer.e(-483455358);
            j0.D_2 measurePolicy = androidx.compose.foundation.layout.e_2.a(arrangement, R.c_2.a.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int keyHash = F.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.H();
            l0.g_2.a_2 nodeCompanion = l0.g_2.N;
            Function0 factory = nodeCompanion.a();
            Function3 materializer = v_2.a(padded);
            if (restartComposer.v() == null) {
                F.i_2.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.F(factory);
            } else {
                restartComposer.J();
            }
            Composer updater = w1_2.a(restartComposer);
            w1_2.b(updater, measurePolicy, nodeCompanion.c());
            w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
                updater.K(keyHash);
                updater.f(keyHash, setKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            k_2 columnScope = k_2.a;
            // This group is opened and closed whether or not the header is shown, so the header's
            // presence toggles inside it.
            restartComposer.e(-102695859);
            if (showHeader) {
                // The row's trailing slot (bits 16 to 18) moves down nine bits into the header's
                // third slot, so 65536 becomes 128.
                sectionHeader(title, icon, rowTrailing, restartComposer, dirty & 0xe | IconDefinition.STABILITY << 3 | dirty & 0x70 | dirty >> 9 & 0x380);
            }
            restartComposer.P();
            // The content slot (bits 19 to 21) moves down fifteen bits, so 524288 becomes 16. Slot
            // 0 is fixed to 6 for columnScope.
            content.invoke(columnScope, restartComposer, dirty >> 15 & 0x70 | 6);
            // After the header group's P(), these four closes undo the e(...) and t() calls made
            // before the node was emitted, in reverse order.
            restartComposer.P();
            restartComposer.Q();
            restartComposer.P();
            restartComposer.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        Q0_2 scope = restartComposer.y();
        if (scope != null) {
            androidx.compose.ui.d_2 finalModifier = rowModifier;
            Function2 finalTrailing = rowTrailing;
            // The restart lambda reuses the original changed and defaults, together with the
            // modifier and trailing held at the end of this pass.
            scope.a((nextComposer, nextChanged) -> sectionRowWrapper(title, icon, showHeader, isLast, finalModifier, finalTrailing,
                    content, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    // Rows that join a neighbour above or below extend their rounded shape past that edge so only the outer corners show.
    public static final i_2 sectionRowDrawCache(float cornerRadius, float borderWidth, boolean showHeader, boolean isLast, long fillColor,
            long borderColor, U.e_2 $this$drawWithCache) {
        // radiusPx, strokePx and both extensions are fixed once per cache build, and the inner
        // draw lambda only reads them. Example: showHeader false, isLast true and radiusPx 24 give
        // topExtension 24 and bottomExtension 0. The shape then starts 24 above the row, its top
        // corners fall outside the clip, and only the bottom corners show.
        Intrinsics.checkNotNullParameter($this$drawWithCache, "$this$drawWithCache");
        float radiusPx = $this$drawWithCache.I0(cornerRadius);
        float strokePx = $this$drawWithCache.I0(borderWidth);
        float topExtension = showHeader ? 0.0F : radiusPx;
        float bottomExtension = isLast ? 0.0F : radiusPx;
        return $this$drawWithCache.d(drawScope -> sectionRowDrawBorder(fillColor, topExtension, bottomExtension, radiusPx, borderColor,
                strokePx, (Z.f_2) drawScope));
    }

    // Fills and outlines the extended rounded rectangle, clipped to the row's own bounds.
    public static final Unit sectionRowDrawBorder(long fillColor, float topExtension, float bottomExtension, float radiusPx,
            long borderColor, float strokePx, Z.f_2 $this$onDrawBehind) {
        // The clip to (0, 0, width, height) is set between drawContext.d().m() and
        // drawContext.d().v(). The value read from drawContext.b() is written back with
        // drawContext.c() at the end, and both draw calls must stay inside that bracket.
        Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
        float width = W.l_2.i($this$onDrawBehind.b());
        float height = W.l_2.g($this$onDrawBehind.b());
        int clipOp = u0_2.a.b();
        Z.d_2 drawContext = $this$onDrawBehind.P0();
        long previousSize = drawContext.b();
        drawContext.d().m();
        drawContext.a().c(0.0F, 0.0F, width, height, clipOp);
        float top = -topExtension;
        // The fill starts at y = -topExtension and is topExtension + bottomExtension taller than
        // the row. Example: height 100, radiusPx 24 and both extensions 24 give y from -24 to 124.
        // The clip to 0..100 hides every corner, so the row reads as the middle of one continuous
        // surface.
        Z.f_2.T($this$onDrawBehind, fillColor, W.g_2.a(0.0F, top),
                m_2.a(W.l_2.i($this$onDrawBehind.b()), W.l_2.g($this$onDrawBehind.b()) + topExtension + bottomExtension),
                W.b_2.b(radiusPx, 0.0F, 2, null), null, 0.0F, null, 0, 240, null);
        // The outline rectangle is shifted in by half the stroke and shrunk by the full stroke, so
        // a stroke centred on its path stays within the fill's edge. Its radius drops by half the
        // stroke, and coerceAtLeast keeps it from going negative. Example: strokePx 2 and radiusPx
        // 24 give an inset of 1 and a radius of 23, while strokePx 60 gives a radius of 0.
        float halfStroke = strokePx / 2;
        Z.f_2.T($this$onDrawBehind, borderColor, W.g_2.a(halfStroke, top + halfStroke),
                m_2.a(W.l_2.i($this$onDrawBehind.b()) - strokePx,
                        W.l_2.g($this$onDrawBehind.b()) + topExtension + bottomExtension - strokePx),
                W.b_2.b(kotlin.ranges.RangesKt.coerceAtLeast(radiusPx - halfStroke, 0.0F), 0.0F, 2, null), new Z.k_2(strokePx, 0.0F, 0, 0, null, 30, null),
                0.0F, null, 0, 224, null);
        drawContext.d().v();
        drawContext.c(previousSize);
        return Unit.INSTANCE;
    }

    public static final Unit sectionRowWrapper(String title, IconDefinition icon, boolean showHeader, boolean isLast,
            androidx.compose.ui.d_2 modifier, Function2 trailing, Function3 content, int changed, int defaults, Composer composer,
            int scopeChanged) {
        // Re-enters sectionRow with bit 0 of changed set, through G0_2.a, and passes the original
        // defaults. scopeChanged is not used.
        sectionRow(title, icon, showHeader, isLast, modifier, trailing, content, composer, G0_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
