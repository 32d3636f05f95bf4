package com.melrorel.domain.entities.responses

import json.JsonFieldName

/**
 * Each category defaults to null; other and free comps use the grouped DTO type.
 */
data class MyWalletFreeTicketsDataDto(
    @JsonFieldName("DreamCarTickets") val dreamCarTickets: WalletCategoryTicketsDto? = null,
    @JsonFieldName("TorsaVikTickets") val torsaVikTickets: WalletCategoryTicketsDto? = null,
    @JsonFieldName("LifestyleTickets") val lifestyleTickets: WalletCategoryTicketsDto? = null,
    @JsonFieldName("OtherCompsTickets") val otherCompsTickets: WalletCategoryTicketsGroupDto? = null,
    @JsonFieldName("FreeCompsTickets") val freeCompsTickets: WalletCategoryTicketsGroupDto? = null
)
