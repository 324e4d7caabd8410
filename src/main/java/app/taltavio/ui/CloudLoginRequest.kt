package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import Q3.AuthConfig
import app.external.ExternalResult
import app.taltavio.profile.LoginSheet
import app.taltavio.profile.rememberPayViewModel
import app.taltavio.profile.signedIn

/**
 * A cloud task's sign-in request on the editor page (EditorController.loginRequester): the request's answer waits in
 * [answer] while the login sheet is open; once the sheet closes it gets the signed-in account, or a cancel.
 */
@Composable
fun CloudLoginRequest(answer: MutableState<((ExternalResult) -> Unit)?>) {
    val open = remember { mutableStateOf(false) }
    LaunchedEffect(answer.value) { if (answer.value != null) open.value = true }
    LaunchedEffect(open.value) {
        if (!open.value) answer.value?.let { reply ->
            answer.value = null
            reply(if (signedIn()) ExternalResult.Success(AuthConfig.sessionStore.getSnapshot().accountNo) else ExternalResult.Cancelled.INSTANCE)
        }
    }
    LoginSheet(open, rememberPayViewModel())
}
