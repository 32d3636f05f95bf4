/*
 * Gson-mapped jackpot worker response holding an optional currency, a data payload and an optional
 * feed identifier.
 */
package com.telmerix.corelib.domain.models.business

import com.telmerix.corelib.domain.models.websocket.WSJackpotWorkerIdentifiers
import com.google.gson.annotations.SerializedName

data class JackpotWorkerResponseDto (
    @field:SerializedName("currency")
    val currency: String?,

    @field:SerializedName("data")
    val data: JackpotWorkerDataDto,

    @field:SerializedName("feedIdentifier")
    val feedIdentifier: WSJackpotWorkerIdentifiers?,
){
    companion object{
        /**
         * Builds a placeholder with null currency and identifier and a data payload wrapping an
         * empty list.
         */
        fun empty(): JackpotWorkerResponseDto{
            return JackpotWorkerResponseDto(null, JackpotWorkerDataDto(emptyList()), null)
        }
    }
}
