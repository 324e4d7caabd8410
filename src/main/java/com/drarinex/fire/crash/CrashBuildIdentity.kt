/*
 * Holds a build's identity as a serializable record. fromBuildInfo fills it by copying each
 * matching getter of a CloudSelectionQuote, and describe turns it into text through
 * NoticeKind.formatIdentity.
 */
package com.drarinex.fire.crash

import cloud.CloudSelectionQuote
import cloud.NoticeKind
import kotlinx.serialization.Serializable

@Serializable
internal data class CrashBuildIdentity(
    val pkg: String,
    val version: String,
    val versionCode: Int,
    val commitCount: Int,
    val channel: String,
    val buildType: String,
) {
    /**
     * versionCode is not passed to the formatter, so two identities that differ only in
     * versionCode give the same text.
     */
    fun describe(): String {
        return NoticeKind.formatIdentity(
            packageName = pkg,
            versionName = version,
            commitCount = commitCount,
            channel = channel,
            buildType = buildType,
        )
    }

    companion object {
        /**
         * Each field comes straight from the getter of the same meaning on qua, with no checks or
         * defaults applied.
         */
        fun fromBuildInfo(qua: CloudSelectionQuote): CrashBuildIdentity {
            return CrashBuildIdentity(
                pkg = qua.packageName(),
                version = qua.getVersion(),
                versionCode = qua.versionCode(),
                commitCount = qua.commitCount(),
                channel = qua.channel(),
                buildType = qua.buildType(),
            )
        }
    }
}
