/*
 * Holds latest and highest jackpot wins as string-keyed maps of WinData lists; each map is null
 * when absent.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class JackPotStatisticsDto(
    @SerializedName("latest") val latest: HashMap<String, List<WinData>>? = null,
    @SerializedName("highest") val highest: HashMap<String, List<WinData>>? = null
)
