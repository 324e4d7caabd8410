/*
 * Stores a freshly generated name-format config and then sends the built base name to the editor
 * controller. The naming-rule mode and OutputFileName capability check runs again after
 * generation, so the new config is always stored but the event goes out only if the controller
 * still passes that check.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ObbeMexController
import app.gif.editor.NamingMode
import app.gif.editor.ToolFeature
import app.nameformat.NameGenerator
import com.drarinex.fire.nameformat.NameFormatConfig
import app.nameformat.NameGenerationContext

/**
 * Regenerates the naming-rule config and applies the resulting output base name
 * while naming-rule mode and the output-file-name part are active.
 */
class ApplyNamingRuleConfig(
    private val controller: ObbeMexController,
    private val nameGenerator: NameGenerator,
    private val configState: MutableState<NameFormatConfig?>,
    private val generationContext: NameGenerationContext,
) {
    suspend operator fun invoke() {
        if (
            controller.state.outputNameSource == NamingMode.NamingRule &&
            ToolFeature.OutputFileName in controller.toolSpec.capabilityList
        ) {
            // checkNotNull throws IllegalStateException when no config is held, so configState
            // must be set before this runs in naming-rule mode.
            val config = checkNotNull(configState.value)
            val generated = nameGenerator.generateName(config, generationContext)
            configState.value = generated
            if (
                controller.state.outputNameSource == NamingMode.NamingRule &&
                ToolFeature.OutputFileName in controller.toolSpec.capabilityList
            ) {
                // The suffix separator and include flag come from the config just stored, so the
                // editor and configState agree on suffix settings.
                controller.handleEvent(
                    EditorAction.ApplyNamingRuleOutputBaseName(
                        nameGenerator.buildName(generated),
                        generated.suffix.separator,
                        generated.includeSuffix,
                    ),
                )
            }
        }
    }
}
