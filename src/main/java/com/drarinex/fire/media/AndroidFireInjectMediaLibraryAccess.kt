/*
 * Tracks and requests runtime media permissions for one activity and publishes the outcome as an
 * `AccessState` flow. `requestAccess` and `ensureLegacyWriteAccess` run under one mutex: each
 * computes the current state and, when more can be asked, launches the system dialog through an
 * activity-result launcher, then suspends on a `CompletableDeferred` until `onPermissionResult`
 * completes it. Which permissions have already been asked is kept in private `SharedPreferences`,
 * so `canRequest` can tell a first ask from a repeated refusal. The instance must be built during
 * activity setup, because the launcher is registered in its constructor.
 */
package com.drarinex.fire.media

import app.media.MediaAccessController
import app.media.MediaAccessController.AccessLevel
import app.media.MediaAccessController.AccessState
import app.media.MediaAccessController.MediaScope
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.core.Logger
import app.media.MediaPermissionUtils
import media.Region
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AndroidFireInjectMediaLibraryAccess(
    private val activity: ComponentActivity
) : MediaAccessController {

    /**
     * Holds one boolean per permission key, written only after a dialog returns and never cleared
     * here.
     */
    private val preferences: SharedPreferences = activity.getSharedPreferences(
        "fire_media_library_access",
        Context.MODE_PRIVATE
    )
    /**
     * Serializes the two suspending entry points so only one dialog flow runs at a time;
     * `setScope` and `onPermissionResult` write `stateFlow` without taking it.
     */
    private val stateMutex = Mutex()
    private val stateFlow = MutableStateFlow(AccessState(AccessLevel.None, MediaScope.ImagesAndVideos))
    /**
     * Non-null while a dialog is outstanding; completed by `onPermissionResult` and cancelled when
     * the activity is destroyed.
     */
    private var pendingRequest: CompletableDeferred<Unit>? = null
    /**
     * Scope recomputed when the dialog result arrives; it must be set before launching.
     */
    private var requestedRange: MediaScope = MediaScope.ImagesAndVideos
    private var pendingPermissions: List<String> = emptyList()
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            onPermissionResult(result)
        }

    override val state: StateFlow<AccessState> = stateFlow

    /**
     * Publishes the current state, asks only when the level is below `Full` and asking is allowed,
     * then recomputes from real grants. For example, a `Limited` state always has `canRequest`
     * true, so it triggers another ask for the requestable permissions.
     */
    override suspend fun requestAccess(scope: MediaScope): AccessState {
        return stateMutex.withLock {
            var next = computeAccessState(scope)
            stateFlow.value = next
            if (next.level != AccessLevel.Full && next.canRequest) {
                requestedRange = scope
                requestPermissions(MediaPermissionUtils.requestablePermissionsFor(scope))
                next = computeAccessState(scope)
                stateFlow.value = next
            }
            next
        }
    }

    /**
     * Recomputes without prompting and without the mutex, so it can interleave with a running
     * request.
     */
    override fun setScope(scope: MediaScope) {
        stateFlow.value = computeAccessState(scope)
    }

    override fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    /**
     * At Q or above this returns true without asking. Below Q it returns true when already
     * granted. When the permission was asked before and the system gives no rationale, it returns
     * false with no dialog. Otherwise it prompts and reports the resulting grant.
     */
    override suspend fun ensureLegacyWriteAccess(): Boolean {
        return stateMutex.withLock {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= Build.VERSION_CODES.Q || hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                true
            } else if (!shouldShowRationale(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                Logger.info(
                    "MediaLibraryAccess",
                    "permission result=denied stage=legacy_write canRequest=false sdkInt=$sdk"
                )
                false
            } else {
                // Keeps the published scope, so the recompute in `onPermissionResult` does not
                // switch scopes.
                requestedRange = stateFlow.value.scope
                requestPermissions(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Ignores the result map and re-checks real grants. Marking first makes the new state's
     * `canRequest` reflect this ask. Completing the deferred wakes the suspended
     * `requestPermissions`.
     */
    private fun onPermissionResult(result: Map<String, Boolean>) {
        markPermissionsRequested(pendingPermissions)
        val grantedSnapshot = computeAccessState(requestedRange)
        stateFlow.value = grantedSnapshot
        val sdk = Build.VERSION.SDK_INT
        val level = grantedSnapshot.level
        val legacyWriteGranted = hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Logger.info(
            "MediaLibraryAccess",
            "permission result sdkInt=$sdk level=$level legacyWriteGranted=$legacyWriteGranted"
        )
        pendingRequest?.complete(Unit)
        pendingRequest = null
        pendingPermissions = emptyList()
    }

    /**
     * Waits for any outstanding dialog first, and returns without a dialog or a preference write
     * when the list is empty or already granted.
     */
    private suspend fun requestPermissions(permissions: List<String>) {
        // If destroy cancelled that deferred, this await throws `CancellationException`.
        pendingRequest?.await()
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            throw CancellationException("Media permission host destroyed")
        }
        if (permissions.isEmpty()) return
        if (permissions.all(::hasPermission)) return

        pendingPermissions = permissions
        val request = CompletableDeferred<Unit>()
        pendingRequest = request
        var launched = false
        try {
            Logger.info(
                "MediaLibraryAccess",
                "permission start sdkInt=${Build.VERSION.SDK_INT} count=${permissions.size} legacyWrite=${permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)}"
            )
            permissionLauncher.launch(permissions.toTypedArray())
            launched = true
            request.await()
        } finally {
            // If `launch` threw, completes the deferred so later callers waiting on it do not
            // hang.
            if (!launched) {
                request.complete(Unit)
                pendingPermissions = emptyList()
            }
            // Clears the field only if no newer request has replaced it.
            if (request.isCompleted && pendingRequest === request) {
                pendingRequest = null
            }
        }
    }

    /**
     * The order decides the level: full checks come first, then partial selection (skipped for
     * Audio), then any single grant. For example, with two permissions and one granted the level
     * is `Limited`. With none granted and one never asked, the level is `None` and `canRequest` is
     * true.
     */
    private fun computeAccessState(scope: MediaScope): AccessState {
        val permissions = MediaPermissionUtils.permissionsFor(scope)
        val level = when {
            Region.hasFullAccess(activity) -> AccessLevel.Full
            permissions.isEmpty() -> AccessLevel.Full
            permissions.all(::hasPermission) -> AccessLevel.Full
            scope != MediaScope.Audio && hasPartialMediaAccess() -> AccessLevel.Limited
            permissions.any(::hasPermission) -> AccessLevel.Limited
            else -> AccessLevel.None
        }
        return AccessState(
            level = level,
            scope = scope,
            canRequest = level != AccessLevel.None || shouldShowRationale(permissions)
        )
    }

    // True if any permission was never asked for yet or the system still allows asking again.
    private fun shouldShowRationale(permissions: List<String>): Boolean {
        // An empty list yields false.
        return permissions.any { permission ->
            !(wasPermissionRequested(permission) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        }
    }

    private fun markPermissionsRequested(permissions: List<String>) {
        if (permissions.isEmpty()) return
        preferences.edit {
            permissions.forEach { permission ->
                putBoolean(MediaPermissionUtils.prefKeyFor(permission), true)
            }
        }
    }

    private fun wasPermissionRequested(permission: String): Boolean {
        return preferences.getBoolean(MediaPermissionUtils.prefKeyFor(permission), false)
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The user-selected visual permission is consulted only on UPSIDE_DOWN_CAKE and later.
     */
    private fun hasPartialMediaAccess(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            hasPermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
    }

    /**
     * Cancelling on destroy makes a coroutine suspended in `requestPermissions` fail with
     * `CancellationException` instead of waiting forever.
     */
    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pendingRequest?.cancel()
                pendingRequest = null
            }
        })
    }
}
