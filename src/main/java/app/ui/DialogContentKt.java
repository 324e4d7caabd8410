/*
 * Lays out a dialog as nested columns inside a padded outer container: a body column holding the
 * title and then the caller's content, followed by an actions column. Each call packs per-argument
 * state into a dirty bit set. When every slot reads as unchanged and u() is true, the whole layout
 * is skipped via D(). Otherwise defaulted arguments are filled in and the layout is emitted. In
 * both cases a lambda that replays the call is registered on the scope returned by y().
 */
package app.ui;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.l_2;

import R.c_2;

import kotlin.jvm.functions.Function3;

import l0.g_2;

import app.state.Y_2;

public abstract class DialogContentKt {
    /**
     * title and actions must be non-null, or checkNotNullParameter throws. Bits 1, 2, 4 and 8 of
     * defaults belong to title, modifier, actions and content in that order, and only modifier and
     * content receive replacement values when their bit is set.
     */
    public static final void DialogContent(String title, androidx.compose.ui.d_2 modifier, Function3 actions, Function3 content, l_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "actions");
        l_2 restartComposer = composer.q(120805179);
        // Each argument owns a slot in dirty: title 6, modifier 48, actions 384, content 3072. A
        // defaulted argument fills its slot with the mask itself, and an argument whose slot is
        // already set in changed keeps the caller's bits. Otherwise the slot gets its higher value
        // (4, 32, 256, 2048) when restartComposer.T or l returns true, and its lower value (2, 16,
        // 128, 1024) when it returns false.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? (restartComposer.T(title) ? 4 : 2) | changed : changed;
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.T(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.l(actions) ? 256 : 128;
        }
        int contentDefault = defaults & 8;
        if (contentDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.l(content) ? 2048 : 1024;
        }

        // 1171 selects bit 0 plus the lower bit of each slot, and 1170 requires those lower bits
        // set with bit 0 clear; a defaulted slot value (6, 48, 384, 3072) also has its lower bit
        // set. With every slot at its lower value, dirty is 2 + 16 + 128 + 1024 = 1170 and the
        // skip is possible. If the title slot holds 4 instead, dirty is 1172, which masks to 1168,
        // so the layout is emitted.
        if ((dirty & 1171) == 1170 && restartComposer.u()) {
            restartComposer.D();
        } else {
            // Defaults are resolved only on this path; the restart lambda is handed the same
            // defaults mask, so a replay resolves them again.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d_2.a_5;
            }
            if (contentDefault != 0) {
                content = ComposableSingletons2.INSTANCE.getContent();
            }
            if (F.o_2.I()) {
                F.o_2.U(120805179, dirty, -1, "com.drarinex.fire.ui.MmDialogContent (MmDialogContent.kt:31)");
            }
            // A separate local is needed because content is reassigned above, and the inner class
            // can capture only effectively final variables.
            Function3 bodyContent = content;
            // The outer container's modifier is the caller's modifier padded by Spacing M, and its
            // content lambda is the one place the constraints scope is read.
            q.g_2.a(androidx.compose.foundation.layout.l_2.i(modifier, Spacing.INSTANCE.getM(restartComposer, Spacing.$stable)), null, false, N.c_2.b(restartComposer, -616851419, true, new Function3() {
                    @Override
                    public Object invoke(Object o1, Object o2, Object o3) {
                        render((q.h_2) o1, (l_2) o2, ((Number) o3).intValue());
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void render(q.h_2 $this$BoxWithConstraints, l_2 scopeComposer, int flags) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                        // Same slot scheme as the method itself, with one slot (6) for the scope.
                        // 19 = 16 + 2 + 1 and 18 = 16 + 2, so skipping needs bits 1 and 4 set, bit
                        // 0 clear, and u() true.
                        if ((flags & 6) == 0) {
                            flags |= scopeComposer.T($this$BoxWithConstraints) ? 4 : 2;
                        }
                        if ((flags & 19) == 18 && scopeComposer.u()) {
                            scopeComposer.D();
                        } else {
                            if (F.o_2.I()) {
                                F.o_2.U(-616851419, flags, -1, "com.drarinex.fire.ui.MmDialogContent.<anonymous> (MmDialogContent.kt:33)");
                            }
                            // The actions area may take at most half of the available height.
                            float maxActionsHeight = E0.h_2.B($this$BoxWithConstraints.e() / 2);
                            // Outer column: arrangement h() with alignment k(). It stays open
                            // while the body and actions columns are emitted inside it, so both
                            // become its children in that order.
                            scopeComposer.e(-483455358);
                            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
                            androidx.compose.foundation.layout.b_2 arrangement = androidx.compose.foundation.layout.b_2.a;
                            androidx.compose.foundation.layout.b_2.m_2 top = arrangement.h();
                            c_2.a_2 alignment = c_2.a;
                            j0.D_2 columnPolicy = androidx.compose.foundation.layout.e_2.a(top, alignment.k(), scopeComposer, 0);
                            scopeComposer.e(-1323940314);
                            int compositeKeyHash = F.i_2.a(scopeComposer, 0);
                            F.x_2 localMap = scopeComposer.H();
                            g_2.a_2 nodeCompanion = g_2.N;
                            kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
                            Function3 materializer = j0.v_2.a(modifierCompanion);
                            if (scopeComposer.v() == null) {
                                F.i_2.d();
                            }
                            scopeComposer.t();
                            if (scopeComposer.n()) {
                                scopeComposer.F(factory);
                            } else {
                                scopeComposer.J();
                            }
                            l_2 columnComposer = F.w1_2.a(scopeComposer);
                            F.w1_2.b(columnComposer, columnPolicy, nodeCompanion.c());
                            F.w1_2.b(columnComposer, localMap, nodeCompanion.e());
                            kotlin.jvm.functions.Function2 setHash = nodeCompanion.b();
                            // The key hash is written only for a newly created node (n() true) or
                            // when the stored g() value differs, so an unchanged column does no
                            // write.
                            if (columnComposer.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnComposer.g(), compositeKeyHash)) {
                                columnComposer.K(compositeKeyHash);
                                columnComposer.f(compositeKeyHash, setHash);
                            }
                            materializer.invoke(S0_2.a(S0_2.b(scopeComposer)), scopeComposer, 0);
                            scopeComposer.e(2058660585);
                            q.j_2 columnScope = q.k_2.a;
                            // q_2.h with mask 1 keeps its float at default, columnScope.a gets 1f
                            // and false, and Y_2.f with mask 14 defaults every argument after
                            // Y_2.c(...), so only that value is applied.
                            androidx.compose.ui.d_2 bodyModifier = Y_2.f(columnScope.a(androidx.compose.foundation.layout.q_2.h(modifierCompanion, 0f, 1, null), 1f, false), Y_2.c(0, scopeComposer, 0, 1), false, null, false, 14, null);
                            Spacing dimens = Spacing.INSTANCE;
                            int dimensStable = Spacing.$stable;
                            // The body and actions columns both space their children by Spacing
                            // itemSpacing.
                            androidx.compose.foundation.layout.b_2.f_2 bodyArrangement = arrangement.o(dimens.getItemSpacing(scopeComposer, dimensStable));
                            scopeComposer.e(-483455358);
                            j0.D_2 bodyPolicy = androidx.compose.foundation.layout.e_2.a(bodyArrangement, alignment.k(), scopeComposer, 0);
                            scopeComposer.e(-1323940314);
                            int bodyKeyHash = F.i_2.a(scopeComposer, 0);
                            F.x_2 bodyLocalMap = scopeComposer.H();
                            kotlin.jvm.functions.Function0 bodyFactory = nodeCompanion.a();
                            Function3 bodyMaterializer = j0.v_2.a(bodyModifier);
                            if (scopeComposer.v() == null) {
                                F.i_2.d();
                            }
                            scopeComposer.t();
                            if (scopeComposer.n()) {
                                scopeComposer.F(bodyFactory);
                            } else {
                                scopeComposer.J();
                            }
                            l_2 bodyComposer = F.w1_2.a(scopeComposer);
                            F.w1_2.b(bodyComposer, bodyPolicy, nodeCompanion.c());
                            F.w1_2.b(bodyComposer, bodyLocalMap, nodeCompanion.e());
                            kotlin.jvm.functions.Function2 bodySetHash = nodeCompanion.b();
                            if (bodyComposer.n() || !kotlin.jvm.internal.Intrinsics.areEqual(bodyComposer.g(), bodyKeyHash)) {
                                bodyComposer.K(bodyKeyHash);
                                bodyComposer.f(bodyKeyHash, bodySetHash);
                            }
                            bodyMaterializer.invoke(S0_2.a(S0_2.b(scopeComposer)), scopeComposer, 0);
                            scopeComposer.e(2058660585);
                            // 384 gives the third argument, TextStyleType.Title, a full field. 42 = 2 +
                            // 8 + 32 marks the second, fourth and sixth arguments as defaulted,
                            // which is why they are passed as null and 0.
                            MmComponents.mmText(title, null, TextStyleType.Title, 0, AppColors.INSTANCE.getTextPrimary(scopeComposer, AppColors.$stable), 0, scopeComposer, 384, 42);
                            // The content runs after the title, so the title is always the body
                            // column's first child. The flag 6 means FirstLambda's test (6 & 17)
                            // == 16 is never true, so the default body never takes its skip
                            // branch.
                            bodyContent.invoke(columnScope, scopeComposer, 6);
                            // These four calls mirror, in reverse order, the e, e, t, e calls that
                            // opened the body column, while the outer column stays open for the
                            // actions column.
                            scopeComposer.P();
                            scopeComposer.Q();
                            scopeComposer.P();
                            scopeComposer.P();
                            // maxActionsHeight is the only non-default float of q_2.k (mask 1
                            // defaults the first). Y_2.f is applied as for the body, and l_2.m
                            // with mask 13 leaves only its second float, Spacing M, set.
                            androidx.compose.ui.d_2 actionsModifier = androidx.compose.foundation.layout.l_2.m(Y_2.f(androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.layout.q_2.h(modifierCompanion, 0f, 1, null), 0f, maxActionsHeight, 1, null), Y_2.c(0, scopeComposer, 0, 1), false, null, false, 14, null), 0f, dimens.getM(scopeComposer, dimensStable), 0f, 0f, 13, null);
                            androidx.compose.foundation.layout.b_2.f_2 actionsArrangement = arrangement.o(dimens.getItemSpacing(scopeComposer, dimensStable));
                            scopeComposer.e(-483455358);
                            j0.D_2 actionsPolicy = androidx.compose.foundation.layout.e_2.a(actionsArrangement, alignment.k(), scopeComposer, 0);
                            scopeComposer.e(-1323940314);
                            int actionsKeyHash = F.i_2.a(scopeComposer, 0);
                            F.x_2 actionsLocalMap = scopeComposer.H();
                            kotlin.jvm.functions.Function0 actionsFactory = nodeCompanion.a();
                            Function3 actionsMaterializer = j0.v_2.a(actionsModifier);
                            if (scopeComposer.v() == null) {
                                F.i_2.d();
                            }
                            scopeComposer.t();
                            if (scopeComposer.n()) {
                                scopeComposer.F(actionsFactory);
                            } else {
                                scopeComposer.J();
                            }
                            l_2 actionsComposer = F.w1_2.a(scopeComposer);
                            F.w1_2.b(actionsComposer, actionsPolicy, nodeCompanion.c());
                            F.w1_2.b(actionsComposer, actionsLocalMap, nodeCompanion.e());
                            kotlin.jvm.functions.Function2 actionsSetHash = nodeCompanion.b();
                            if (actionsComposer.n() || !kotlin.jvm.internal.Intrinsics.areEqual(actionsComposer.g(), actionsKeyHash)) {
                                actionsComposer.K(actionsKeyHash);
                                actionsComposer.f(actionsKeyHash, actionsSetHash);
                            }
                            actionsMaterializer.invoke(S0_2.a(S0_2.b(scopeComposer)), scopeComposer, 0);
                            scopeComposer.e(2058660585);
                            // Actions run last, in their own column, with the same columnScope and
                            // flag 6 as the body content.
                            actions.invoke(columnScope, scopeComposer, 6);
                            scopeComposer.P();
                            scopeComposer.Q();
                            scopeComposer.P();
                            scopeComposer.P();
                            // The final four calls mirror the outer column's opening e, e, t, e
                            // calls, closing it after the actions column.
                            scopeComposer.P();
                            scopeComposer.Q();
                            scopeComposer.P();
                            scopeComposer.P();
                            if (F.o_2.I()) {
                                F.o_2.T();
                            }
                        }
                    }
                }), restartComposer, 3072, 6);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        // Copies are needed because modifier and content were reassigned above, and the lambda can
        // only capture effectively final locals.
        String str = title;
        androidx.compose.ui.d_2 finalModifier = modifier;
        Function3 finalContent = content;
        Q0_2 recomposeScope = restartComposer.y();
        // When y() yields no scope, no replay is registered and the method simply returns.
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.a((innerComposer, innerChanged) -> {
            // The replay passes the original changed bits with bit 0 added, through G0_2.a,
            // together with the original defaults mask.
            DialogContent(str, finalModifier, actions, finalContent, (l_2) innerComposer, G0_2.a(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        });
    }
}
