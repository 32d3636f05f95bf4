/*
 * One cart group: competition GUID and game mechanic ID with its EntryResponse list, all nullable.
 */
package com.melrorel.domain.entities.responses.spottheball.gettickets

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("CompetitionGuid")
    val competitionGuid: String?,
    @SerializedName("GameMechanicId")
    val gameMechanicId: Int?,
    @SerializedName("Entries")
    val entries: List<EntryResponse>?
)
