/*
 * Holds a Gson-decoded winner record; timeStamp stays a raw string until toInstantWinner turns it
 * into display text.
 */
package com.melrorel.domain.entities.lantaLin

import com.google.gson.annotations.SerializedName

data class LantaLinWinner(
    @field:SerializedName("timeStamp") val timeStamp: String?,
    @field:SerializedName("competitionId") val competitionId: Int?,
    @field:SerializedName("orderTicketId") val orderTicketId: String?,
    @field:SerializedName("userName") val userName: String?
)
