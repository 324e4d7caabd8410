package app.core

import app.api.AsyncHttpTransport
import app.api.AuthenticatedApiClient
import org.json.JSONException
import org.json.JSONObject

/**
 * The update check: asks the backend (`GET /v1/app/update`, the app's identity in the headers) for its update rule
 * and latest versionCode, `{"appMustUpdate": rule, "appVersion": versionCode}` under the keys AppUpdateManager keeps
 * them by, and hands both to AppUpdateManager.updateFromServer. A failed call or an answer it cannot read leaves the
 * state as it was. The tree names no such call; the path is this file's.
 */
object AppUpdateCheck {
    const val PATH = "/v1/app/update"

    suspend fun check(client: AuthenticatedApiClient = AuthenticatedApiClient(AsyncHttpTransport())) {
        val response = try {
            client.getWithIdentity(PATH)
        } catch (e: RuntimeException) {
            Logger.debug("AppUpdate", "check failed: $e")
            return
        }
        if (!response.isSuccessful) {
            Logger.debug("AppUpdate", "check failed status=${response.statusCode}")
            return
        }
        val answer = try {
            JSONObject(response.body)
        } catch (e: JSONException) {
            Logger.debug("AppUpdate", "check unreadable body=${response.body}")
            return
        }
        AppUpdateManager.INSTANCE.updateFromServer(answer.optString("appMustUpdate", ""), answer.optInt("appVersion", 0))
    }
}
