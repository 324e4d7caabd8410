package app.nameformat;

import F.G0_2;
import F.Q0_2;
import F.S0_2;
import F.h1_2;
import F.i_2;
import F.m0_2;
import F.o_2;
import F.w1_2;
import F.x_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import V.f_2;

import kotlin.jvm.internal.Intrinsics;

import X.b2_2;
import X.v0_2;
import X.x0_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.q0_2;

import j0.v_2;

import app.ui.AppShapes;
import app.ui.AppTheme;
import app.ui.LineTokens;
import app.ui.MmComponents;
import app.ui.MmSize;
import app.ui.MmStrings;
import app.ui.MmTextStyles;
import app.ui.Spacing;
import app.ui.TextStyleType;

import q.P_2;
import q.Q_2;

import q0.h_2;
import q0.u_2;
import q0.w_2;

import s0.K_2;

import x.g_2;

import y.A_2;
import y.y_2;
import y.z_2;

public abstract class NameFieldKt {
    // Entry point used by the recompose scope's restart block.
    public static Unit invokeRestart(String value, kotlin.jvm.functions.Function1 onValueChange, String immutableSuffix,
            kotlin.jvm.functions.Function0 onNamingRulesClick, d_2 modifier, boolean enabled, String placeholder, String namingRulesText,
            String sampleOutputName, String validationError, kotlin.jvm.functions.Function1 sanitize, kotlin.jvm.functions.Function1 isValid,
            kotlin.jvm.functions.Function1 onValidationError, int $changed, int $changed1, int $default, F.l_2 composer, int $force) {
        return restartNameField(value, onValueChange, immutableSuffix, onNamingRulesClick, modifier, enabled,
                placeholder, namingRulesText, sampleOutputName, validationError, sanitize, isValid,
                onValidationError, $changed, $changed1, $default, composer, $force);
    }

    // The same for a caller that holds its composer under another spelling.
    public static final void NameFormatOutputNameField(String value, kotlin.jvm.functions.Function1 onValueChange, String immutableSuffix, kotlin.jvm.functions.Function0 onNamingRulesClick, d_2 modifier, boolean enabled, String placeholder, String namingRulesText, String sampleOutputName, String validationError, kotlin.jvm.functions.Function1 sanitize, kotlin.jvm.functions.Function1 isValid, kotlin.jvm.functions.Function1 onValidationError, app.frame.Composer composer, int $changed, int $changed1, int $default) {
        NameFormatOutputNameField(value, onValueChange, immutableSuffix, onNamingRulesClick, modifier, enabled, placeholder, namingRulesText, sampleOutputName, validationError, sanitize, isValid, onValidationError, (F.l_2) composer, $changed, $changed1, $default);
    }

    public static final void NameFormatOutputNameField(
            final String value,
            final kotlin.jvm.functions.Function1 onValueChange,
            final String immutableSuffix,
            final kotlin.jvm.functions.Function0 onNamingRulesClick,
            final d_2 modifier,
            final boolean enabled,
            final String placeholder,
            final String namingRulesText,
            final String sampleOutputName,
            final String validationError,
            final kotlin.jvm.functions.Function1 sanitize,
            final kotlin.jvm.functions.Function1 isValid,
            final kotlin.jvm.functions.Function1 onValidationError,
            F.l_2 composer,
            final int $changed,
            final int $changed1,
            final int $default) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(immutableSuffix, "immutableSuffix");
        Intrinsics.checkNotNullParameter(onNamingRulesClick, "onNamingRulesClick");
        F.l_2 $composer2 = composer.q(-786639626);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.T(value) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.l(onValueChange) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.T(immutableSuffix) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.l(onNamingRulesClick) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.T(modifier) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.c(enabled) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.T(placeholder) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.T(namingRulesText) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer2.T(sampleOutputName) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer2.T(validationError) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($default & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.l(sanitize) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty1 |= $composer2.l(isValid) ? 32 : 16;
        }
        if (($default & 4096) != 0) {
            $dirty1 |= 384;
        } else if (($changed1 & 384) == 0) {
            $dirty1 |= $composer2.l(onValidationError) ? 256 : 128;
        }
        d_2 modifier2;
        boolean enabled2;
        String placeholder2;
        String namingRulesText2;
        String sampleOutputName2;
        String validationError2;
        kotlin.jvm.functions.Function1 sanitize2;
        kotlin.jvm.functions.Function1 isValid2;
        kotlin.jvm.functions.Function1 onValidationError2;
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 147) == 146 && $composer2.u()) {
            $composer2.D();
            modifier2 = modifier;
            enabled2 = enabled;
            placeholder2 = placeholder;
            namingRulesText2 = namingRulesText;
            sampleOutputName2 = sampleOutputName;
            validationError2 = validationError;
            sanitize2 = sanitize;
            isValid2 = isValid;
            onValidationError2 = onValidationError;
        } else {
            if (($default & 16) != 0) {
                modifier2 = d_2.a_5;
            } else {
                modifier2 = modifier;
            }
            if (($default & 32) != 0) {
                enabled2 = true;
            } else {
                enabled2 = enabled;
            }
            placeholder2 = ($default & 64) != 0 ? null : placeholder;
            namingRulesText2 = ($default & 128) != 0 ? null : namingRulesText;
            sampleOutputName2 = ($default & 256) != 0 ? null : sampleOutputName;
            validationError2 = ($default & 512) != 0 ? null : validationError;
            if (($default & 1024) != 0) {
                $composer2.e(-335260693);
                Object sanitizeRef = $composer2.g();
                if (sanitizeRef == F.l_2.a.a()) {
                    sanitizeRef = SanitizeOutputNameRef.INSTANCE;
                    $composer2.K(sanitizeRef);
                }
                $composer2.P();
                sanitize2 = (kotlin.jvm.functions.Function1) sanitizeRef;
            } else {
                sanitize2 = sanitize;
            }
            if (($default & 2048) != 0) {
                $composer2.e(-335258441);
                Object acceptAll = $composer2.g();
                if (acceptAll == F.l_2.a.a()) {
                    acceptAll = (kotlin.jvm.functions.Function1) candidate -> acceptsAnyName((String) candidate);
                    $composer2.K(acceptAll);
                }
                isValid2 = (kotlin.jvm.functions.Function1) acceptAll;
                $composer2.P();
            } else {
                isValid2 = isValid;
            }
            if (($default & 4096) != 0) {
                $composer2.e(-335256879);
                Object ignoreInvalid = $composer2.g();
                if (ignoreInvalid == F.l_2.a.a()) {
                    ignoreInvalid = (kotlin.jvm.functions.Function1) candidate -> ignoreInvalidName((String) candidate);
                    $composer2.K(ignoreInvalid);
                }
                onValidationError2 = (kotlin.jvm.functions.Function1) ignoreInvalid;
                $composer2.P();
            } else {
                onValidationError2 = onValidationError;
            }
            if (o_2.I()) {
                o_2.U(-786639626, $dirty, $dirty1,
                        "com.drarinex.fire.nameformat.NameFormatOutputNameField (NameFormatOutputNameField.kt:64)");
            }
            $composer2.e(-335255983);
            Object focusedState = $composer2.g();
            F.l_2.a_2 companion = F.l_2.a;
            if (focusedState == companion.a()) {
                focusedState = h1_2.j(Boolean.FALSE, null, 2, null);
                $composer2.K(focusedState);
            }
            m0_2 focused = (m0_2) focusedState;
            $composer2.P();
            f_2 focusManager = (f_2) $composer2.s(q0_2.e());
            $composer2.e(-335252319);
            String placeholderText;
            if (placeholder2 == null) {
                placeholderText = MmStrings.INSTANCE.getOutputFileNamePlaceholder($composer2, MmStrings.DEFAULT_INDEX);
            } else {
                placeholderText = placeholder2;
            }
            $composer2.P();
            $composer2.e(-335249576);
            String rulesLabel = namingRulesText2 == null
                    ? MmStrings.INSTANCE.getNamingRules($composer2, MmStrings.DEFAULT_INDEX)
                    : namingRulesText2;
            $composer2.P();
            // A blank sample falls back to the placeholder text.
            String sampleText;
            if (sampleOutputName2 != null) {
                if (!kotlin.text.StringsKt.isBlank(sampleOutputName2)) {
                    sampleText = sampleOutputName2;
                } else {
                    sampleText = null;
                }
                if (sampleText == null) {
                    sampleText = placeholderText;
                }
            } else {
                sampleText = placeholderText;
            }
            boolean isFieldValid = (Boolean) isValid2.invoke(value);
            AppShapes shapes = AppShapes.INSTANCE;
            int shapesStable = AppShapes.$stable;
            x.f_2 shape = g_2.c(shapes.getCornerRadius($composer2, shapesStable));
            int containerArgb;
            if (enabled2) {
                $composer2.e(-335240893);
                containerArgb = AppTheme.INSTANCE.getSurface($composer2, AppTheme.$stable);
            } else {
                $composer2.e(-335240057);
                containerArgb = AppTheme.INSTANCE.getSurfaceDisabled($composer2, AppTheme.$stable);
            }
            long containerColor = x0_2.b(containerArgb);
            $composer2.P();
            long borderColor;
            if (!enabled2) {
                $composer2.e(-335237689);
                borderColor = x0_2.b(AppTheme.INSTANCE.getOutline($composer2, AppTheme.$stable));
                $composer2.P();
            } else if (!isFieldValid) {
                $composer2.e(-335236081);
                borderColor = x0_2.b(AppTheme.INSTANCE.getError($composer2, AppTheme.$stable));
                $composer2.P();
            } else if (isFocused(focused)) {
                $composer2.e(-335234427);
                borderColor = x0_2.b(AppTheme.INSTANCE.getPrimary($composer2, AppTheme.$stable));
                $composer2.P();
            } else {
                $composer2.e(-335233177);
                borderColor = x0_2.b(AppTheme.INSTANCE.getOutline($composer2, AppTheme.$stable));
                $composer2.P();
            }
            d_2 fillWidth = q_2.h(modifier2, 0.0F, 1, null);
            MmSize sizes = MmSize.INSTANCE;
            int sizesStable = MmSize.ZERO;
            d_2 surfaceModifier = c_2.d(U.f_2.a(q_2.k(fillWidth, sizes.getControlM($composer2, sizesStable), 0.0F, 2,
                    null), shape), containerColor, null, 2, null);
            LineTokens lineTokens = LineTokens.instance;
            int lineStable = LineTokens.groupKey;
            d_2 containerModifier = m.f_2.f(surfaceModifier, lineTokens.getBorder($composer2, lineStable), borderColor,
                    shape);
            Spacing spacing = Spacing.Instance;
            int spacingStable = Spacing.Zero;
            d_2 containerModifier2 = androidx.compose.foundation.layout.l_2.m(containerModifier,
                    spacing.getM($composer2, spacingStable), 0.0F, spacing.getXS($composer2, spacingStable), 0.0F, 10,
                    null);
            androidx.compose.foundation.layout.b_2.f_2 rowArrangement = androidx.compose.foundation.layout.b_2.a
                    .o(spacing.getS($composer2, spacingStable));
            R.c_2.a_2 alignments = R.c_2.a;
            R.c_2.c_3 centerVertically = alignments.i();
            $composer2.e(693286680);
            j0.D_2 measurePolicy = androidx.compose.foundation.layout.o_2.a(rowArrangement, centerVertically,
                    $composer2, 48);
            $composer2.e(-1323940314);
            int rowKeyHash = i_2.a($composer2, 0);
            x_2 localMap = $composer2.H();
            l0.g_2.a_2 node = l0.g_2.N;
            kotlin.jvm.functions.Function0 factory = node.a();
            kotlin.jvm.functions.Function3 materializer = v_2.a(containerModifier2);
            if ($composer2.v() == null) {
                i_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.F(factory);
            } else {
                $composer2.J();
            }
            F.l_2 rowUpdater = w1_2.a($composer2);
            w1_2.b(rowUpdater, measurePolicy, node.c());
            w1_2.b(rowUpdater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.f(rowKeyHash, setKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            Q_2 rowScope = Q_2.a;
            d_2.a_2 modifierCompanion = d_2.a_5;
            d_2 textFieldModifier = q_2.k(P_2.d(rowScope, modifierCompanion, 1.0F, false, 2, null),
                    sizes.getControlM($composer2, sizesStable), 0.0F, 2, null);
            $composer2.e(1816239272);
            Object focusCallback = $composer2.g();
            if (focusCallback == companion.a()) {
                focusCallback = (kotlin.jvm.functions.Function1) state -> updateFocus(focused, (V.n_2) state);
                $composer2.K(focusCallback);
            }
            kotlin.jvm.functions.Function1 onFocusChanged = (kotlin.jvm.functions.Function1) focusCallback;
            $composer2.P();
            d_2 textFieldModifier2 = androidx.compose.foundation.layout.l_2.k(
                    androidx.compose.ui.focus.b_2.a(textFieldModifier, onFocusChanged), 0.0F,
                    spacing.getXS($composer2, spacingStable), 1, null);
            $composer2.e(1816242812);
            boolean semanticsChanged = $composer2.T(sampleText) | $composer2.c(isFieldValid)
                    | ($dirty & 0x70000000) == 536870912;
            Object semanticsBlock = $composer2.g();
            if (semanticsChanged || semanticsBlock == companion.a()) {
                String description = sampleText;
                String error = validationError2;
                semanticsBlock = (kotlin.jvm.functions.Function1) receiver -> describeTextField(description, isFieldValid, error,
                        (w_2) receiver);
                $composer2.K(semanticsBlock);
            }
            kotlin.jvm.functions.Function1 textFieldSemantics = (kotlin.jvm.functions.Function1) semanticsBlock;
            $composer2.P();
            d_2 textFieldModifier3 = q0.n_2.d(textFieldModifier2, false, textFieldSemantics, 1, null);
            TextStyleType textStyleType = TextStyleType.Body;
            int textArgb;
            if (enabled2) {
                $composer2.e(1816257048);
                textArgb = AppTheme.INSTANCE.getTextPrimary($composer2, AppTheme.$stable);
            } else {
                $composer2.e(1816257815);
                textArgb = AppTheme.INSTANCE.getTextSecondary($composer2, AppTheme.$stable);
            }
            $composer2.P();
            androidx.compose.ui.text.TextStyle textStyle = MmTextStyles.resolve(textStyleType, textArgb, value, $composer2,
                    (($dirty << 6) & 0x380) | 6, 0);
            A_2 keyboardOptions = new A_2(0, false, 0, y0.x_2.b.b(), null, 23, null);
            $composer2.e(1816263787);
            boolean focusManagerChanged = $composer2.l(focusManager);
            Object doneAction = $composer2.g();
            if (focusManagerChanged || doneAction == companion.a()) {
                doneAction = (kotlin.jvm.functions.Function1) scope -> clearFocusOnDone(focusManager, (y_2) scope);
                $composer2.K(doneAction);
            }
            kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) doneAction;
            $composer2.P();
            z_2 keyboardActions = new z_2(onDone, null, null, null, null, null, 62, null);
            AppTheme appTheme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            b2_2 cursorBrush = new b2_2(x0_2.b(appTheme.getPrimary($composer2, themeStable)), null);
            $composer2.e(1816225401);
            boolean callbackChanged = (($dirty1 & 0x70) == 32) | (($dirty1 & 0xe) == 4) | (($dirty & 0x70) == 32)
                    | (($dirty1 & 0x380) == 256);
            Object changeHandler = $composer2.g();
            if (callbackChanged || changeHandler == companion.a()) {
                kotlin.jvm.functions.Function1 sanitizer = sanitize2;
                kotlin.jvm.functions.Function1 validator = isValid2;
                kotlin.jvm.functions.Function1 invalidHandler = onValidationError2;
                changeHandler = (kotlin.jvm.functions.Function1) candidate -> applyCandidate(sanitizer, validator, onValueChange,
                        invalidHandler, (String) candidate);
                $composer2.K(changeHandler);
            }
            kotlin.jvm.functions.Function1 onCandidate = (kotlin.jvm.functions.Function1) changeHandler;
            $composer2.P();
            y.c_2.a(value, onCandidate, textFieldModifier3, enabled2, false, textStyle, keyboardOptions,
                    keyboardActions, false, 2, 1, null, null, null, cursorBrush,
                    N.c_2.b($composer2, 1579619735, true, new kotlin.jvm.functions.Function3() {
                public final void content(Function2 innerTextField, F.l_2 $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    if (($changed2 & 6) == 0) {
                        $changed2 |= $composer3.l(innerTextField) ? 4 : 2;
                    }
                    if (($changed2 & 0x13) == 18 && $composer3.u()) {
                        $composer3.D();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1579619735, $changed2, -1,
                                    "com.drarinex.fire.nameformat.NameFormatOutputNameField.<anonymous>.<anonymous> (NameFormatOutputNameField.kt:125)");
                        }
                        R.c_2.a_2 innerAlignments = R.c_2.a;
                        R.c_2.c_3 innerVertical = innerAlignments.i();
                        androidx.compose.foundation.layout.b_2.f_2 innerArrangement = androidx.compose.foundation.layout.b_2.a
                                .o(Spacing.Instance.getXS($composer3, Spacing.Zero));
                        $composer3.e(693286680);
                        d_2.a_2 innerModifier = d_2.a_5;
                        j0.D_2 innerRowPolicy = androidx.compose.foundation.layout.o_2.a(innerArrangement,
                                innerVertical, $composer3, 48);
                        $composer3.e(-1323940314);
                        int innerRowKeyHash = i_2.a($composer3, 0);
                        x_2 innerRowLocals = $composer3.H();
                        l0.g_2.a_2 innerNode = l0.g_2.N;
                        kotlin.jvm.functions.Function0 innerRowFactory = innerNode.a();
                        kotlin.jvm.functions.Function3 innerRowContent = v_2.a(innerModifier);
                        if ($composer3.v() == null) {
                            i_2.d();
                        }
                        $composer3.t();
                        if ($composer3.n()) {
                            $composer3.F(innerRowFactory);
                        } else {
                            $composer3.J();
                        }
                        F.l_2 innerRowUpdater = w1_2.a($composer3);
                        w1_2.b(innerRowUpdater, innerRowPolicy, innerNode.c());
                        w1_2.b(innerRowUpdater, innerRowLocals, innerNode.e());
                        Function2 innerRowKeySetter = innerNode.b();
                        if (innerRowUpdater.n() || !Intrinsics.areEqual(innerRowUpdater.g(), innerRowKeyHash)) {
                            innerRowUpdater.K(innerRowKeyHash);
                            innerRowUpdater.f(innerRowKeyHash, innerRowKeySetter);
                        }
                        innerRowContent.invoke(S0_2.a(S0_2.b($composer3)), $composer3, 0);
                        $composer3.e(2058660585);
                        d_2 boxModifier = P_2.d(Q_2.a, innerModifier, 1.0F, false, 2, null);
                        $composer3.e(733328855);
                        j0.D_2 boxPolicy = q.d_2.g(innerAlignments.o(), false, $composer3, 0);
                        $composer3.e(-1323940314);
                        int boxKeyHash = i_2.a($composer3, 0);
                        x_2 boxLocals = $composer3.H();
                        kotlin.jvm.functions.Function0 boxFactory = innerNode.a();
                        kotlin.jvm.functions.Function3 boxContent = v_2.a(boxModifier);
                        if ($composer3.v() == null) {
                            i_2.d();
                        }
                        $composer3.t();
                        if ($composer3.n()) {
                            $composer3.F(boxFactory);
                        } else {
                            $composer3.J();
                        }
                        F.l_2 boxUpdater = w1_2.a($composer3);
                        w1_2.b(boxUpdater, boxPolicy, innerNode.c());
                        w1_2.b(boxUpdater, boxLocals, innerNode.e());
                        Function2 boxKeySetter = innerNode.b();
                        if (boxUpdater.n() || !Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
                            boxUpdater.K(boxKeyHash);
                            boxUpdater.f(boxKeyHash, boxKeySetter);
                        }
                        boxContent.invoke(S0_2.a(S0_2.b($composer3)), $composer3, 0);
                        $composer3.e(2058660585);
                        $composer3.e(-129715008);
                        // Placeholder is drawn under the field while the value is blank.
                        if (kotlin.text.StringsKt.isBlank(value)) {
                            MmComponents.mmText(placeholderText, null, TextStyleType.Body, 1,
                                    AppTheme.INSTANCE.getTextHint($composer3, AppTheme.$stable), 0, $composer3, 3456,
                                    34);
                        }
                        $composer3.P();
                        innerTextField.invoke($composer3, $changed2 & 0xe);
                        $composer3.P();
                        $composer3.Q();
                        $composer3.P();
                        $composer3.P();
                        $composer3.e(1056709070);
                        if (immutableSuffix.length() > 0) {
                            MmComponents.mmText(immutableSuffix, null, TextStyleType.Body, 1,
                                    AppTheme.INSTANCE.getTextSecondary($composer3, AppTheme.$stable), 0, $composer3,
                                    3456, 34);
                        }
                        $composer3.P();
                        $composer3.P();
                        $composer3.Q();
                        $composer3.P();
                        $composer3.P();
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    content((Function2) p1, (F.l_2) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, ($dirty & 0xe) | 0x36180000 | (($dirty >> 6) & 0x1c00), 196614, 14352);
            d_2 actionShapeModifier = U.f_2.a(modifierCompanion,
                    g_2.c(shapes.getControlRadius($composer2, shapesStable)));
            int actionArgb;
            if (enabled2) {
                $composer2.e(1816307893);
                actionArgb = appTheme.getPrimary($composer2, themeStable);
            } else {
                $composer2.e(1816308567);
                actionArgb = appTheme.getOutline($composer2, themeStable);
            }
            $composer2.P();
            d_2 actionModifier = androidx.compose.foundation.layout.l_2.j(androidx.compose.foundation.d_2.e(
                    c_2.d(actionShapeModifier, v0_2.o(x0_2.b(actionArgb),
                            lineTokens.getSelectionFillAlpha($composer2, lineStable), 0.0F, 0.0F, 0.0F, 14, null),
                            null, 2, null),
                    enabled2, null, h_2.h(h_2.b.a()), onNamingRulesClick, 2, null),
                    spacing.getS($composer2, spacingStable), spacing.getXS($composer2, spacingStable));
            $composer2.e(1816320543);
            String rulesText = rulesLabel;
            boolean rulesChanged = $composer2.T(rulesText);
            Object rulesSemantics = $composer2.g();
            if (rulesChanged || rulesSemantics == companion.a()) {
                rulesSemantics = (kotlin.jvm.functions.Function1) receiver -> describeNamingRules(rulesText, (w_2) receiver);
                $composer2.K(rulesSemantics);
            }
            kotlin.jvm.functions.Function1 actionSemantics = (kotlin.jvm.functions.Function1) rulesSemantics;
            $composer2.P();
            d_2 actionTextModifier = q0.n_2.d(actionModifier, false, actionSemantics, 1, null);
            R.c_2 center = alignments.e();
            $composer2.e(733328855);
            j0.D_2 actionPolicy = q.d_2.g(center, false, $composer2, 6);
            $composer2.e(-1323940314);
            int actionKeyHash = i_2.a($composer2, 0);
            x_2 actionLocals = $composer2.H();
            kotlin.jvm.functions.Function0 actionFactory = node.a();
            kotlin.jvm.functions.Function3 actionContent = v_2.a(actionTextModifier);
            if ($composer2.v() == null) {
                i_2.d();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.F(actionFactory);
            } else {
                $composer2.J();
            }
            F.l_2 actionUpdater = w1_2.a($composer2);
            w1_2.b(actionUpdater, actionPolicy, node.c());
            w1_2.b(actionUpdater, actionLocals, node.e());
            Function2 actionKeySetter = node.b();
            if (actionUpdater.n() || !Intrinsics.areEqual(actionUpdater.g(), actionKeyHash)) {
                actionUpdater.K(actionKeyHash);
                actionUpdater.f(actionKeyHash, actionKeySetter);
            }
            actionContent.invoke(S0_2.a(S0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            TextStyleType textStyleType2 = TextStyleType.Caption;
            int labelArgb;
            if (enabled2) {
                $composer2.e(1896028500);
                labelArgb = appTheme.getPrimary($composer2, themeStable);
            } else {
                $composer2.e(1896029174);
                labelArgb = appTheme.getTextSecondary($composer2, themeStable);
            }
            $composer2.P();
            MmComponents.mmText(rulesText, null, textStyleType2, 1, labelArgb, 0, $composer2, 3456, 34);
            $composer2.P();
            $composer2.Q();
            $composer2.P();
            $composer2.P();
            $composer2.P();
            $composer2.Q();
            $composer2.P();
            $composer2.P();
            if (o_2.I()) {
                o_2.T();
            }
        }
        Q0_2 scope = $composer2.y();
        if (scope != null) {
            scope.a(new NameFormatScreenContent(value, onValueChange, immutableSuffix, onNamingRulesClick, (androidx.compose.ui.Modifier) modifier2,
                    enabled2, placeholder2, namingRulesText2, sampleOutputName2, validationError2, sanitize2,
                    isValid2, onValidationError2, $changed, $changed1, $default));
        }
    }

    public static final boolean acceptsAnyName(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }

    public static final Unit describeTextField(String description, boolean valid, String error,
            w_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        u_2.K($this$semantics, description);
        if (!valid && error != null) {
            if (kotlin.text.StringsKt.isBlank(error)) {
                error = null;
            }
            if (error != null) {
                u_2.k($this$semantics, error);
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit clearFocusOnDone(f_2 focusManager, y_2 $this$KeyboardActions) {
        Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
        f_2.a(focusManager, false, 1, null);
        return Unit.INSTANCE;
    }

    // Sanitizes the typed text, then routes it to onValueChange or to the invalid-value callback.
    public static final Unit applyCandidate(kotlin.jvm.functions.Function1 sanitize, kotlin.jvm.functions.Function1 isValid, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function1 onValidationError, String candidate) {
        Intrinsics.checkNotNullParameter(candidate, "candidate");
        String text = (String) sanitize.invoke(candidate);
        if ((Boolean) isValid.invoke(text)) {
            onValueChange.invoke(text);
        } else {
            onValidationError.invoke(text);
        }
        return Unit.INSTANCE;
    }

    public static final Unit describeNamingRules(String label, w_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        u_2.K($this$semantics, label);
        return Unit.INSTANCE;
    }

    public static final Unit updateFocus(m0_2 focused, V.n_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setFocused(focused, it.a());
        return Unit.INSTANCE;
    }

    public static final Unit restartNameField(String value, kotlin.jvm.functions.Function1 onValueChange, String immutableSuffix,
            kotlin.jvm.functions.Function0 onNamingRulesClick, d_2 modifier, boolean enabled, String placeholder, String namingRulesText,
            String sampleOutputName, String validationError, kotlin.jvm.functions.Function1 sanitize, kotlin.jvm.functions.Function1 isValid,
            kotlin.jvm.functions.Function1 onValidationError, int $changed, int $changed1, int $default, F.l_2 composer, int $force) {
        NameFormatOutputNameField(value, onValueChange, immutableSuffix, onNamingRulesClick, modifier, enabled,
                placeholder, namingRulesText, sampleOutputName, validationError, sanitize, isValid,
                onValidationError, composer, G0_2.a($changed | 1), G0_2.a($changed1), $default);
        return Unit.INSTANCE;
    }

    public static final Unit ignoreInvalidName(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final boolean isFocused(m0_2 $this$isFocused$delegate) {
        return (Boolean) $this$isFocused$delegate.getValue();
    }

    public static final void setFocused(m0_2 $this$isFocused$delegate, boolean z) {
        $this$isFocused$delegate.setValue(z);
    }

    // Drops line breaks and NUL characters so the name stays on one line.
    public static final String sanitizeOutputFileBaseName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int length = value.length();
        while (i < length) {
            char ch = value.charAt(i);
            if (ch != '\n' && ch != '\r' && ch != '\u0000') {
                sb.append(ch);
            }
            i++;
        }
        String stringBuilder = sb.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
        return stringBuilder;
    }
}
