/*
 * Pairs a build identity with a platform and an activation time; nativeBuildVersion may be
 * missing.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.Serializable

@Serializable
internal data class CrashBuildIdentityActivation(
    val identity: CrashBuildIdentity,
    val platform: String,
    val nativeBuildVersion: String = "",
    val activatedAt: Long,
)
