package com.drarinex.fire.pay.model

/** Where a paged list or a detail stands in loading. */
enum class LoadStatus {
    NOT_REQUESTED,
    LOADING_INITIAL,
    LOADING_MORE,
    READY,
    ERROR,
}
