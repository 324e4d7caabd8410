/*
 * Declares how an editor unit is rendered and how its content is shown in a viewport, and supplies
 * a default viewport body for implementers. The default extends the caller's modifier with the
 * canvas surface colour and emits one Box layout node through the Composer. It then applies the
 * measure policy, composition locals and composite key hash to that node and calls the content
 * lambda inside it. Every group opened on the composer is closed in reverse order before it
 * returns.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexUnit;

import app.ui.SurfaceTokens;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import F.S0_2;
import F.w1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public interface ObbeMexLayout {
    void render(ObbeMexUnit obbeMexUnit, EditorController editorController, Composer composer, int changed);

    void viewport(Modifier modifier, float scale, Function2 content, Composer composer, int changed);

    public abstract class ObbeMexLayoutDefaults {
        /**
         * Default Viewport shows content inside a Box drawn over the canvas surface colour. Every
         * start call below is matched by an end call in reverse order, and Compose requires the
         * groups and the node to stay balanced.
         */
        // The same for a caller that holds its composer under another spelling.
        public static void viewport(ObbeMexLayout obbeMexLayout, Modifier modifier, float scale, Function2 content, app.frame.Composer composer, int changed) {
            // The cast throws ClassCastException unless the object passed is also an androidx
            // Composer; the real work happens in the overload below.
            viewport(obbeMexLayout, modifier, scale, content, (Composer) composer, changed);
        }

        public static void viewport(ObbeMexLayout obbeMexLayout, Modifier modifier, float scale, Function2 content, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(content, "content");
            composer.startReplaceableGroup(640079731);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(640079731, changed, -1, "com.drarinex.fire.taltavio.editor.ObbeMexLayout.Viewport (ObbeMexLayout.kt:24)");
            }
            // The caller's modifier is extended with the canvas colour from SurfaceTokens, and the
            // Box node below is materialized from this extended modifier rather than the bare one.
            Modifier backgroundModifier = androidx.compose.foundation.c_2.d(modifier, SurfaceTokens.INSTANCE.getCanvas(composer, SurfaceTokens.$stable), null, 2, null);
            // Box layout holding the content on the canvas-coloured background
            composer.startReplaceableGroup(733328855);
            // Top-start alignment with no min-constraint propagation; remembering it keeps the
            // same policy instance across recompositions.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node exists because both are
            // written onto it just below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(backgroundModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the node already at
            // this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = w1_2.a(composer);
            w1_2.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            w1_2.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, which skips redundant node updates on ordinary recompositions.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(S0_2.a(S0_2.b(composer)), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Content runs while the node is still open, so anything it emits becomes a child of
            // the Box.
            content.invoke(composer, Integer.valueOf(changed >> 6 & 0xe));
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
        }
    }
}
