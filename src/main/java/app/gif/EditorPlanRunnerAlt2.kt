/*
 * Calls the suspend plan on the job and hands its result straight back.
 */
package app.gif

import com.drarinex.fire.taltavio.editor.ObbeMexJob

suspend fun EditorPlanRunnerAlt2(plan: suspend (ObbeMexJob) -> Any?, job: ObbeMexJob): Any? {
    return plan(job)
}
