/*
 * Mutable holder whose fields start as null or an empty list.
 */
package com.telmerix.corelib.domain.models.business

data class ROFStatus (
    var url: String? = null,
    var keyword: String? = null,
    var statistics: List<RAFStatistics> = emptyList()
)
