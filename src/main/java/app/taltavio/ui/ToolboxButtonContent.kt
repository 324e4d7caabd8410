/*
 * Shows a navigation button that, on click, calls applyOptions with the review flag, the
 * dependencies it received, the optional dev-tools callback and the task key. This is the same
 * call the profile page's redeem-code entry makes.
 */
package app.taltavio.ui

import androidx.compose.foundation.layout.g
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.app.events.EventDispatcher
import app.app.intake.MediaIntake
import app.app.orders.BatchRepository
import app.pay.PayStateHolder
import app.app.ui.NavigationButton
import app.user.MmUserCapabilityAccess

/** Button whose click runs [applyOptions]. */

@Composable
internal fun ToolboxButtonContent(
    text: String,
    enabled: Boolean,
    reviewEnabled: Boolean,
    userCapability: MmUserCapabilityAccess,
    batchRepository: BatchRepository,
    mediaIntake: MediaIntake,
    onDevTools: ((String) -> Unit)?,
    taskKey: String,
    payStateHolder: PayStateHolder,
    eventDispatcher: EventDispatcher,
) {
    // The click lambda captures this composition's parameters. applyOptions takes them by
    // position, and eventDispatcher comes before mediaIntake there, unlike in this function's
    // signature, so reordering either list could pass the wrong object.
    NavigationButton(
        text = text,
        enabled = enabled,
        onClick = {
            applyOptions(reviewEnabled, userCapability, batchRepository, eventDispatcher, mediaIntake, onDevTools, taskKey, payStateHolder)
        },
        modifier = Modifier.g(0.4f),
    )
}
