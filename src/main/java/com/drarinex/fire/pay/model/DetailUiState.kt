package com.drarinex.fire.pay.model

/** One history entry's detail as shown: the event asked for, what is loaded, and how loading went. */
data class DetailUiState(
    val eventId: String = "",
    val detail: CreditsHistoryDetail? = null,
    val status: LoadStatus = LoadStatus.NOT_REQUESTED,
)
