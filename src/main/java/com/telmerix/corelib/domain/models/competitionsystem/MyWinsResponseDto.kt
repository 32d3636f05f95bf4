/*
 * Gson shape of a paged wins reply whose fields stay null when the JSON leaves them out.
 */
package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

data class MyWinsResponseDto(
    @field:SerializedName("size") val size: Int?,
    @field:SerializedName("page") val page: Int?,
    @field:SerializedName("list") val list: List<MyWinDto>?
)
