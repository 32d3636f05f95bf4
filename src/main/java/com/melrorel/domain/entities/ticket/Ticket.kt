package com.melrorel.domain.entities.ticket

/**
 * Every field has a default, so Ticket() has id 0, empty strings and null coordinates; guid and
 * isGhost cannot be reassigned.
 */
data class Ticket(
    var id: Int = 0,
    val guid: String = "",
    var make: String = "",
    var model: String = "",
    var coordinates: STBPoint? = null,
    var image: String = "",
    var isPlayed: Boolean = false,
    var canDelete: Boolean = true,
    val isGhost: Boolean = false,
)
