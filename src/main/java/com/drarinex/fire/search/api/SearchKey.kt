/*
 * A serializable, value-compared pair of a source id and an item id.
 */
package com.drarinex.fire.search.api

import kotlinx.serialization.Serializable

@Serializable
data class SearchKey(val sourceId: String, val itemId: String)
