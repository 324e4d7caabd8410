/*
 * Turns a WeChat sign-in attempt into a PayResult. It checks, in order, that the host has the
 * feature enabled, that the app is installed and that the SDK is configured; each failed check
 * returns its own Error without sending a request. Once all pass, it runs the timed request from
 * requestAuthWithTimeout and maps each race outcome and each response type to a result. A usable
 * code is handed to the AccountService, which binds or logs in depending on bindAccount.
 */
package app.messages

import Q3.AuthConfig
import c4.AuthFailureReason
import c4.HttpClient
import c4.SessionKey
import com.drarinex.fire.pay.model.PayResult
import com.drarinex.fire.pay.model.PayResult.ErrorSource
import app.credits.AccountService
import app.core.Logger

internal suspend fun authorize(
    session: SessionKey,
    bridge: AccountService,
    bindAccount: Boolean,
): PayResult =
    if (!AuthConfig.hostConfig().wechatAuthEnabled().value) {
        // The host-disabled error is the only pre-check error that sets kind DisabledByHost; the
        // not-installed and not-configured errors below leave kind unset.
        unsupportedMethodResult()
    } else {
        val repo = session.availability()
        when {
            !repo.isInstalled() -> {
                Logger.debug("PAY-WechatAuth", "authorize unavailable reason=not_installed")
                PayResult.Error(
                LocalizedMessages.expiredTitle,
                "auth.wechat_not_installed",
                source = ErrorSource.Provider,
                shareTarget = ShareTarget.WechatNotInstalled,
            )
            }

            !repo.isConfigured() -> {
                Logger.debug("PAY-WechatAuth", "authorize unavailable reason=not_configured")
                PayResult.Error(
                LocalizedMessages.expiredBody,
                "auth.wechat_sdk_not_configured",
                source = ErrorSource.Provider,
                shareTarget = ShareTarget.WechatUnavailable,
            )
            }

            else -> {
                // The identity is read before the request suspends, which can last up to 120 s,
                // and is passed to confirmIdentity afterwards, so the value checked is the one
                // from before the round trip.
                val expectedIdentity = bridge.currentIdentity()
                Logger.info("PAY-WechatAuth", "authorize start bind=$bindAccount")
                val raceResult = requestAuthWithTimeout(session)
                when (raceResult) {
                    is AuthRaceResult.Completed -> when (val result = raceResult.response) {
                        is HttpClient.Success -> {
                            val resultCode = result.code
                            // A Success whose code is empty or whitespace-only is reported as
                            // InvalidResponse and never reaches the account service.
                            if (resultCode.isBlank()) {
                                Logger.debug("PAY-WechatAuth", "authorize failed reason=empty_code")
                                PayResult.Error(
                                LocalizedMessages.pendingHint,
                                "auth.wechat_request_failed",
                                source = ErrorSource.Provider,
                                kind = AuthFailureReason.InvalidResponse,
                                shareTarget = ShareTarget.WechatAuthFailed,
                            )
                            } else {
                                bridge.confirmIdentity(expectedIdentity)
                                Logger.info("PAY-WechatAuth", "authorize callback completed bind=$bindAccount")
                                // Whatever bindWechat or loginWithWechat returns becomes the
                                // function's result.
                                if (bindAccount) bridge.bindWechat(resultCode) else bridge.loginWithWechat(resultCode)
                            }
                        }
                        HttpClient.Cancelled -> {
                            Logger.info("PAY-WechatAuth", "authorize cancelled bind=$bindAccount")
                            PayResult.Cancelled
                        }
                        is HttpClient.AuthException -> {
                            Logger.warn("PAY-WechatAuth", "authorize failed reason=${result.reason.name}")
                            PaymentErrors.fromAuthException(result, LocalizedMessages.pendingHint)
                        }
                    }
                    // NoResponse comes from the grace-period fallback. It is reported as
                    // Cancelled, the same result as an explicit user cancel.
                    AuthRaceResult.NoResponse -> {
                        Logger.info("PAY-WechatAuth", "authorize interrupted reason=returned_without_response bind=$bindAccount")
                        PayResult.Cancelled
                    }
                    // Reached only when the 120 s overall limit expires. It is the one error that
                    // carries the message "timeout".
                    AuthRaceResult.Timeout -> {
                        Logger.warn("PAY-WechatAuth", "authorize timeout bind=$bindAccount")
                        PayResult.Error(
                        LocalizedMessages.pendingFooter,
                        "auth.wechat_request_failed",
                        message = "timeout",
                        source = ErrorSource.Provider,
                        shareTarget = ShareTarget.WechatAuthTimedOut,
                    )
                    }
                }
            }
        }
    }

/**
 * Shared by authorize for the host-disabled case. It pairs DisabledByHost with the
 * WechatUnavailable share target.
 */
internal fun unsupportedMethodResult() =
    PayResult.Error(
        LocalizedMessages.expiredBody,
        "auth.unsupported_method",
        source = ErrorSource.Provider,
        kind = AuthFailureReason.DisabledByHost,
        shareTarget = ShareTarget.WechatUnavailable,
    )
