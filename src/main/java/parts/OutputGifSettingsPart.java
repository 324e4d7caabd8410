/*
 * Defines the output GIF settings editor part as one shared instance. Its body hands all drawing
 * to the controller's output settings object. Its header accessory reuses the same output-width
 * accessory as the merge part. Its remembered parameters come from the tool's remember spec, and
 * it passes null for the run-result predicate.
 */
package parts;

import app.frame.Composer;
import app.frame.ComposerKt;
import app.gif.editor.EditorController;
import app.gif.editor.ObbeMexPart;
import app.gif.editor.GifPartHeaderNoticeSpec;
import app.gif.editor.ToolFeature;
import app.taltavio.components.GifPartHeaderNoticeKt;
import com.drarinex.fire.taltavio.editor.ObbeMexSession;
import com.drarinex.fire.taltavio.editor.GifRememberedParameters;
import com.drarinex.fire.taltavio.editor.GifToolSpec;
import kotlin.jvm.internal.Intrinsics;
public final class OutputGifSettingsPart extends ObbeMexPart {
    public static final OutputGifSettingsPart INSTANCE = new OutputGifSettingsPart();

    public OutputGifSettingsPart() {
        super(
            ToolFeature.OutputGifSettings,
            null,
            false,
            false,
            (tool, session) -> rememberedOutputSettings((GifToolSpec) tool, (ObbeMexSession) session),
            null,
            46,
            null
        );
    }

    @Override
    public void renderBody(EditorController scope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.startReplaceableGroup(99715235);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(99715235, $changed, -1,
                "com.drarinex.fire.taltavio.parts.OutputGifSettingsPart.RenderGifContent (OutputGifSettingsPart.kt:19)");
        }

        // Only the scope's flag slot ($changed & 14, bits 1 to 3) is forwarded, since scope is the
        // one input passed on.
        scope.getOutputSettings().showFrame(scope, (F.Composer) $composer, $changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
    }

    /**
     * Unlike the other parts, this reads the tool spec: the tool's remember spec decides
     * which session values are captured.
     */
    private static final GifRememberedParameters rememberedOutputSettings(GifToolSpec tool, ObbeMexSession session) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        Intrinsics.checkNotNullParameter(session, "session");
        return tool.getRememberSpec().recall(session);
    }

    @Override
    public void renderGifAccessory(EditorController scope, GifPartHeaderNoticeSpec notice, F.l_2 $composerIn, int $changed) {
        Composer $composer = (Composer) $composerIn;
        Intrinsics.checkNotNullParameter(scope, "scope");
        $composer.startReplaceableGroup(-1503078932);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1503078932, $changed, -1,
                "com.drarinex.fire.taltavio.parts.OutputGifSettingsPart.RenderGifSectionAccessory (OutputGifSettingsPart.kt:14)");
        }

        // This is the same accessory call the merge part makes, so both parts build their header
        // accessory from the notice the same way.
        GifPartHeaderNoticeKt.outputWidthVipPartHeaderAccessory(scope, notice, (F.Composer) $composer, $changed & 126, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
    }
}
