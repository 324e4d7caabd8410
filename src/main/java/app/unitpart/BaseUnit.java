/*
 * Builds a UnitRecipe from the given Parts once and draws from that recipe. render hands it to the
 * subclass's renderLayout, and rememberPartRuntime builds a PartRuntime from its ids.
 * renderSelection draws a chosen subset after validateParts confirms each Part is the recipe's own
 * instance. renderSelectionFor wraps BasePart.render in a lambda and delegates to renderSelection,
 * which opens a composer.r group for the Unit id and one for each Part id. Each composable entry
 * point registers a static *Defaults helper with any Q0_2 from composer.y().
 */
package app.unitpart;

import F.G0_2;
import F.Q0_2;
import F.l_2;

import kotlin.Unit;

import N.c_2;

import java.util.List;

/**
 * Composable Unit. It owns a UnitRecipe and uses that same recipe for layout, for selections of
 * Parts and for its PartRuntime.
 */
public abstract class BaseUnit {

    public final Object id;
    /**
     * Set once in the constructor and never replaced, so layout, runtime ids and selection checks
     * all see the same membership.
     */
    public final UnitRecipe recipe;

    /**
     * Throws IllegalArgumentException from UnitRecipe if parts is empty or repeats an id.
     */
    public BaseUnit(Object id, List parts) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parts, "parts");
        this.id = id;
        this.recipe = new UnitRecipe(parts);
    }

    /** Renders the complete Unit layout and structurally places every recipe Part. */
    public abstract void renderLayout(Object content, UnitRecipe recipe, l_2 composer, int $changed);

    /** Renders this Unit with all recipe Parts placed by the Unit's layout implementation. */
    public final void render(Object content, l_2 composer, int $changed) {
        composer = composer.q(1050665759);
        int $sp = $changed;
        if (($changed & 6) == 0) {
            $sp |= ((($changed & 8) == 0 ? composer.T(content) : composer.l(content))) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // The Unit's own field is resolved with composer.l only, with no bit-3 choice between
            // T and l.
            $sp |= composer.l(this) ? 32 : 16;
        }
        if ((($sp & 19) ^ 18) == 0 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(1050665759, $sp, -1, "com.example.fire.unitpart.MmBaseUnit.Render (MmUnit.kt:52)");
            }
            composer.r(-1424263918, id);
            // Content's field stays in bits 1-3, while the Unit's field moves from bits 4-6 to
            // bits 7-9; bits 4-6 go out as zero.
            renderLayout(content, recipe, composer, ($sp << 3 & 896) | ($sp & 14));
            composer.N();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> renderDefaults(BaseUnit.this, content, $changed, (l_2) nextComposer, (Integer) nextChanged));
        }
    }

    /** Remembers a PartRuntime keyed by this Unit's id and its recipe Part ids. */
    public final PartRuntime rememberPartRuntime(l_2 composer, int $changed) {
        composer.e(1423475452);
        if (F.o_2.I()) {
            F.o_2.U(1423475452, $changed, -1, "com.example.fire.unitpart.MmBaseUnit.rememberPartRuntime (MmUnit.kt:41)");
        }
        // Passing 0 leaves the change check on unitId and the ids to the callee.
        PartRuntime rememberMmPartRuntime = PartRuntimeKt.rememberPartRuntime(id, getPartIds(), composer, 0);
        if (F.o_2.I()) {
            F.o_2.T();
        }
        composer.P();
        return rememberMmPartRuntime;
    }

    /**
     * Renders a subset of the recipe Parts, each in a group keyed by its id. Every selected Part must
     * be owned by this Unit recipe; this is a render scope, not a replacement for the recipe.
     */
    // The same for a caller that holds its composer under another spelling.
    public final void renderSelection(List selectedParts, kotlin.jvm.functions.Function3 renderPart, app.frame.Composer composer, int $changed) {
        // The cast requires the app.frame.Composer to be an l_2; otherwise it throws
        // ClassCastException.
        renderSelection(selectedParts, renderPart, (l_2) composer, $changed);
    }

    public final void renderSelection(List selectedParts, kotlin.jvm.functions.Function3 renderPart, l_2 composer,
                                      int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedParts, "selectedParts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renderPart, "renderPart");
        composer = composer.q(591061873);
        int $sp = $changed;
        if (($changed & 6) == 0) {
            $sp |= composer.l(selectedParts) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $sp |= composer.l(renderPart) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $sp |= composer.l(this) ? 256 : 128;
        }
        // Fields are bits 1-3 for the list, 4-6 for the lambda and 7-9 for the Unit. Skipping
        // needs bit 0 clear and all three fields in the 2 state (2|16|128 = 146).
        if ((($sp & 147) ^ 146) == 0 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(591061873, $sp, -1, "com.example.fire.unitpart.MmBaseUnit.RenderSelection (MmUnit.kt:90)");
            }
            // Runs before composer.r is called for the Unit or any Part, so a foreign Part throws
            // before any of the selection is drawn.
            validateParts(selectedParts);
            composer.r(462973416, id);
            // Order follows selectedParts, not the recipe. A Part listed twice passes
            // validateParts and is drawn twice.
            for (Object next : selectedParts) {
                composer.r(-68202296, ((BasePart) next).getId());
                // Mask 112 forwards only the lambda's field (bits 4-6); the Part's bits go as
                // zero.
                renderPart.invoke(next, composer, $sp & 112);
                composer.N();
            }
            composer.N();
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> renderSelectionPartDefaults(BaseUnit.this, selectedParts, renderPart, $changed, (l_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Renders the selected recipe Parts, each one rendering the given content.
     */
    public final void renderSelectionFor(Object content, List selectedParts, l_2 composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedParts, "selectedParts");
        composer = composer.q(-99608071);
        int $sp = $changed;
        if (($changed & 6) == 0) {
            $sp |= ((($changed & 8) == 0 ? composer.T(content) : composer.l(content))) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $sp |= composer.l(selectedParts) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $sp |= composer.l(this) ? 256 : 128;
        }
        if ((($sp & 147) ^ 146) == 0 && composer.u()) {
            composer.D();
        } else {
            if (F.o_2.I()) {
                F.o_2.U(-99608071, $sp, -1, "com.example.fire.unitpart.MmBaseUnit.RenderSelection (MmUnit.kt:81)");
            }
            renderSelection(selectedParts, 
                    c_2.b(composer, 2133701590, true, new kotlin.jvm.functions.Function3() {
                @Override
                public Object invoke(Object part, Object composer2, Object changed) {
                    // Unboxes the Function3 arguments into the typed renderPart below.
                    renderPart((BasePart) part, (l_2) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderPart(BasePart part, l_2 composer2, int $changed2) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(part, "part");
                    if ((($changed2 & 6) == 0)) {
                        $changed2 |= ((($changed2 & 8) == 0 ? composer2.T(part) : composer2.l(part))) ? 4 : 2;
                    }
                    // Same skip test as BasePart.render, but over the part's field alone. When it
                    // passes, composer.D() runs and the Part is not rendered.
                    if ((($changed2 & 19) ^ 18) == 0 && composer2.u()) {
                        composer2.D();
                        return;
                    }
                    if (F.o_2.I()) {
                        F.o_2.U(2133701590, $changed2, -1, "com.example.fire.unitpart.MmBaseUnit.RenderSelection.<anonymous> (MmUnit.kt:82)");
                    }
                    // Shifting by 3 and masking 112 puts the part's field in bits 4-6, which
                    // BasePart.render reads for its receiver. Content goes as zero, so render
                    // checks content itself.
                    part.render(content, composer2, ($changed2 << 3) & 112);
                    if (F.o_2.I()) {
                        F.o_2.T();
                    }
                }
            }), composer, (($sp >> 3) & 14) | 48 | ($sp & 896));
            if (F.o_2.I()) {
                F.o_2.T();
            }
        }
        Q0_2 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, nextChanged) -> renderSelectionDefaults(BaseUnit.this, content, selectedParts, $changed, (l_2) nextComposer, (Integer) nextChanged));
        }
    }

    /** Checks that every selected Part is the instance this Unit's recipe holds under its id. */
    public final void validateParts(List parts) {
        // An empty list returns at once.
        if (parts == null || !parts.isEmpty()) {
            for (Object next : parts) {
                // Identity decides. With recipe part p1 under id a, a second object with id a gets
                // p1 back and fails. An id absent from the recipe yields null, which never equals
                // a listed Part.
                if (!(recipe.getPart(((BasePart) next).getId()) == next)) {
                    throw new IllegalArgumentException(
                            "A Unit can only render Part instances from its own recipe");
                }
            }
        }
    }

    public final Object getId() {
        return id;
    }

    public final UnitRecipe getRecipe() {
        return recipe;
    }

    public final List getParts() {
        return recipe.getParts();
    }

    public final List getPartIds() {
        return recipe.getPartIds();
    }

    /** Re-runs render when its restart scope is recomposed. */
    public static final Unit renderDefaults(BaseUnit unit, Object content, int $changed, l_2 composer, int changed) {
        // $changed | 1 sets bit 0 before G0_2.a; the changed argument is unused here and in the
        // two helpers below.
        unit.render(content, composer, G0_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    /** Re-runs renderSelectionFor when its restart scope is recomposed. */
    public static final Unit renderSelectionDefaults(BaseUnit unit, Object content, List selectedParts, int $changed, l_2 composer, int changed) {
        unit.renderSelectionFor(content, selectedParts, composer, G0_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    /** Re-runs renderSelection when its restart scope is recomposed. */
    public static final Unit renderSelectionPartDefaults(BaseUnit unit, List selectedParts, kotlin.jvm.functions.Function3 renderPart, int $changed, l_2 composer, int changed) {
        unit.renderSelection(selectedParts, renderPart, composer, G0_2.a($changed | 1));
        return Unit.INSTANCE;
    }

}
