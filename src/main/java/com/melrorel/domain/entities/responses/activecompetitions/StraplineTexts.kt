package com.melrorel.domain.entities.responses.activecompetitions

import serialization.JsonFieldName

/**
 * Each of the three strapline texts may be null on its own.
 */
data class StraplineTexts(
    @JsonFieldName("PrizeStraplineText1")
    val prizeStraplineText1: String?,

    @JsonFieldName("PrizeStraplineText2")
    val prizeStraplineText2: String?,

    @JsonFieldName("PrizeStraplineText3")
    val prizeStraplineText3: String?
)
