package com.telmerix.corelib.domain.models.business

import com.telmerix.corelib.domain.models.websocket.WSJackpotWorkerIdentifiers
import nj.b_2

data class JackpotWorkerResponseDto (
    @field:b_2("currency")
    val currency: String?,

    @field:b_2("data")
    val data: JackpotWorkerDataDto,

    @field:b_2("feedIdentifier")
    val feedIdentifier: WSJackpotWorkerIdentifiers?,
){
    companion object{
        /**
         * Placeholder with no currency or feed identifier. Data is never null here; it holds an
         * empty list instead.
         */
        fun empty(): JackpotWorkerResponseDto{
            return JackpotWorkerResponseDto(null, JackpotWorkerDataDto(emptyList()), null)
        }
    }
}
