/*
 * Builds the media-library permission rationale card used for feedback attachments and shows it in
 * Compose. rememberPermissionScene reads localized strings, puts the issue text into the
 * description template, and caches the scene that createPermissionScene assembles. PermissionHost
 * collects the controller's state and passes it to the guide host. It sends dismissals to the
 * controller's dispatch, and sends card actions to handleAction after one frame.
 * rememberPermissionController keeps a single controller for each composition slot.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import Q3.AuthConfig
import app.core.MediaSource as PermissionGroup
import app.ui.FeedbackStrings.INSTANCE as MmFeedbackStrings
import app.core.PermissionNeed
import app.core.PermissionRationaleAction
import app.core.PermissionAction
import app.core.PermissionRequestViewModel
import app.core.RationaleScene as PermissionScene
import kotlinx.coroutines.launch

@Composable
internal fun PermissionHost(
    controller: MediaPermissionController,
    onRequestPermission: () -> Unit,
    modifier: Modifier = Modifier,
    onOpenSettings: () -> Unit = { AuthConfig.mediaAccessController().openAppSettings() },
) {
    val scope = rememberCoroutineScope()
    val state by controller.state.collectAsState()
    // Keyed on the controller, so the dismiss lambda keeps the same identity across recompositions
    // and is rebuilt only when a different controller is passed.
    val onDismiss = remember(controller) {
        {
            controller.dispatch()
        }
    }
    // All callbacks are keys, so a caller passing new lambdas gets a handler that calls those
    // lambdas rather than earlier ones.
    val onAction = remember(scope, controller, onRequestPermission, onOpenSettings) {
        { action: PermissionRationaleAction ->
            scope.launch {
                // Wait for the next frame before handling the action.
                withFrameNanos { }
                controller.handleAction(
                    action = action,
                    onGranted = onRequestPermission,
                    afterSettings = onOpenSettings,
                )
            }
            // scope.launch returns a Job, so the explicit Unit gives the lambda the type
            // (PermissionRationaleAction) -> Unit.
            Unit
        }
    }
    // The state is read in this composable, so each new state from the controller recomposes the
    // guide host with it.
    PermissionGuideComposables.MmPermissionGuideHost(state, onDismiss, onAction, modifier, currentComposer as F.Composer, 0, 0)
}

////////// LINE_START 卡片构建 //////////
@Composable
fun rememberPermissionScene(
    permissionKey: String,
    usageScenario: String,
    header: String,
    issue: String,
    settingsAction: String = MmStrings.getGoToSettings(),
    sceneId: String = usageScenario,
): PermissionScene {
    // The strings are read outside remember so they can act as its keys, and a change in localized
    // text rebuilds the scene.
    val permissionName = MmFeedbackStrings.getAttachmentPermissionName()
    val service = MmFeedbackStrings.getAttachmentPermissionService()
    val purpose = MmFeedbackStrings.getAttachmentPermissionPurpose()
    val impact = MmFeedbackStrings.getAttachmentPermissionImpact()
    // Every "{issue}" is replaced, so a template "Cannot attach: {issue}" with issue "crash" gives
    // "Cannot attach: crash". A template without the placeholder is left unchanged.
    val description = MmFeedbackStrings.getAttachmentPermissionDescriptionFmt()
        .replace("{issue}", issue)
    val step = MmFeedbackStrings.getAttachmentPermissionStep()
    val boundary = MmFeedbackStrings.getAttachmentPermissionBoundary()
    val grantAction = MmStrings.getPermissionGuideGrantAction()
    val laterAction = MmStrings.getPermissionGuideLaterAction()

    // Fifteen keys are used here, and a change in any one of them builds a new scene.
    return remember(
        permissionKey,
        usageScenario,
        header,
        issue,
        settingsAction,
        sceneId,
        permissionName,
        service,
        purpose,
        impact,
        description,
        step,
        boundary,
        grantAction,
        laterAction,
    ) {
        createPermissionScene(
            permissionKey = permissionKey,
            usageScenario = usageScenario,
            header = header,
            permissionName = permissionName,
            service = service,
            purpose = purpose,
            impactIfDenied = impact,
            description = description,
            step = step,
            boundary = boundary,
            grantAction = grantAction,
            settingsAction = settingsAction,
            laterAction = laterAction,
            sceneId = sceneId,
        )
    }
}
////////// LINE_END 卡片构建 //////////

fun createPermissionScene(
    permissionKey: String,
    usageScenario: String,
    header: String,
    permissionName: String,
    service: String,
    purpose: String,
    impactIfDenied: String,
    description: String,
    step: String,
    boundary: String,
    grantAction: String,
    settingsAction: String,
    laterAction: String,
    sceneId: String,
): PermissionScene {
    // permissionKey serves both as the need's key and as the only entry in its permission list.
    val need = PermissionNeed(
        PermissionGroup.MediaLibrary,
        permissionKey,
        permissionName,
        service,
        purpose,
        false,
        impactIfDenied,
        listOf(permissionKey),
    )
    val steps = listOf(step)
    val boundaryTips = listOf(boundary)
    // The actions are listed in this order: request permission, open settings, skip.
    val actions = listOf(
        PermissionRationaleAction(PermissionAction.RequestPermission, grantAction, null, 4, null),
        PermissionRationaleAction(PermissionAction.OpenSettings, settingsAction, null, 4, null),
        PermissionRationaleAction(PermissionAction.Skip, laterAction, null, 4, null),
    )

    // sceneId defaults to usageScenario when rememberPermissionScene is called without it.
    return PermissionScene(sceneId, usageScenario, header, description, need, emptyList<String>(), steps, boundaryTips, actions, false)
}

/**
 * With no keys, the same controller and its view model are kept for as long as this call site
 * stays in the composition.
 */
@Composable
internal fun rememberPermissionController(): MediaPermissionController =
    remember { MediaPermissionController(PermissionRequestViewModel()) }
