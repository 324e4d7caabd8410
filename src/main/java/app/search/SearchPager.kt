package app.search

/** The result pages of one search request. */
class SearchPager(val request: SearchRequest)
