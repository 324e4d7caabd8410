/*
 * Checks that TelemetryCodes.trimFacts with a limit of 3 keeps failure_stage, folds worker_stage
 * into failure_details as key=value, and drops authorization_code.
 */
package app.toolbox.job

import org.junit.Assert.assertEquals
import org.junit.Test

class TelemetryCodesTest {
    @Test
    fun failureDetailsKeepTheStageFactsButNotAnAuthorizationCode() {
        val facts = mapOf("failure_stage" to "worker", "worker_stage" to "encode", "authorization_code" to "a1b2c3d4")

        val trimmed = TelemetryCodes.trimFacts(facts, 3)

        assertEquals(mapOf("failure_stage" to "worker", "failure_details" to "worker_stage=encode"), trimmed)
    }
}
