package app.nameformat

import app.core.DateTimeUtils
import app.core.Settings2
import app.gif.editor.GifAutomaticOutputName
import app.gif.editor.NamingMode
import app.gif.editor.ToolFeature
import com.drarinex.fire.nameformat.NameFormatConfig
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ObbeMexController
import dispatch.AppDispatchers
import kotlinx.coroutines.runBlocking

/**
 * The naming rules as the editor applies them, over the one saved format (the Naming rules page saves it): the
 * page's state, the automatic output name ObbeMexController gives a tool's output (none until a format is saved,
 * so outputs keep their source's name), and its counter, which each run that used the name moves on.
 */
object EditorNaming {
    private const val FORMAT_KEY = "taltavio.nameformat.config"
    private const val NUMBER_KEY = "taltavio.nameformat.number"
    private val generator = NameGenerator("GIF", FORMAT_KEY, NUMBER_KEY)
    private val dispatchers = AppDispatchers.instance

    /** The Naming rules page's state over the saved format. */
    internal suspend fun pageState(): NameFormatState = generator.configFlow(dispatchers)

    /** The saved format's name for an output now, or none while no format is saved. */
    fun automaticName(): GifAutomaticOutputName? =
        if (Settings2.getString(FORMAT_KEY, "").isBlank()) null else nameOf(runBlocking { generator.loadConfig(dispatchers) })

    /**
     * [config]'s name for an output now (its counter's current number); the tool's edit type follows it after the
     * format's separator when the format shows it.
     */
    private fun nameOf(config: NameFormatConfig) =
        GifAutomaticOutputName(generator.buildName(config, DateTimeUtils.now(), null), config.separator.value(), config.showEditType)

    /** [editor]'s output, when its tool names one, takes [config]'s name. */
    fun applyTo(editor: ObbeMexController, config: NameFormatConfig) {
        if (ToolFeature.OutputFileName !in editor.toolSpec.capabilityList) return
        val name = nameOf(config)
        editor.handleEvent(EditorAction.ApplyNamingRuleOutputBaseName(name.baseName, name.outputSuffixSeparator, name.includeOutputSuffix))
    }

    /** A run took [editor]'s rule-made name: the counter moves on and the editor takes the next name. */
    suspend fun consume(editor: ObbeMexController) {
        if (editor.state.outputNameSource != NamingMode.NamingRule) return
        applyTo(editor, generator.generateName(generator.loadConfig(dispatchers), dispatchers))
    }
}
