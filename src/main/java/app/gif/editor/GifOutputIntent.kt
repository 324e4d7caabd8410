package app.gif.editor

import com.drarinex.fire.taltavio.editor.AlphaPolicy
import com.drarinex.fire.taltavio.editor.FrameCadence
import com.drarinex.fire.taltavio.editor.OutputDimensions
import com.drarinex.fire.taltavio.editor.RepeatPolicy

/**
 * GIF 输出意图。
 *
 * 只记录尺寸、帧节奏、循环与透明度设定；解析后的实际数值见 [GifResolvedOutputPlan]。
 */
data class GifOutputIntent(
    val dimensions: OutputDimensions,
    val cadence: FrameCadence,
    val repeat: RepeatPolicy,
    val transparency: AlphaPolicy,
)
