/*
 * Renders one crop part inside a column. composePart works out whether the part changed and skips
 * the body when nothing changed and the composer allows it. Otherwise it builds a column node
 * padded by the page spacing and lets the part draw itself through renderContent, using the
 * controller given to the constructor. invoke is the untyped three-argument entry point that
 * unboxes its arguments and forwards them to composePart.
 */
package app.gif.editor;

import F.x_2;

import R.c_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;

import j0.D_2;
import j0.v_2;

import app.ui.Spacing;

public final class CropPartContent implements kotlin.jvm.functions.Function3 {
    /**
     * Read only in composePart, where it is handed unchanged to part.renderContent.
     */
    public final EditorController controller;

    public CropPartContent(EditorController editorController) {
        controller = editorController;
    }

    public final void composePart(ObbeMexPart part, F.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(part, "part");
        // The part owns the 0x6 bits of changed. Only when the caller left them zero does
        // composer.T(part) choose the high marker 4 or the low marker 2.
        if ((changed & 6) == 0) {
            changed |= composer.T(part) ? 4 : 2;
        }
        // The masked bits equal 18 only when force bit 0 is clear, the part slot holds its low
        // marker 2 and bit 16 is set. For example, changed 18 with composer.u() true skips, while
        // 19 never matches and always runs the body.
        if ((changed & 0x13) == 18 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-1546744773, changed, -1,
                        "com.example.taltavio.editor.CropControlsPage.<anonymous>.<anonymous>.<anonymous> (GifCropTabbedLayout.kt:205)");
            }
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.i(androidx.compose.foundation.layout.SizeKt.h(Modifier.Companion, 0.0F, 1,
                    null), Spacing.INSTANCE.getPageH(composer, Spacing.Zero));
            EditorController editorController = controller;
            composer.e(-483455358);
            D_2 measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.h(), c_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int keyHash = F.i_2.a(composer, 0);
            x_2 localMap = composer.H();
            l0.g_2.a_2 uiNode = l0.g_2.N;
            kotlin.jvm.functions.Function0 constructor = uiNode.a();
            kotlin.jvm.functions.Function3 materializer = v_2.a(modifier);
            if (composer.v() == null) {
                F.i_2.d();
            }
            composer.t();
            if (composer.n()) {
                composer.F(constructor);
            } else {
                composer.J();
            }
            F.l_2 updater = F.w1_2.a(composer);
            F.w1_2.b(updater, measurePolicy, uiNode.c());
            F.w1_2.b(updater, localMap, uiNode.e());
            kotlin.jvm.functions.Function2 setKeyHash = uiNode.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), keyHash)) {
                updater.K(keyHash);
                updater.f(keyHash, setKeyHash);
            }
            materializer.invoke(F.S0_2.a(F.S0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            q.k_2 columnScope = q.k_2.a;
            // Shifting left by three moves the part's bits into the callee's second slot, so an
            // unchanged 2 arrives as 16 and a changed 4 as 32.
            part.renderContent(editorController, composer, changed << 3 & 0x70);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // A null or non-Number third argument throws here, before any composition work is done.
        composePart((ObbeMexPart) o, (F.l_2) o1, ((Number) o2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
