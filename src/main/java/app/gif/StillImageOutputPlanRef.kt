/*
 * Returns the engine's suspend planStillImageOutput as a function value bound to this engine
 * instance.
 */
package app.gif

import app.image.StillImageOutputPlan
import app.image.StillImageOutputRequest

fun StillImageOutputPlanRef(engine: ObbeMexEngine): suspend (
    StillImageOutputRequest,
) -> Result<StillImageOutputPlan> = engine::planStillImageOutput
