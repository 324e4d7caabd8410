package com.drarinex.fire.pay.model

/** The credits history screen's state: whose history it is, and the pages loaded. */
data class HistoryUiState(
    val userId: Long? = null,
    val history: HistoryPageState = HistoryPageState(),
    val balance: Long? = null,
)
