/*
 * Editor part for the colour-shift tool, covering three channel values (red, green, blue), three
 * percentages (saturation, contrast, brightness), a bulk update and a reset. The constructor gives
 * ObbeMexPart a function that copies those six session values into a
 * GifRememberedParameters.ColorShift. renderGifAccessory lays out a row that holds the inherited
 * header accessory followed by a reset button, which depends on whether the session reports colour
 * edits. renderBody builds one remembered callback per adjustment plus a six-value bulk handler
 * and passes them, with the session, to GifDisColorContent. Every callback only dispatches an
 * EditorAction on the controller; no value is written to the session directly here.
 */
package parts;

import app.taltavio.components.GifPartComponents;
import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.ToolFeature;
import F.S0_2;
import F.l_2;
import F.o_2;
import F.w1_2;
import F.x_2;
import R.c_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.b_2;
import com.drarinex.fire.taltavio.editor.EditorAction;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import q.Q_2;
import app.ui.Spacing;

public final class GifDisColorPart extends ObbeMexPart {
    /**
     * Shared singleton; renderGifAccessory calls superRenderGifAccessory through it.
     */
    public static final GifDisColorPart INSTANCE = new GifDisColorPart();

    public GifDisColorPart() {
        // The lambda receives spec and session untyped and casts them; a value of another type
        // makes the cast throw ClassCastException.
        super(ToolFeature.GifDisColor, null, false, false,
                (spec, session) -> rememberedParametersOf((GifToolSpec) spec, (ObbeMexSession) session), null, 46,
                null);
    }

    /**
     * The spec is checked for null but otherwise ignored; only the session feeds the snapshot.
     */
    private static final GifRememberedParameters _init_$lambda$0(GifToolSpec it, ObbeMexSession session) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
        // ColorShift takes its values in the fixed order red, green, blue, saturation, contrast,
        // brightness, which must match its constructor.
        return new GifRememberedParameters.ColorShift(session.getColorRedChannelValue(), session.getColorGreenChannelValue(), session.getColorBlueChannelValue(), session.getColorSaturationPercent(), session.getColorContrastPercent(), session.getColorBrightnessPercent());
    }

    @Override
    public void renderGifAccessory(final EditorController controller, final GifPartHeaderNoticeSpec spec, l_2 composer, final int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "scope");
        composer.e(1855594508);
        if (o_2.I()) {
            o_2.U(1855594508, i, -1, "com.drarinex.fire.taltavio.parts.GifDisColorPart.RenderGifSectionAccessory (GifDisColorPart.kt:40)");
        }
        // Horizontal spacing between the row's children is the default Spacing value for this
        // composer.
        b_2.f_2 horizontalArrangement = b_2.a.o(Spacing.INSTANCE.getS(composer, Spacing.DEFAULT));
        c_2.c_3 verticalAlignment = c_2.a.i();
        composer.e(693286680);
        androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
        // The row's measure policy is derived from this arrangement and verticalAlignment, so
        // changing either changes how the header accessory and reset button are placed.
        j0.D_2 measurePolicy = androidx.compose.foundation.layout.o_2.a(horizontalArrangement, verticalAlignment, composer, 48);
        composer.e(-1323940314);
        int compositeKeyHash = F.i_2.a(composer, 0);
        x_2 localMap = composer.H();
        l0.g_2.a_2 nodeCompanion = l0.g_2.N;
        Function0 nodeFactory = nodeCompanion.a();
        Function3 contentMaterializer = j0.v_2.a(modifier);
        if (composer.v() == null) {
            F.i_2.d();
        }
        composer.t();
        if (composer.n()) {
            composer.F(nodeFactory);
        } else {
            composer.J();
        }
        l_2 updater = w1_2.a(composer);
        w1_2.b(updater, measurePolicy, nodeCompanion.c());
        w1_2.b(updater, localMap, nodeCompanion.e());
        Function2 setKeyHash = nodeCompanion.b();
        if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.f(compositeKeyHash, setKeyHash);
        }
        contentMaterializer.invoke(S0_2.a(S0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        Q_2 rowScope = Q_2.a;
        // Goes through superRenderGifAccessory so the default header content from ObbeMexPart
        // still appears next to the reset button.
        INSTANCE.superRenderGifAccessory(controller, spec, composer, (i & 112) | ((i & 14) | 384));
        // This flag is passed first to obbeMexResetButton and is recomputed from hasColorEdits()
        // on every render.
        boolean canReset = controller.getSession().hasColorEdits();
        composer.e(77647565);
        boolean changedInstance = composer.l(controller);
        Object rememberedValue = composer.g();
        // The reset lambda is built only when changedInstance is true or the held value is still
        // the l_2.a.a() marker; otherwise the earlier instance is reused.
        if (changedInstance || rememberedValue == l_2.a.a()) {
            rememberedValue = new Function0() {
                @Override
                public final Object invoke() {
                    return GifDisColorPart.renderGifSectionAccessory$lambda$2$lambda$1(controller);
                }
            };
            composer.K(rememberedValue);
        }
        Function0 onReset = (Function0) rememberedValue;
        composer.P();
        // onReset::invoke creates a new Function0 wrapper on every render, although the remembered
        // onReset inside it is reused.
        GifPartComponents.obbeMexResetButton(canReset, (kotlin.jvm.functions.Function0) onReset::invoke, null, null, composer, 0, 12);
        composer.P();
        composer.Q();
        composer.P();
        composer.P();
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
    }

    public static final Unit renderGifSectionAccessory$lambda$2$lambda$1(EditorController editorController) {
        // Reset sends one action object carrying no per-channel values, so the reset values are
        // decided by whoever handles ResetColorShift.
        editorController.dispatchAction(EditorAction.ResetColorShift.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public void renderBody(final EditorController controller, app.frame.Composer composerIn, int i) {
        F.l_2 composer = (F.l_2) composerIn;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "scope");
        composer.e(1061678403);
        if (o_2.I()) {
            o_2.U(1061678403, i, -1, "com.drarinex.fire.taltavio.parts.GifDisColorPart.RenderGifContent (GifDisColorPart.kt:51)");
        }
        // The session is read once and passed to GifDisColorContent, which takes its displayed
        // values from it.
        ObbeMexSession session = controller.getSession();
        composer.e(1295394285);
        boolean changedInstance = composer.l(controller);
        Object rememberedValue = composer.g();
        // Each of the seven callbacks below follows the same pattern: it is rebuilt only when
        // changedInstance is true for the controller or the held value is the l_2.a.a() marker, so
        // handlers stay the same objects between renders with the same controller.
        if (changedInstance || rememberedValue == l_2.a.a()) {
            rememberedValue = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    // The Integer from the slider is unboxed here; a null argument would throw
                    // NullPointerException.
                    return GifDisColorPart.onContrastChanged(controller, ((Integer) obj).intValue());
                }
            };
            composer.K(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.P();
        composer.e(1295397583);
        boolean changedInstance2 = composer.l(controller);
        Object rememberedValue2 = composer.g();
        if (changedInstance2 || rememberedValue2 == l_2.a.a()) {
            rememberedValue2 = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return GifDisColorPart.onGreenChanged(controller, ((Integer) obj).intValue());
                }
            };
            composer.K(rememberedValue2);
        }
        Function1 function12 = (Function1) rememberedValue2;
        composer.P();
        composer.e(1295400910);
        boolean changedInstance3 = composer.l(controller);
        Object rememberedValue3 = composer.g();
        if (changedInstance3 || rememberedValue3 == l_2.a.a()) {
            rememberedValue3 = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return GifDisColorPart.onBrightnessChanged(controller, ((Integer) obj).intValue());
                }
            };
            composer.K(rememberedValue3);
        }
        Function1 function13 = (Function1) rememberedValue3;
        composer.P();
        composer.e(1295404175);
        boolean changedInstance4 = composer.l(controller);
        Object rememberedValue4 = composer.g();
        if (changedInstance4 || rememberedValue4 == l_2.a.a()) {
            rememberedValue4 = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return GifDisColorPart.onBlueChanged(controller, ((Integer) obj).intValue());
                }
            };
            composer.K(rememberedValue4);
        }
        Function1 function14 = (Function1) rememberedValue4;
        composer.P();
        composer.e(1295407405);
        boolean changedInstance5 = composer.l(controller);
        Object rememberedValue5 = composer.g();
        if (changedInstance5 || rememberedValue5 == l_2.a.a()) {
            rememberedValue5 = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return GifDisColorPart.onSaturationChanged(controller, ((Integer) obj).intValue());
                }
            };
            composer.K(rememberedValue5);
        }
        Function1 function15 = (Function1) rememberedValue5;
        composer.P();
        composer.e(1295410639);
        boolean changedInstance6 = composer.l(controller);
        Object rememberedValue6 = composer.g();
        if (changedInstance6 || rememberedValue6 == l_2.a.a()) {
            rememberedValue6 = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return GifDisColorPart.onRedChanged(controller, ((Integer) obj).intValue());
                }
            };
            composer.K(rememberedValue6);
        }
        Function1 function16 = (Function1) rememberedValue6;
        composer.P();
        composer.e(1295414318);
        boolean changedInstance7 = composer.l(controller);
        Object rememberedValue7 = composer.g();
        if (changedInstance7 || rememberedValue7 == l_2.a.a()) {
            // The bulk handler takes all six values at once and sends them in one
            // UpdateColorShiftSettings action, in the order GifDisColorContent supplies them.
            rememberedValue7 = new Function6() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
                    // Each of the six arguments is cast to Integer and unboxed; a null or
                    // non-Integer argument throws before any action is dispatched.
                    return GifDisColorPart.onColorShiftSettingsChanged(controller, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Integer) obj3).intValue(), ((Integer) obj4).intValue(), ((Integer) obj5).intValue(), ((Integer) obj6).intValue());
                }
            };
            composer.K(rememberedValue7);
        }
        Function6 function6 = (Function6) rememberedValue7;
        composer.P();
        // function1..function16 were built in the order contrast, green, brightness, blue,
        // saturation, red; GifDisColorContent takes red, green, blue, saturation, contrast,
        // brightness, then the bulk handler. Swapping two of them would wire a slider to the
        // wrong channel.
        GifDisColorPart2.GifDisColorContent(session, function16, function12, function14, function15, function1, function13, function6, (F.Composer) composer, 0);
        if (o_2.I()) {
            o_2.T();
        }
        composer.P();
    }

    public static final Unit renderGifContent$lambda$13$lambda$12(EditorController editorController, int i) {
        // The value goes into UpdateColorRedChannelValue unchanged; no clamping or validation
        // happens in this part.
        editorController.dispatchAction(new EditorAction.UpdateColorRedChannelValue(i));
        return Unit.INSTANCE;
    }

    public static final Unit renderGifContent$lambda$15$lambda$14(EditorController editorController, int i, int i8, int i9, int i10, int i11, int i12) {
        // The six values are passed straight through in parameter order, so the caller's order
        // must match UpdateColorShiftSettings' constructor.
        editorController.dispatchAction(new EditorAction.UpdateColorShiftSettings(i, i8, i9, i10, i11, i12));
        return Unit.INSTANCE;
    }

    private static final Unit renderGifContent$lambda$3$lambda$2(EditorController editorController, int i) {
        // Unlike the other six dispatch helpers, this contrast helper is private and is reached
        // only through onContrastChanged.
        editorController.dispatchAction(new EditorAction.UpdateColorContrastPercent(i));
        return Unit.INSTANCE;
    }

    public static final Unit renderGifContent$lambda$5$lambda$4(EditorController editorController, int i) {
        editorController.dispatchAction(new EditorAction.UpdateColorGreenChannelValue(i));
        return Unit.INSTANCE;
    }

    public static final Unit renderGifContent$lambda$7$lambda$6(EditorController editorController, int i) {
        editorController.dispatchAction(new EditorAction.UpdateColorBrightnessPercent(i));
        return Unit.INSTANCE;
    }

    public static final Unit renderGifContent$lambda$9$lambda$8(EditorController editorController, int i) {
        editorController.dispatchAction(new EditorAction.UpdateColorBlueChannelValue(i));
        return Unit.INSTANCE;
    }

    public static final Unit renderGifContent$lambda$11$lambda$10(EditorController editorController, int i) {
        editorController.dispatchAction(new EditorAction.UpdateColorSaturationPercent(i));
        return Unit.INSTANCE;
    }

    /**
     * These static methods are what the remembered lambdas call; each forwards to exactly one
     * dispatch helper, so renaming a helper means updating its wrapper only.
     */
    public static Unit onColorShiftSettingsChanged(EditorController editorController, int i, int i8, int i9, int i10, int i11, int i12) {
        return renderGifContent$lambda$15$lambda$14(editorController, i, i8, i9, i10, i11, i12);
    }

    public static Unit onSaturationChanged(EditorController editorController, int i) {
        return renderGifContent$lambda$11$lambda$10(editorController, i);
    }

    public static Unit onBlueChanged(EditorController editorController, int i) {
        return renderGifContent$lambda$9$lambda$8(editorController, i);
    }

    public static Unit onContrastChanged(EditorController editorController, int i) {
        return renderGifContent$lambda$3$lambda$2(editorController, i);
    }

    /**
     * Exposed so the constructor's lambda can reach the private _init_$lambda$0 snapshot builder.
     */
    public static GifRememberedParameters rememberedParametersOf(GifToolSpec spec, ObbeMexSession session) {
        return _init_$lambda$0(spec, session);
    }

    public static Unit onRedChanged(EditorController editorController, int i) {
        return renderGifContent$lambda$13$lambda$12(editorController, i);
    }

    public static Unit onGreenChanged(EditorController editorController, int i) {
        return renderGifContent$lambda$5$lambda$4(editorController, i);
    }

    public static Unit onBrightnessChanged(EditorController editorController, int i) {
        return renderGifContent$lambda$7$lambda$6(editorController, i);
    }

    /**
     * Calls ObbeMexPart's renderGifAccessory directly; calling renderGifAccessory here would hit
     * this class's override and recurse without end.
     */
    private void superRenderGifAccessory(EditorController controller, GifPartHeaderNoticeSpec spec, l_2 composer, int i) {
        super.renderGifAccessory(controller, spec, composer, i);
    }
}
