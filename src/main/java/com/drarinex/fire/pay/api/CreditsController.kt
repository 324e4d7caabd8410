package com.drarinex.fire.pay.api

import androidx.compose.runtime.mutableStateOf
import com.drarinex.fire.pay.model.PayInfo

/**
 * The account's credits as the backend last reported them (an online sticker download's authorize, complete or
 * release answers); the pages that show credits read them as [payInfo], none before the first report.
 */
class CreditsController {
    private val credits = mutableStateOf<Long?>(null)

    val payInfo: PayInfo? get() = credits.value?.let(::PayInfo)

    fun onAvailableCreditsChanged(credits: Long) {
        this.credits.value = credits
    }
}
