/*
 * Draws one editor part inside a SaveableStateHolder, so the part's saved UI state is kept under
 * the name of its ToolFeature id. renderPart packs per-argument flags into $dirty. It then either
 * skips the body or passes SaveableStateProvider a content lambda that calls part.render(scope,
 * ...). Finally it registers renderPartRestart, which calls renderPart again with the same
 * arguments.
 */
package app.gif.editor;

import kotlin.Unit;

import N.c_2;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditorLayoutKt {

    public static final void renderPart(final SaveableStateHolder receiver, final ObbeMexPart part, final EditorController scope, F.l_2 $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(scope, "scope");
        F.l_2 $composer2 = $composer.q(-28642497);
        int $dirty = $changed;
        // Each argument owns a slot in $changed (masks 6, 48 and 384). Only an empty slot is
        // filled here, with 4/32/256 or 2/16/128 depending on the composer check.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.l(receiver) ? 4 : 2;
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer2.T(part) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= $composer2.l(scope) ? 256 : 128;
        }

        // 147 covers bit 0 plus the lower value of each slot. So the body is skipped only when bit
        // 0 is clear, all three slots hold 2, 16 and 128, and $composer2.u() is true.
        if (($dirty & 147) == 146 && $composer2.u()) {
            $composer2.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-28642497, $dirty, -1, "com.drarinex.fire.taltavio.editor.RenderPart (ObbeMexLayout.kt:200)");
            }

            // The key comes from casting part.getId() to ToolFeature, so an id of any other type
            // throws ClassCastException here. The flags passed on move receiver's slot left by six
            // into mask 896 and add 48.
            receiver.SaveableStateProvider(((ToolFeature) part.getId()).name(), c_2.b($composer2, 1068827518, true, new Function2() {
                public final void invokeContent(F.l_2 $composer, int $changed) {
                    if (($changed & 3) == 2 && $composer.u()) {
                        $composer.D();
                    } else {
                        if (F.o_2.I()) {
                            F.o_2.U(1068827518, $changed, -1, "com.drarinex.fire.taltavio.editor.RenderPart.<anonymous> (ObbeMexLayout.kt:201)");
                        }

                        part.render(scope, $composer, 0);
                        if (F.o_2.I()) {
                            F.o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object var1, Object var2) {
                    this.invokeContent((F.l_2) var1, ((Number) var2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, $dirty << 6 & 896 | 48);
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }

        // When y() returns null no restart lambda is registered. The lambda replays the original
        // $changed, not $dirty.
        F.Q0_2 recomposeScope = $composer2.y();
        if (recomposeScope != null) {
            recomposeScope.a(new Function2() {
                @Override
                public Object invoke(Object var1, Object var2) {
                    return EditorLayoutKt.renderPartRestart(receiver, part, scope, $changed, (F.l_2) var1, (Integer) var2);
                }
            });
        }

    }

    /** Re-runs renderPart when its scope is invalidated. */
    public static final Unit renderPartRestart(SaveableStateHolder receiver, ObbeMexPart part, EditorController scope, int changed, F.l_2 composer, int force) {
        // Sets bit 0 of the saved flags before passing them through F.G0_2.a.
        renderPart(receiver, part, scope, composer, F.G0_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
