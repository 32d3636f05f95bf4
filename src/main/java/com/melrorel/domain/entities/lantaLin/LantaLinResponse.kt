/*
 * Carries a Gson-decoded prize summary: total, won and left counts, competition ids and LantaLin
 * entries, each null when its JSON key is absent.
 */
package com.melrorel.domain.entities.lantaLin

import com.google.gson.annotations.SerializedName

data class LantaLinResponse(
    @field:SerializedName("totalPrizes") val totalPrizes: Int?,
    @field:SerializedName("totalWonPrizes") val totalWonPrizes: Int?,
    @field:SerializedName("totalLeftPrizes") val totalLeftPrizes: Int?,
    @field:SerializedName("competitionIDs") val competitionIDs: List<Int>?,
    @field:SerializedName("prizes") val prizes: List<LantaLin>?
)
