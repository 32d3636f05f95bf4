package com.melrorel.domain.entities.lantaLin

import nj.b_2

/**
 * Every field may be null; toInstantWinner passes userName through unchanged, even when null.
 */
data class LantaLinWinner(
    @field:b_2("timeStamp") val timeStamp: String?,
    @field:b_2("competitionId") val competitionId: Int?,
    @field:b_2("orderTicketId") val orderTicketId: String?,
    @field:b_2("userName") val userName: String?
)
