/*
 * Handles JSON request strings passed to sendRaw for the QQ share SDK: each request carries an
 * operation and a requestId, and every reply goes out through onPayload as a JSON object echoing
 * that requestId. A typical sequence is shareProbe to ask whether sharing can run, sharePrepare to
 * stage the content and build a QQShareListener on the io dispatcher, shareDispatch to hand the
 * stored session to AndroidQQShareActivity, then shareReturn or shareRelease to drop it. Prepared
 * sessions and still-running prepare jobs are kept in two maps keyed by requestId, which is how
 * later operations find them. Each session's temporary workspace is handed to its listener as
 * files::close, and close() cancels the scope and finishes every stored session that is not
 * keep-alive.
 */
package com.drarinex.fire.qq

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import androidx.core.content.FileProvider
import app.core.TemporaryStorage
import app.media.createImportSource
import app.qqshare.QqShareBridge
import app.qqshare.SessionKey
import com.drarinex.fire.media.MediaAnimationFormat
import com.drarinex.fire.media.MediaAnimationProbeResult
import com.drarinex.fire.media.MediaFileRef
import com.drarinex.fire.media.createMediaProbe
import com.tencent.tauth.Tencent
import app.config.AuthConfig
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import org.json.JSONObject

/**
 * appId must be non-blank for shareProbe to report available, and it is passed into every
 * QQShareListener built here.
 */
internal class QqShareHandler(
    private val activity: Activity,
    private val appId: String,
    private val dispatchers: CoroutineDispatchers
) : QqShareBridge(
    SessionKey.Android,
    dispatchers
) {
    /**
     * SupervisorJob stops one failed or cancelled prepare job from cancelling its siblings. The
     * main dispatcher makes prepare coroutines resume on the main thread after the io step, so
     * their writes to sessions and jobs happen there.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.main()
    )
    /**
     * Prepared sessions by requestId. An entry is added only when a prepare finishes without
     * cancellation, and it is removed by shareDetach, shareReturn, shareRelease or close.
     */
    private val sessions =
        linkedMapOf<String, QQShareListener>()
    /**
     * Prepare jobs still building, by requestId, so shareReturn or shareRelease can cancel a build
     * that has not finished. Each job removes its own entry in its finally block.
     */
    private val jobs =
        linkedMapOf<String, Job>()

    override fun close() {
        super.close()

        // Cancelling the scope stops pending builds. Each one's CancellationException handler
        // finishes whatever session it had built and replies ready false.
        scope.cancel()

        // Sessions that are kept alive are left for the share activity to finish.
        val detachedKeys = sessions.values.filterNot {
            it.isKeepAlive()
        }

        // A session created with keepAlive true (only the QZone image path) is left unfinished,
        // every other stored session is finished, and the map is emptied either way.
        detachedKeys.forEach {
            it.finish()
        }

        sessions.clear()
    }

    /**
     * A malformed payload makes the JSONObject constructor throw JSONException out of this method.
     * An unknown operation is ignored with no reply.
     */
    override fun sendRaw(payload: String) {
        val json =
            JSONObject(payload)

        val requestId =
            json.optString("requestId")

        val operation =
            json.optString("operation")

        when (operation) {
            "shareProbe" -> {

                // All checks must pass for available to be true, and && skips the SDK call once an
                // earlier check fails. If isSupportShareToQQ throws, runCatching turns that into
                // false.
                val qqOk =
                    AuthConfig.isQqAvailable() &&
                            !appId.isBlank() &&
                            !activity.isDestroyed &&
                            runCatching {
                                Tencent.isSupportShareToQQ(activity)
                            }.getOrDefault(
                                false
                            )

                // busy is true while any keep-alive session, that is a prepared QZone image share,
                // is still stored in sessions.
                sendResponse(
                    requestId,
                    "shareAvailability",
                    "available" to qqOk,
                    "appId" to appId,
                    "busy" to sessions.values.any {
                        it.isKeepAlive()
                    }
                )

            }

            "sharePrepare" -> {
                val scene =
                    json.optString(
                        "scene"
                    )

                // QZone support is checked before any job starts, so an unsupported QZone request
                // gets ready false at once and no workspace is created.
                if (scene == "QZone" && !Tencent.isSupportPushToQZone(activity)) {
                    sendResponse(requestId, "sharePrepared", "ready" to false)
                    return
                }

                // UNDISPATCHED runs the block immediately on the calling thread up to the
                // withContext switch. launch then returns and the job is recorded so a return or
                // release can cancel it.
                jobs[requestId] =
                    scope.launch(
                        start =
                            CoroutineStart.UNDISPATCHED
                    ) {

                        var session:
                                QQShareListener? =
                            null

                        try {

                            // The session is stored inside the block so a cancelled build can still be finished.
                            withContext(
                                dispatchers.io()
                            ) {

                                session =
                                    buildShareSession(
                                        requestId,
                                        json
                                    )

                            }

                            // A cancellation that arrives after the build returned is caught here,
                            // before the session is stored, and goes to the handler below, which
                            // finishes it.
                            ensureActive()
                            sessions[requestId] =
                                requireNotNull(session)
                            sendResponse(requestId, "sharePrepared", "ready" to true)

                        } catch (
                            exception:
                            kotlinx.coroutines.CancellationException
                        ) {
                            // session is still null when cancellation came before the build
                            // returned. buildShareSession closes its own workspace on any throw.
                            session?.finish()
                            sendResponse(
                                requestId,
                                "sharePrepared",
                                "ready" to false
                            )
                            // Rethrowing keeps the coroutine marked cancelled instead of
                            // completing normally.
                            throw exception
                        } catch (
                            _: Exception
                        ) {
                            // Any other failure, such as a failed require, invalid base64 or a
                            // missing sourceUri, is reported as ready false and not rethrown.
                            session?.finish()
                            sendResponse(
                                requestId,
                                "sharePrepared",
                                "ready" to false
                            )
                        } finally {
                            // This runs on every outcome, so a finished job never lingers in jobs
                            // for a later shareReturn or shareRelease to cancel.
                            jobs.remove(
                                requestId
                            )
                        }

                    }

            }

            "shareDetach" -> {
                // Detach removes the session and calls clearCallback on it without finishing it.
                // After that it can no longer be dispatched, returned or released through this
                // handler.
                sessions.remove(requestId)?.clearCallback()
            }

            "shareReturn", "shareRelease" -> {

                // Cancelling first covers a return or release that arrives while the prepare is
                // still building. That job then finishes its own session in its cancellation
                // handler.
                jobs[requestId]?.cancel()

                val session =
                    sessions.remove(requestId)

                // shareReturn always finishes the session, while shareRelease finishes it only
                // when it is not keep-alive. For example, releasing a QZone image session removes
                // it from the map but leaves it unfinished.
                if (
                    session != null &&
                    (
                            json.optString("operation") ==
                                    "shareReturn" ||
                                    !session.isKeepAlive()
                            )
                ) {
                    session.finish()
                }

            }
            "shareDispatch" -> {
                // The session is looked up, not removed, so it stays available for a later
                // shareReturn or shareRelease after dispatch.
                val session =
                    sessions[requestId]

                if (
                    session == null ||
                    !AuthConfig.isQqAvailable() ||
                    activity.isDestroyed
                ) {
                    sendResponse(requestId, "shareResult", "status" to "failed", "stage" to "dispatch")
                    return
                }

                // No reply is sent on success here. Other shareResult replies come from the
                // listener callback built in buildShareSession.
                AndroidQQShareActivity.dispatch(
                    activity,
                    session
                )

            }

            else -> {}
        }
    }

    /**
     * operation and requestId are put first and then each field in order, so a field named
     * operation or requestId would overwrite them. org.json drops a key whose value is null, so an
     * sdkCode of null is left out of the reply.
     */
    private fun sendResponse(
        requestId: String,
        operation: String,
        vararg fields: Pair<String, Any?>
    ) {
        onPayload(
            fields.fold(
                JSONObject().put(
                    "operation",
                    operation
                ).put(
                    "requestId",
                    requestId
                )
            ) { json, (key, value) ->
                json.put(
                    key,
                    value
                )
            }.toString()
        )
    }

    /**
     * Stages the content for one share in a fresh workspace and returns a listener that holds the
     * SDK params. The try below owns the workspace until the listener is built, and after that its
     * close is handed over as files::close.
     */
    private suspend fun buildShareSession(
        requestId: String,
        json: JSONObject
    ): QQShareListener {

        val files = TemporaryStorage.createWorkspace("qq-share")
        return try {
            val scene =
                json.optString(
                    "scene"
                )

            val isZone =
                scene ==
                        "QZone"

            val isWeb =
                json.optString(
                    "kind"
                ) == "web"

            // title and summary are set for both kinds, even when absent from the request.
            val params =
                Bundle().also {

                    it.putString(
                        "title",
                        json.optString(
                            "title"
                        )
                    )

                    it.putString(
                        "summary",
                        json.optString(
                            "summary"
                        )
                    )

                }

            // This is set true only on the QZone image path. The probe's busy flag, shareRelease
            // and close all depend on it.
            var keepAlive =
                false

            if (
                isWeb
            ) {

                // Web shares use req_type 1 with targetUrl, while the image branch below picks 3
                // for QZone or 5 otherwise.
                params.putInt(
                    "req_type",
                    1
                )

                params.putString(
                    "targetUrl",
                    json.optString(
                        "url"
                    )
                )

                val thumbnailBase64 =
                    json.optString(
                        "thumbnailBase64"
                    )
                // The thumbnail is optional; without it, only the URL, title and summary are sent.
                if (thumbnailBase64.isNotEmpty()) {
                    val bytes =
                        Base64.decode(
                            thumbnailBase64,
                            Base64.DEFAULT
                        )

                    // The cap applies to the decoded bytes: 1024 * 1024 = 1,048,576, so a
                    // 1,048,577-byte thumbnail throws here before anything is written.
                    require(
                        bytes.size <=
                                1024 * 1024
                    )

                    val thumbnail =
                        File(
                            files.path(
                                "thumbnail.png"
                            )
                        )

                    thumbnail.writeBytes(
                        bytes
                    )

                    // QZone takes imageUrl as a string list, while other scenes take a single path
                    // string. The image branch follows the same rule.
                    if (
                        isZone
                    ) {

                        params.putStringArrayList(
                            "imageUrl",
                            arrayListOf(
                                thumbnail.path
                            )
                        )

                    } else {

                        params.putString(
                            "imageUrl",
                            thumbnail.path
                        )

                    }

                }

            } else {

                // getString and getLong throw JSONException when sourceUri or maxBytes is missing,
                // so an image share must supply both.
                val sourceUri =
                    json.getString(
                        "sourceUri"
                    )

                val maxBytes =
                    json.getLong(
                        "maxBytes"
                    )

                val temp =
                    File(
                        files.path(
                            "image"
                        )
                    )

                // The source is copied into the fixed name image under the maxBytes limit. The
                // final extension is chosen only after the content is inspected.
                val staged =
                    createImportSource(    { files.path },  dispatchers, activity)
                        .importFile(
                            sourceUri,
                            temp.path,
                            maxBytes,
                            null
                        )

                // An import result of zero or less is treated as a failure.
                require(
                    staged > 0L
                )

                // inJustDecodeBounds reads only the header, filling outWidth, outHeight and
                // outMimeType without allocating a bitmap. An undecodable file leaves the size
                // non-positive, so the check below fails.
                val bounds =
                    BitmapFactory.Options()
                        .apply {

                            inJustDecodeBounds =
                                true

                        }

                BitmapFactory.decodeFile(
                    temp.path,
                    bounds
                )

                // Only JPEG, PNG and GIF pass, which is why the extension choice below can treat
                // every remaining case as JPEG.
                require(
                    bounds.outWidth > 0 &&
                            bounds.outHeight > 0 &&
                            bounds.outMimeType in setOf(
                        "image/jpeg",
                        "image/png",
                        "image/gif"
                    )
                )

                // A second check by the media probe under the same maxBytes. getOrThrow rethrows
                // the probe's failure.
                val verifiedMedia =
                    createMediaProbe(
                        activity
                    ).probe(
                        MediaFileRef(
                            temp.path,
                            sourceUri
                        ),
                        maxBytes
                    ).getOrThrow()

                // The header and the probe must agree. A GIF must be Animated with GIF format, so
                // a single-frame GIF probed as Still is rejected. A PNG or JPEG must probe as
                // Still, so a PNG probed as Animated is rejected.
                val supportsMedia =
                    if (
                        bounds.outMimeType ==
                                "image/gif"
                    ) {

                        verifiedMedia is
                                MediaAnimationProbeResult.Animated &&
                                verifiedMedia.metadata.format ==
                                MediaAnimationFormat.GIF.value

                    } else {

                        verifiedMedia ==
                                MediaAnimationProbeResult.Still

                    }

                require(
                    supportsMedia
                )

                val extension =
                    when (
                        bounds.outMimeType
                    ) {

                        "image/gif" ->
                            "image.gif"

                        "image/png" ->
                            "image.png"

                        else ->
                            "image.jpg"

                    }

                val image =
                    File(
                        files.path(
                            extension
                        )
                    )

                // renameTo returns false on failure, and check turns that into an
                // IllegalStateException.
                check(
                    temp.renameTo(
                        image
                    )
                )

                // Fails early if the file is not exposed by the app's FileProvider.
                FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.fileprovider",
                    image
                )

                // QZone image shares use req_type 3 with a path list and are the only sessions
                // created keep-alive.
                if (
                    isZone
                ) {

                    params.putInt(
                        "req_type",
                        3
                    )

                    params.putStringArrayList(
                        "imageUrl",
                        arrayListOf(
                            image.path
                        )
                    )

                    keepAlive =
                        true

                } else {

                    // Other scenes use req_type 5 with imageLocalUrl and cflag 2.
                    params.putInt(
                        "req_type",
                        5
                    )

                    params.putString(
                        "imageLocalUrl",
                        image.path
                    )
                    params.putInt(
                        "cflag",
                        2
                    )

                }

            }
            // The listener takes over the workspace through files::close. Its callback turns each
            // SDK outcome into a shareResult with stage sdk and the SDK code.
            QQShareListener(
                requestId,
                appId,
                params,
                isZone,
                keepAlive,
                files::close
            ) { status, code ->

                sendResponse(
                    requestId,
                    "shareResult",
                    "status" to status,
                    "stage" to "sdk",
                    "sdkCode" to code
                )

            }
        } catch (throwable: Throwable) {
            // Catching Throwable also covers a CancellationException from the suspending import,
            // so a failed or cancelled build closes the workspace it created before rethrowing.
            files.close()
            throw throwable
        }
    }
}
