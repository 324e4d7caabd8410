package com.drarinex.fire.pay.model

/** The credits history loaded so far: the items of pages 0..page, out of total. */
data class HistoryPageState(
    val items: List<CreditsHistoryItem> = emptyList(),
    val total: Long = 0,
    val page: Int = 0,
    val count: Int = 0,
    val status: LoadStatus = LoadStatus.NOT_REQUESTED,
    val errorMessage: String? = null,
) {
    /** True while fewer items are loaded than the server counts. */
    val hasMore: Boolean get() = items.size < total
}
