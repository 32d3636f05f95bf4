package com.melrorel.domain.entities.responses

import nj.b_2

/**
 * Both texts default to empty strings, not null, when absent.
 */
data class MyWalletPageInfo(
    @field:b_2("HowToGetMoreFreeTicketsText") val moreFreeTicketsText: String = "",
    @field:b_2("InfoText") val infoText: String = ""
)
