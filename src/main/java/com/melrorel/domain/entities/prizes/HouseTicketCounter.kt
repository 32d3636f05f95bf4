/*
 * Holds nullable ticket sales figures; Gson maps both ticket counts through
 * CommaNumberTypeAdapter, while soldPercentage uses Gson's default Double handling.
 */
package com.melrorel.domain.entities.prizes

import com.melrorel.utils.serialization.CommaNumberTypeAdapter

import com.google.gson.annotations.JsonAdapter

data class HouseTicketCounter (
    @JsonAdapter(CommaNumberTypeAdapter::class)
    val soldTickets: String?,
    @JsonAdapter(CommaNumberTypeAdapter::class)
    val totalTickets: String?,
    val soldPercentage: Double?,
)
