/*
 * Nullable ticket-detail fields, with evs holding Event entries; having no SerializedName
 * annotations, a default Gson setup matches JSON keys to these property names.
 */
package com.telmerix.corelib.domain.models.sports.history

data class SportTicketDetailsResponseDto(
    val id: String?,
    val bon: Int?,
    val amn: Int?,
    val pwn: Int?,
    val tsp: String?,
    val st: String?,
    val ty: String?,
    val tups: List<Tup>?,
    val evs: List<Event>?,
    val shareUrl: String?,
    val pch: Boolean?
)
