package com.melrorel.domain.entities.responses.spottheball.gettickets

import nj.b_2

/**
 * Every field may be null, and entries can be null as well as empty.
 */
data class Item(
    @b_2("CompetitionGuid")
    val competitionGuid: String?,
    @b_2("GameMechanicId")
    val gameMechanicId: Int?,
    @b_2("Entries")
    val entries: List<EntryResponse>?
)
