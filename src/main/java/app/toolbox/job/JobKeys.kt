package app.toolbox.job

import com.drarinex.fire.taltavio.editor.ObbeMexJob

/**
 * Runs [action] for one key of [job]. A key names something the job produced or touched (an
 * output path, a cache entry); the action gets the key alone, the job only frames the run.
 */
internal suspend fun runForKey(job: ObbeMexJob, key: String, action: suspend (String) -> Unit) {
    action(key)
}
