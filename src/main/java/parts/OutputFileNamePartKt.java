/*
 * Composes the output file name field for a GIF tool. It reads the session's base name and works
 * out the suffix the session would add: it takes the first name from buildOutputNames and strips
 * the base name from its front. The base name, the suffix and the edit and done callbacks then go
 * to NameFormatOutputNameField. A restart lambda calls this same function again with the captured
 * arguments.
 */
package parts;

import kotlin.collections.CollectionsKt;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Map;

import kotlin.Unit;
import app.nameformat.NameFieldKt;

import app.frame.Composer;
import app.frame.ComposerKt;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;

import kotlin.text.StringsKt;
public abstract class OutputFileNamePartKt {
    public static final void renderOutputFileName(boolean enabled, GifToolSpec toolSpec, ObbeMexSession session, Map params, Function1 onBaseNameChange, Function0 onDone, Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.q(401074457);
        // Each parameter has its own three-bit flag slot. An empty slot is filled with the higher
        // value (4, 32, 256, 2048, 16384, 131072) when restartComposer.c or l returns true, and
        // with the lower value otherwise.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.c(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.l(toolSpec) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.l(session) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.l(params) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.l(onBaseNameChange) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.l(onDone) ? 131072 : 65536;
        }
        // 74898 is the sum of the lower values 2, 16, 128, 1024, 8192 and 65536. The body is
        // skipped only when all six parameters took the lower value, bit 1 is clear and
        // restartComposer.u() is true.
        if ((dirty & 74899) != 74898 || !restartComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(401074457, dirty, -1, "com.drarinex.fire.taltavio.parts.OutputFileNameContent (OutputFileNamePart.kt:46)");
            }
            String baseName = session.getOutputBaseName();
            // The "-" replacement only feeds the prefix test below; the field still shows the raw
            // getOutputBaseName().
            if (StringsKt.isBlank(baseName)) {
                baseName = "-";
            }
            String suffix = null;
            // With baseName "clip", a first name "clip_1.gif" gives the suffix "_1.gif". With
            // "Clip_1.gif", the case-sensitive check fails and the suffix becomes "".
            String firstName = (String) CollectionsKt.firstOrNull(session.buildOutputNames(toolSpec, params));
            if (firstName != null) {
                // When no name is built, or StringsKt.startsWith rejects the first name against
                // baseName, the suffix falls back to "".
                if (!StringsKt.startsWith(firstName, baseName, false)) {
                    firstName = null;
                }
                if (firstName != null) {
                    suffix = StringsKt.removePrefix(firstName, baseName);
                }
            }
            if (suffix == null) {
                suffix = "";
            }
            // The shifts move the flag slots of onBaseNameChange, onDone and enabled to bits 4–6,
            // 10–12 and 16–18, the slots of the field's second, fourth and sixth arguments.
            NameFieldKt.NameFormatOutputNameField(session.getOutputBaseName(), onBaseNameChange::invoke, suffix, onDone::invoke, null, enabled, null, null, null, null, null, null, null, restartComposer, ((dirty >> 9) & 112) | ((dirty >> 6) & 7168) | (458752 & (dirty << 15)), 0, 8144);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            restartComposer.D();
        }
        // The restart lambda is registered only when restartComposer.y() returns a scope. The
        // lambda passes changed | 1 through RecomposeScopeImplKt.a.
        ScopeUpdateScope updateScope = restartComposer.y();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> renderOutputFileName$lambda$3(enabled, toolSpec, session, params, onBaseNameChange, onDone, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit renderOutputFileName$lambda$3(boolean enabled, GifToolSpec toolSpec, ObbeMexSession session, Map params, Function1 onBaseNameChange, Function0 onDone, int changed, Composer composer, int force) {
        renderOutputFileName(enabled, toolSpec, session, params, onBaseNameChange, onDone, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void accessRenderOutputFileName(boolean enabled, GifToolSpec toolSpec, ObbeMexSession session, Map params, Function1 onBaseNameChange, Function0 onDone, Composer composer, int changed) {
        renderOutputFileName(enabled, toolSpec, session, params, onBaseNameChange, onDone, composer, changed);
    }
}
