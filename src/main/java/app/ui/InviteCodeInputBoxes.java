/*
 * Lays out the row of code cells for the invite input field and then places the field's own inner
 * text composable after them. It runs as the content of a constrained box. The available width is
 * split across the cells, each cell shows the character at its index, and only the cursor cell is
 * highlighted, and only while the field is enabled and focused. Clicking any enabled cell calls
 * e() on the requester shared with the field. inviteCodeInputField creates a new instance on every
 * decoration pass and fills all seven fields.
 */
package app.ui;

import F.S0_2;

import R.c_2;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l0.g_2;

public final class InviteCodeInputBoxes implements Function3 {
    /**
     * Number of cells. inviteCodeInputField raises it to at least 1 before passing it, which keeps
     * the width division below valid.
     */
    public final int boxCount;
    public final String code;
    public final boolean enabled;
    /**
     * Index of the cell that can be highlighted, already clamped to the range 0 to boxCount − 1.
     */
    public final int cursorIndex;
    /**
     * The focus flag that onTextChanged writes. Reading it during composition makes the cells
     * recompose whenever focus changes.
     */
    public final MutableState focused;
    /**
     * The requester remembered by inviteCodeInputField; every cell's click handler calls e() on
     * this one object.
     */
    public final androidx.compose.ui.focus.h_2 focusRequester;
    /**
     * The field's own composable, invoked exactly once, after the row of cells.
     */
    public final Function2 innerTextField;

    public InviteCodeInputBoxes(int boxCount, String code, boolean enabled, int cursorIndex, MutableState focused,
            androidx.compose.ui.focus.h_2 focusRequester, Function2 innerTextField) {
        this.boxCount = boxCount;
        this.code = code;
        this.enabled = enabled;
        this.cursorIndex = cursorIndex;
        this.focused = focused;
        this.focusRequester = focusRequester;
        this.innerTextField = innerTextField;
    }

    /**
     * Click handler body shared by every cell; it calls e() on the given requester.
     */
    public static final Unit requestFocus(androidx.compose.ui.focus.h_2 focusRequester) {
        focusRequester.e();
        return Unit.INSTANCE;
    }

    /**
     * Emits two layout nodes in sequence: a row sized to fit the cells and gaps exactly, then a
     * box containing the inner text field.
     */
    public final void boxesContent(q.h_2 $this$BoxWithConstraints, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if (($changed & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(508361247, $changed, -1,
                        "com.drarinex.fire.ui.InviteCodeInputField.<anonymous>.<anonymous> (InviteCodeCard.kt:346)");
            }
            float boxSpacing = Spacing.Instance.getCellSpacing($composer, Spacing.STABLE);
            float maxBoxWidth = E0.h_2.B(52);
            // Boxes share the available width but never grow past the maximum width.
            float boxWidth = E0.h_2.B(E0.h_2.B($this$BoxWithConstraints.b() - E0.h_2.B((boxCount - 1) * boxSpacing)) / boxCount);
            // Example: with 320 of width, a spacing of 8 and six cells, each cell gets (320 − 40)
            // / 6 ≈ 46.7, below the cap. With four cells the share would be 74, so the width is
            // capped at 52.
            if (E0.h_2.A(boxWidth, maxBoxWidth) >= 0) {
                boxWidth = maxBoxWidth;
            }
            // The row width is cells plus gaps. Four capped cells of 52 with a spacing of 8 give 4
            // × 52 + 3 × 8 = 232.
            Modifier rowModifier = androidx.compose.foundation.layout.q_2.u(Modifier.Companion,
                    E0.h_2.B(E0.h_2.B(boxCount * boxWidth) + E0.h_2.B((boxCount - 1) * boxSpacing)));
            androidx.compose.foundation.layout.b_2.f_2 arrangement = androidx.compose.foundation.layout.b_2.a.o(boxSpacing);
            int count = boxCount;
            String text = code;
            boolean isEnabled = enabled;
            int cursor = cursorIndex;
            MutableState isFocused = focused;
            androidx.compose.ui.focus.h_2 requester = focusRequester;
            $composer.startReplaceableGroup(693286680);
            j0.D_2 rowMeasurePolicy = androidx.compose.foundation.layout.o_2.a(arrangement, c_2.a.l(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            g_2.a_2 nodeCompanion = g_2.N;
            Function0 constructor = nodeCompanion.a();
            Function3 materializer = j0.v_2.a(rowModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = F.w1_2.a($composer);
            F.w1_2.b(updater, rowMeasurePolicy, nodeCompanion.c());
            F.w1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            q.Q_2 rowScope = q.Q_2.a;
            $composer.startReplaceableGroup(1601307334);
            for (int index = 0; index < count; index++) {
                // getOrNull returns null past the end of the typed text, and the cell then draws
                // empty.
                Character character = kotlin.text.StringsKt.getOrNull(text, index);
                // A disabled field never highlights a cell, even if the flag still reports focus.
                boolean isSelected = isEnabled && InviteCodeCardKt.isInputFocused(isFocused) && index == cursor;
                Modifier cellModifier = androidx.compose.foundation.layout.q_2.p(Modifier.Companion, boxWidth);
                $composer.startReplaceableGroup(-1516584274);
                // The click lambda is remembered in each iteration's group without keys. The
                // captured requester is itself remembered by the field, so it stays the same
                // object.
                Object value = $composer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    androidx.compose.ui.focus.h_2 requester2 = requester;
                    value = (Function0) () -> requestFocus(requester2);
                    $composer.updateRememberedValue(value);
                }
                Function0 onCellClick = (Function0) value;
                $composer.endReplaceableGroup();
                // isEnabled goes both to the click modifier, so disabled cells ignore taps, and to
                // the cell, where it selects the border colour.
                InviteCodeCardKt.showInviteCodeInputCell(character, isSelected, isEnabled,
                        androidx.compose.foundation.d_2.e(cellModifier, isEnabled, null, null, onCellClick, 6, null), $composer, 0, 0);
            }
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            Modifier fieldModifier = androidx.compose.foundation.layout.q_2.p(Modifier.Companion, E0.h_2.B(1));
            Function2 textField = innerTextField;
            $composer.startReplaceableGroup(733328855);
            j0.D_2 boxMeasurePolicy = q.d_2.g(c_2.a.o(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            g_2.a_2 nodeCompanion2 = g_2.N;
            Function0 constructor2 = nodeCompanion2.a();
            Function3 materializer2 = j0.v_2.a(fieldModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = F.w1_2.a($composer);
            F.w1_2.b(updater2, boxMeasurePolicy, nodeCompanion2.c());
            F.w1_2.b(updater2, localMap2, nodeCompanion2.e());
            Function2 setCompositeKeyHash2 = nodeCompanion2.b();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
                updater2.updateRememberedValue(compositeKeyHash2);
                updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(S0_2.a(S0_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // The inner text field is placed once, in its own box after the row, and receives
            // flags of 0.
            textField.invoke($composer, 0);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        boxesContent((q.h_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
