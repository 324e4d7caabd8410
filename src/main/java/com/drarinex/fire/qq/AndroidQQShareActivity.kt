package com.drarinex.fire.qq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.tauth.Tencent

/**
 * Runs one prepared QQ share (a [QQShareListener] that QqShareHandler dispatches): the QQ SDK shares from an
 * activity and answers through its result; the share's listener ends the request (removeRequest) once it has a
 * final status, and the activity then closes.
 */
class AndroidQQShareActivity : Activity() {
    private var session: QQShareListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val share = requests[intent.getStringExtra(EXTRA_TOKEN).orEmpty()]
        if (share == null) {
            finish()
            return
        }
        session = share
        val tencent = Tencent.createInstance(share.appId, this)
        // req_type 3 is a QZone publish; the others go to a QQ chat.
        if (share.params.getInt("req_type") == 3) tencent.shareToQzone(this, share.params, share)
        else tencent.shareToQQ(this, share.params, share)
        if (share.isFinished) finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        session?.let { Tencent.onActivityResultData(requestCode, resultCode, data, it) }
        finish()
    }

    companion object {
        private const val EXTRA_TOKEN = "qq.share.token"
        private val requests = mutableMapOf<String, QQShareListener>()

        /** Starts the share activity for [session] from [activity]. */
        fun dispatch(activity: Activity, session: QQShareListener) {
            requests[session.token] = session
            activity.startActivity(Intent(activity, AndroidQQShareActivity::class.java).putExtra(EXTRA_TOKEN, session.token))
        }

        /** Drops a request once its share has ended. */
        fun removeRequest(token: String) {
            requests.remove(token)
        }
    }
}
